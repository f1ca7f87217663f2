/*
 * Maps numeric result codes to display messages; a caller creates an instance and calls
 * getMsgByCode, and any code missing from the table gets a fallback text that includes the code.
 */
package com.cyvavex.kwc.utils;

import java.util.HashMap;
import java.util.Map;

public class ErrorMessageUtil {

    /**
     * Filled once in the constructor and never changed afterwards, so each instance holds its own
     * copy of the full table.
     */
    private Map<Integer, String> errorMap = new HashMap<>();

    public ErrorMessageUtil() {
        errorMap.put(0, "NO_ERROR");
        errorMap.put(400, "BAD_REQUEST");
        errorMap.put(401, "UNAUTHORIZED");
        errorMap.put(1000, "SYSTEM_ERROR");
        errorMap.put(1001, "参数错误");
        errorMap.put(1002, "越权访问");
        errorMap.put(1003, "密码无效");
        errorMap.put(1101, "用户不存在");
        errorMap.put(1102, "用户密码错误");
        errorMap.put(1103, "两次密码不一致");
        errorMap.put(1104, "手机验证码错误");
        errorMap.put(1105, "邮箱验证码错误");
        errorMap.put(1106, "图形验证码错误");
        errorMap.put(1107, "该邮箱已经被注册");
        errorMap.put(1108, "原始密码错误");
        errorMap.put(1109, "用户已经绑定此手机号，不需要重复绑定");
        errorMap.put(1110, "此手机号已经绑定了其它账户");
        errorMap.put(1112, "该邮箱是当前登录用的邮箱,无需修改");
        errorMap.put(1113, "该邮箱已经被其他人使用,请更换其他邮箱");
        errorMap.put(1114, "用户已经收藏/点赞/关注");
        errorMap.put(1115, "用户还未收藏/点赞/关注");
        errorMap.put(1201, "您已经报过名了!");
        errorMap.put(1202, "活动已经结束报名了!");
        errorMap.put(1203, "您已经预约过了!");
        errorMap.put(1301, "用户的问题还没有被回复，不可以追评");
        errorMap.put(1302, "请先完善您的基本信息,以免影响您预约咨询师!");
        errorMap.put(1303, "您的咨询次数已经用完!");
        errorMap.put(1304, "院职工子女年龄满18岁以上,不享受心理咨询服务!");
        errorMap.put(1305, "您的年龄未满18岁,请在家长陪同下进行咨询!");
        errorMap.put(1306, "此咨询预约已经被其他咨询师助理处理!");
        errorMap.put(1501, "该数据已下线!");
        errorMap.put(2000, "FILE_UPLOAD_ERROR");
        errorMap.put(2001, "不支持的文件类型");
        errorMap.put(5001, "请输入正确手机号");
        errorMap.put(3000, "公共服务繁忙");
    }

    public String getMsgByCode(int code) {
        // Membership is checked on the key set rather than by a null result from get; for example,
        // 1002 returns its stored text, while 9999 returns the unknown-error prefix followed by
        // 9999.
        return errorMap.keySet().contains(code) ? errorMap.get(code) : "未知错误:" + code;
    }
}
