package com.garrodex.melon.qifour.api;

/**
 * 一次请求的结果
 */
public class ApiResponse {
    /**
     * 发起请求时传入的请求码
     */
    public int requestCode;
    /**
     * 发起请求时传入的加载类型（0 刷新，1 加载更多）
     */
    public int loadType;
    /**
     * 服务端code为200
     */
    public boolean success;
    /**
     * 服务端msg
     */
    public String message;
    /**
     * 按请求码解析后的data，没有data时为null
     */
    public Object data;
}
