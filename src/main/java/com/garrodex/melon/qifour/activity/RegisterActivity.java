/*
 * Drives one screen that either registers a new account or resets a password, chosen by the
 * intent's "type" extra. Button clicks validate the phone, code and password inputs and then send
 * one of three requests. Each request is tagged with a request code, and onSuccess uses that code
 * to decide the next step. Sending a verification code starts a one-second Timer countdown. The
 * countdown hands each tick to a Handler that updates the code button and re-enables it at zero.
 */
package com.garrodex.melon.qifour.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrodex.melon.qifour.R;
import com.garrodex.melon.qifour.api.ApiParams;
import com.garrodex.melon.qifour.api.ApiResponse;
import com.garrodex.melon.qifour.api.RequestManager;
import com.garrodex.melon.qifour.callback.ApiCallback;
import com.garrodex.melon.qifour.base.AppConfig;
import com.garrodex.melon.qifour.base.BaseActivity;
import com.garrodex.melon.qifour.utils.PrefUtils;
import com.garrodex.melon.qifour.utils.ToastUtils;

import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * The activity acts as both the click listener and the API callback passed to RequestManager.
 */
public class RegisterActivity extends BaseActivity implements View.OnClickListener, ApiCallback {

    @Bind(R.id.register_psd)
    EditText register_pwd;
    @Bind(R.id.register_name)
    EditText register_tel;
    @Bind(R.id.register_codee)
    EditText reg_code;
    @Bind(R.id.register_getCode)
    TextView register_getCode;

    @Bind(R.id.title_name)
    TextView title_name;
    @Bind(R.id.register_btn)
    TextView register_btn;
    @Bind(R.id.register_xy_cb)
    CheckBox register_xy_cb;

    //内容输入变化ui
    @Bind(R.id.reg_name_tv)
    TextView regNameImg;
    @Bind(R.id.ll_tel)
    LinearLayout llTel;
    @Bind(R.id.reg_code_tv)
    TextView regCodeImg;
    @Bind(R.id.ll_code)
    LinearLayout llCode;
    @Bind(R.id.reg_psd_tv)
    TextView regPsdImg;
    @Bind(R.id.ll_pwd)
    LinearLayout llPwd;


    /**
     * This counter is shared by the Timer thread, which decrements it, and the Handler, which
     * reads it and resets it to 60 when the countdown ends.
     */
    private int countdown = 60;//短信间隔
    /**
     * The timer stays null until a code has been sent successfully; onDestroy checks for this.
     */
    private Timer timer;

    /**
     * 登录注册模式   1 注册  2  忘记密码
     */
    int mode = 0;
    /**
     * 跳转类型    3 注册，其他为找回密码
     */
    String type;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        ButterKnife.bind(this);
        type = getIntent().getStringExtra("type");
        initView();
    }

    /**
     * 页面布局控制的初始化。
     */
    private void initView() {
        // "3" means registration and sets mode 1; any other value, including null, means password
        // reset and sets mode 2. The mode is later sent with the verification code request.
        type = getIntent().getStringExtra("type");
        if ("3".equals(type)) {
            title_name.setText("注册");
            register_btn.setText("确认注册");
            mode=1;
        } else {
            title_name.setText("找回密码");
            register_btn.setText("找回密码");
            mode=2;
        }

        // The three focus listeners work the same way: each marks its input's container and label
        // as selected while that input has focus.
        register_tel.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    llTel.setSelected(true);
                    regNameImg.setSelected(true);
                } else {
                    llTel.setSelected(false);
                    regNameImg.setSelected(false);
                }
            }
        });
        register_pwd.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    llPwd.setSelected(true);
                    regPsdImg.setSelected(true);
                } else {
                    llPwd.setSelected(false);
                    regPsdImg.setSelected(false);
                }
            }
        });
        reg_code.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    llCode.setSelected(true);
                    regCodeImg.setSelected(true);
                } else {
                    llCode.setSelected(false);
                    regCodeImg.setSelected(false);

                }
            }
        });
    }

    @OnClick({R.id.register_getCode, R.id.register_btn, R.id.register_xt_tv, R.id.login_or_register_back,R.id.login_btn})
    @Override
    public void onClick(View view) {


        // All three inputs are read on every click, even for actions that do not use them.
        String password = register_pwd.getText().toString().trim();
        String telNo = register_tel.getText().toString().trim();
        String code = reg_code.getText().toString().trim();

        switch (view.getId()) {
            case R.id.register_getCode://获取验证码
                // Only the length is checked. Any 11-character string passes, and that length is
                // what the later substring(7, 11) needs.
                if (telNo.length() != 11) {
                    showToast("请输入正确的手机号码以供注册");
                    return;
                }
                showLoading(this);
                sendVerifyCode(telNo);
                break;
            case R.id.register_btn://注册按钮或者忘记密码按钮
                // The checks run in order, and the first failure stops the click. The password
                // must be 6 to 16 characters, so "abc12" (5 characters) is rejected. Next the
                // phone must be 11 characters, then the code must be exactly 6.
                if (password.length() == 0 || (password.length() < 6 || password.length() > 16)) {
                    showToast("请输入正确的密码");
                    return;
                } else if (telNo.length() != 11) {
                    showToast("请输入正确的手机号！");
                    return;
                } else if (code.length() != 6) {
                    showToast("请输入正确的验证码！");
                    return;
                }
                if (!register_xy_cb.isChecked()) {
                    ToastUtils.showToast("请先阅读并同意协议！");
                    return;
                }
                // The loading indicator is closed by dismissLoading in either onSuccess or
                // onFailure.
                showLoading(this);
                if ("3".equals(type)) {
                    // For an 11-digit number this takes the last four digits. For example,
                    // "12345678901" gives "用户8901".
                    String userName = "用户" + telNo.substring(7, 11);
                    register(userName, telNo, code, password);
                } else {
                    resetPassword(telNo, code, password);
                }

                break;
            case R.id.register_xt_tv:
                // Opens the service agreement page in AdvOpenActivity, tagged with type "5".
                startActivity(new Intent(RegisterActivity.this, AdvOpenActivity.class)
                        .putExtra("Content", "服务协议")
                        .putExtra("type", "5")
                        .putExtra("adv_url", AppConfig.USER_AGREEMENT_URL));
                break;
            case R.id.login_or_register_back:
            case R.id.login_btn:
                finish();
                break;
            default:
                break;
        }
    }


    /**
     * 发送验证码并获取
     */
    private void sendVerifyCode(String tel) {
        // mode+"" turns the mode into "1" for registration or "2" for reset.
        Map<String, String> params = ApiParams.getVerifyCodeParams(tel, mode+"");
        // 10007 is the code onSuccess matches to start the countdown. 10008 and 10036 below are
        // matched the same way.
        RequestManager.getInstance().request(RegisterActivity.this, params, this, 10007, 2, 0);

    }

    /**
     * 注册
     */
    private void register(String userName, String tel, String vCode, String password) {
        Map<String, String> params = ApiParams.getRegisterParams(userName, tel, vCode, password);
        RequestManager.getInstance().request(RegisterActivity.this, params, this, 10008, 2, 0);

    }

    /**
     * 重置密码
     */
    private void resetPassword(String tel, String vCode, String password) {
        Map<String, String> params = ApiParams.getResetPasswordParams(tel, vCode, password);
        RequestManager.getInstance().request(RegisterActivity.this, params, this, 10036, 2, 0);

    }


    /**
     * Starts only after a successful send. With countdown at 60, the task runs immediately and
     * lowers it to 59, so the button shows "59s后发送". Each later second lowers it by one. On the
     * tick that reaches 0, the timer is cancelled and the Handler restores the label, re-enables
     * the button and sets countdown back to 60 for the next send.
     */
    public void startCountdown() {
        // 倒计时期间禁用按钮
        register_getCode.setEnabled(false);

        // The Handler is tied to the looper of the thread that creates it. The Timer thread
        // therefore only posts messages, and the view changes run on that thread.
        final Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                if (countdown > 0) {

                    register_getCode.setText(countdown + "s后发送");
                    register_getCode.setTextColor(getResources().getColor(R.color.bg_color));

                } else {

                    register_getCode.setText("发送验证码");
                    register_getCode.setEnabled(true);
                    register_getCode.setTextColor(getResources().getColor(R.color.white));
                    countdown = 60;
                }
            }
        };

        timer = new Timer();
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                countdown--;
                handler.sendEmptyMessage(0);
                //倒计时结束取消任务，连同计时器的线程
                if (countdown == 0) {
                    timer.cancel();
                }
            }
        };
        //开始执行任务，每隔1秒执行一次
        timer.schedule(task, 0, 1000);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // timer is null if no code was ever sent, hence the check.
        if (timer != null) {
            timer.cancel();
        }
        releaseResources();
    }

    @Override
    public void onSuccess(ApiResponse response) {
        // The loading indicator is closed first for every request code, success or not.
        dismissLoading();

        if (response.requestCode == 10007) {
            if (response.success) {
                showToast("发送成功");
                startCountdown();
            } else {
                showToast(response.message);
            }
        } else if (response.requestCode == 10008) {
            if (response.success) {
                showToast("注册成功,去登录");
                // This reads the field's current text. substring(7, 11) takes the last four of 11
                // digits, e.g. "12345678901" gives "用户8901", the name registered, and it needs at
                // least 11 characters.
                PrefUtils.getInstance().put(PrefUtils.PrefKey.USERNAME, "用户" + register_tel.getText().toString().trim().substring(7, 11));
                // The phone number is saved so it can be read back from preferences after this
                // screen finishes.
                PrefUtils.getInstance().put(PrefUtils.PrefKey.USERTEL, register_tel.getText().toString().trim());
                finish();
            } else {

                showToast(response.message);
            }
        } else if (response.requestCode == 10036) {
            if (response.success) {
                showToast("重置成功,请重新登录");
                // Only the phone number is stored after a reset; the user name is left as it was.
                PrefUtils.getInstance().put(PrefUtils.PrefKey.USERTEL, register_tel.getText().toString().trim());
                finish();
            } else {

                showToast(response.message);
            }
        }
    }


    @Override
    public void onFailure(ApiResponse response) {
        // Every failed request, whatever its request code, ends with the same network message.
        dismissLoading();

        showToast("网络好像有点问题，请检查！");
    }
}
