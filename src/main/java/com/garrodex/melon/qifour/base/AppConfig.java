package com.garrodex.melon.qifour.base;

/**
 * 服务地址配置
 */
public class AppConfig {
    /**
     * 用户服务（登录、注册、验证码、重置密码）
     */
    public static final String API_URL = "http://app.example/api/user";
    /**
     * 用户协议
     */
    public static final String USER_AGREEMENT_URL = "http://app.example/public/static/news/agreement.html";
    /**
     * 隐私政策
     */
    public static final String PRIVACY_POLICY_URL = "http://app.example/public/static/news/privacy.html";
}
