/*
 * Shows short toasts, always through the application context, so no activity is held by the toast.
 */
package com.garrodex.melon.qifour.utils;

import android.content.Context;
import android.widget.Toast;

import com.garrodex.melon.qifour.base.MyApplication;

/**
 * 短提示，使用Application的Context
 */
public class ToastUtils {

    public static void showToast(String message) {
        showToast(MyApplication.getInstance(), message);
    }

    public static void showToast(Context context, String message) {
        // The application context is used even when a caller passes an activity.
        Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_SHORT).show();
    }
}
