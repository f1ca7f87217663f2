/*
 * Produces percent-encoding that matches JavaScript's encodeURIComponent by post-editing
 * URLEncoder's form-encoding output.
 */
package com.cyvavex.kwc.utils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * 与 JavaScript encodeURIComponent 相同的编码
 */
public class URIEncodingUtil {

    /**
     * UTF-8 编码，空格为 %20，字母数字和 - _ . ! ~ * ' ( ) 不编码
     */
    public static String encodeURIComponent(String s) {
        if (s == null) {
            return "";
        }
        try {
            // URLEncoder turns spaces into '+' and escapes ! ' ( ) ~, so each of these is mapped
            // back. A literal '+' in the input was already encoded as %2B, so it is not affected.
            return URLEncoder.encode(s, "UTF-8")
                    .replaceAll("\\+", "%20")
                    .replaceAll("%21", "!")
                    .replaceAll("%27", "'")
                    .replaceAll("%28", "(")
                    .replaceAll("%29", ")")
                    .replaceAll("%7E", "~");
        } catch (UnsupportedEncodingException e) {
            return s;
        }
    }
}
