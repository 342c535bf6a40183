/*
 * Builds the form parameters for the user service. Each method returns a new map that puts the
 * "service" operation first, followed by that operation's fields, and RequestManager encodes the
 * map into a POST body.
 */
package com.garrodex.melon.qifour.api;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 用户服务的请求参数，service字段指明操作
 */
public class ApiParams {

    /**
     * 登录，account为手机号或用户名
     */
    public static Map<String, String> buildLoginParams(String account, String password) {
        // LinkedHashMap keeps insertion order, so the encoded body lists the fields in the order
        // they are put, for example service=login&account=...&password=....
        Map<String, String> params = new LinkedHashMap<>();
        params.put("service", "login");
        params.put("account", account);
        params.put("password", password);
        return params;
    }

    /**
     * 发送验证码，mode "1" 注册，"2" 找回密码
     */
    public static Map<String, String> getVerifyCodeParams(String phone, String mode) {
        // The mode value is passed through unchanged; this code does not check it against "1" or
        // "2".
        Map<String, String> params = new LinkedHashMap<>();
        params.put("service", "sendCode");
        params.put("phone", phone);
        params.put("mode", mode);
        return params;
    }

    /**
     * 注册
     */
    public static Map<String, String> getRegisterParams(String name, String phone, String code, String password) {
        // Same service-first layout as the other builders, with the four registration fields in
        // this order.
        Map<String, String> params = new LinkedHashMap<>();
        params.put("service", "register");
        params.put("name", name);
        params.put("phone", phone);
        params.put("code", code);
        params.put("password", password);
        return params;
    }

    /**
     * 重置密码
     */
    public static Map<String, String> getResetPasswordParams(String phone, String code, String password) {
        // Reset pairs the phone with the code from a "2"-mode getVerifyCodeParams request and the
        // new password.
        Map<String, String> params = new LinkedHashMap<>();
        params.put("service", "resetPassword");
        params.put("phone", phone);
        params.put("code", code);
        params.put("password", password);
        return params;
    }
}
