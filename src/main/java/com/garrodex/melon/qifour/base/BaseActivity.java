/*
 * Base activity that gives every screen one app-wide loading dialog, held in a static field. It
 * also routes toasts through ToastUtils and offers releaseResources, which undoes ButterKnife
 * binding. Subclasses call showLoading before a request and dismissLoading in its callbacks, and
 * call releaseResources from onDestroy.
 */
package com.garrodex.melon.qifour.base;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.support.v4.app.FragmentActivity;

import butterknife.ButterKnife;

import com.garrodex.melon.qifour.utils.ToastUtils;

/**
 * Activity基类：加载框、提示与解绑
 */
public class BaseActivity extends FragmentActivity {

    /**
     * The one loading dialog of the app. Showing a new one first dismisses the old one.
     */
    private static Dialog loadingDialog;

    public static void showLoading(Context context) {
        // Closing any earlier dialog first means a second showLoading, even from another activity,
        // replaces the first instead of stacking on it.
        dismissLoading();
        // The dialog belongs to the given context, and the static field keeps it reachable until
        // dismissLoading clears it.
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setMessage("加载中...");
        dialog.show();
        loadingDialog = dialog;
    }

    public static void dismissLoading() {
        if (loadingDialog != null) {
            // isShowing guards against dismissing a dialog that is already gone; the field is
            // cleared in both cases, so repeated calls are harmless.
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            loadingDialog = null;
        }
    }

    public void showToast(String message) {
        ToastUtils.showToast(message);
    }

    /**
     * 解除ButterKnife绑定
     */
    protected void releaseResources() {
        // ButterKnife.unbind sets the activity's bound view fields back to null, and late
        // callbacks can check for that.
        ButterKnife.unbind(this);
    }
}
