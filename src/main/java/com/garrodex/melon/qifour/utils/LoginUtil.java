/*
 * Reports logged-in only when the stored login state is exactly the string "true".
 */
package com.garrodex.melon.qifour.utils;

/**
 * 登录状态
 */
public class LoginUtil {

    /**
     * 登录成功时LOGINSTATE存为"true"
     */
    public static boolean isLogin() {
        return "true".equals(PrefUtils.getInstance().getString(PrefUtils.PrefKey.LOGINSTATE));
    }
}
