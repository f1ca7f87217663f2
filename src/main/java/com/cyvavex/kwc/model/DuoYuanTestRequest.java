package com.cyvavex.kwc.model;

/**
 * 多元测试的请求参数：用 Gson 转成 JSON 后加密，放在测试地址的 info 参数里。
 * 字段名即 JSON 名。
 */
public class DuoYuanTestRequest {

    private String age;
    private String sex;
    private String occupation;
    private String marital;
    private String userId;

    public DuoYuanTestRequest(String age, String sex, String occupation, String marital, String userId) {
        this.age = age;
        this.sex = sex;
        this.occupation = occupation;
        this.marital = marital;
        this.userId = userId;
    }
}
