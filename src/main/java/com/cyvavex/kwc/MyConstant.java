/*
 * Supplies server addresses: getHost reads the HTTP_HOST preference and falls back to
 * DEFAULT_HOST, and FILE_Path appends "/file/" to that host only once, when the class is first
 * loaded, so a later HTTP_HOST change does not reach FILE_Path.
 */
package com.cyvavex.kwc;

import com.cyvavex.kwc.utils.PrefUtil;

public class MyConstant {

    /**
     * 服务器地址的默认值（本机），可由设置 HTTP_HOST 改写
     */
    public static final String DEFAULT_HOST = "http://127.0.0.1:8090";

    /**
     * 文件、封面、头像的地址前缀
     */
    public static String FILE_Path = getHost() + "/file/";

    /**
     * 下拉刷新的颜色
     */
    public static int[] colors = {R.color._4E8CEE, R.color._9EC0F5, R.color._00A2E1};

    /**
     * 当前服务器地址：设置 HTTP_HOST，未设置时为默认值
     */
    public static String getHost() {
        // Needs the context stored by MyApplication.onCreate, so this should run only after that.
        return PrefUtil.getString(MyApplication.getContext(), PrefUtil.HTTP_HOST, DEFAULT_HOST);
    }
}
