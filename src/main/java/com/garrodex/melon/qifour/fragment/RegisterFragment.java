/*
 * Requests an SMS code for an 11-character phone number, then registers with that number, the code
 * and a password. Both requests share onViewClicked for input and onSuccess and onFailure for
 * replies, which request codes 10007 and 10008 tell apart. A successful code request starts a
 * once-a-second countdown on a main-thread handler that keeps the send label disabled.
 * onDestroyView cancels the countdown and resets the counter, so a new view starts again from 60.
 */
package com.garrodex.melon.qifour.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrodex.melon.qifour.R;
import com.garrodex.melon.qifour.api.ApiParams;
import com.garrodex.melon.qifour.api.ApiResponse;
import com.garrodex.melon.qifour.api.RequestManager;
import com.garrodex.melon.qifour.base.BaseFragment;
import com.garrodex.melon.qifour.callback.ApiCallback;
import com.garrodex.melon.qifour.utils.PrefUtils;
import com.garrodex.melon.qifour.utils.ToastUtils;

/**
 * The register page of LoginOrRegisterActivity: what RegisterActivity does for type "3", with the
 * same checks, messages and request codes.
 */
public class RegisterFragment extends BaseFragment implements ApiCallback {

    @Bind(R.id.rf_tel)
    EditText rfTel;
    @Bind(R.id.rf_code)
    EditText rfCode;
    @Bind(R.id.rf_password)
    EditText rfPassword;
    @Bind(R.id.rf_get_code)
    TextView rfGetCode;
    @Bind(R.id.rf_xy_cb)
    CheckBox rfXyCb;

    /**
     * Seconds left in the wait. tick decrements it before showing it and sets it back to 60 once
     * it reaches zero.
     */
    private int countdown = 60;//短信间隔
    /**
     * Bound to the main looper so tick can update the label directly.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Runs once a second on the main thread, so the first label shows 59s, as in RegisterActivity.
     */
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            countdown--;
            // The label counts down from 59 to 1. The run that brings the counter to 0 re-enables
            // the label instead of posting again.
            if (countdown > 0) {
                rfGetCode.setText(countdown + "s后发送");
                handler.postDelayed(this, 1000);
            } else {
                rfGetCode.setText("发送验证码");
                rfGetCode.setEnabled(true);
                rfGetCode.setTextColor(getResources().getColor(R.color.white));
                countdown = 60;
            }
        }
    };

    public static RegisterFragment newInstance() {
        return new RegisterFragment();
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_register, null);
        ButterKnife.bind(this, view);
        return view;
    }

    @OnClick({R.id.rf_get_code, R.id.rf_register})
    public void onViewClicked(View view) {
        // All three fields are read for either button, though the send-code branch uses only the
        // phone number.
        String password = rfPassword.getText().toString().trim();
        String telNo = rfTel.getText().toString().trim();
        String code = rfCode.getText().toString().trim();
        switch (view.getId()) {
            case R.id.rf_get_code:
                // Only the length is checked here, so any 11 characters pass.
                if (telNo.length() != 11) {
                    ToastUtils.showToast("请输入正确的手机号码以供注册");
                    return;
                }
                showLoading(getActivity());
                RequestManager.getInstance().request(getActivity(), ApiParams.getVerifyCodeParams(telNo, "1"), this, 10007, 2, 0);
                break;
            case R.id.rf_register:
                // The checks run in order: password, then phone, then code, then agreement. Only
                // the first failure is shown.
                if (password.length() < 6 || password.length() > 16) {
                    ToastUtils.showToast("请输入正确的密码");
                    return;
                } else if (telNo.length() != 11) {
                    ToastUtils.showToast("请输入正确的手机号！");
                    return;
                } else if (code.length() != 6) {
                    ToastUtils.showToast("请输入正确的验证码！");
                    return;
                }
                if (!rfXyCb.isChecked()) {
                    ToastUtils.showToast("请先阅读并同意协议！");
                    return;
                }
                showLoading(getActivity());
                // Builds the display name from the last four characters of the phone; substring(7,
                // 11) relies on the length-11 check above.
                RequestManager.getInstance().request(getActivity(), ApiParams.getRegisterParams("用户" + telNo.substring(7, 11), telNo, code, password), this, 10008, 2, 0);
                break;
        }
    }

    /**
     * Disables the label so it cannot be tapped during the countdown. The first tick is posted
     * without delay, so the label changes on the next main-loop turn rather than a second later.
     */
    private void startCountdown() {
        rfGetCode.setEnabled(false);
        rfGetCode.setTextColor(getResources().getColor(R.color.bg_color));
        handler.post(tick);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the pending tick from running on after the view is gone and touching its label.
        handler.removeCallbacks(tick);
        countdown = 60;
    }

    @Override
    public void onSuccess(ApiResponse response) {
        hideLoading();
        if (response.requestCode == 10007) {
            if (response.success) {
                ToastUtils.showToast("发送成功");
                startCountdown();
            } else {
                ToastUtils.showToast(response.message);
            }
        } else if (response.requestCode == 10008) {
            if (response.success) {
                ToastUtils.showToast("注册成功,去登录");
                // Reads the phone field again when the reply arrives, so any edit made while the
                // request ran is what gets stored.
                String tel = rfTel.getText().toString().trim();
                // Stored as RegisterActivity stores it, e.g. "12345678901" gives "用户8901".
                PrefUtils.getInstance().put(PrefUtils.PrefKey.USERNAME, "用户" + tel.substring(7, 11));
                PrefUtils.getInstance().put(PrefUtils.PrefKey.USERTEL, tel);
            } else {
                ToastUtils.showToast(response.message);
            }
        }
    }

    @Override
    public void onFailure(ApiResponse response) {
        hideLoading();
        ToastUtils.showToast("网络好像有点问题，请检查！");
    }
}
