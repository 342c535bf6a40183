/*
 * Receives the outcome of a request, with one method for success and one for failure.
 */
package com.garrodex.melon.qifour.callback;

import com.garrodex.melon.qifour.api.ApiResponse;

/**
 * 网络请求回调，在主线程执行
 */
public interface ApiCallback {

    void onSuccess(ApiResponse response);

    void onFailure(ApiResponse response);
}
