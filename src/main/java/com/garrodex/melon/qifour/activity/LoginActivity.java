/*
 * A login screen that checks a name and password, sends them as a login request and, on success,
 * stores the returned user data in preferences and closes. onCreate binds the views, then builds
 * the agreement text and the focus highlights. onClick handles every tappable view by id, and its
 * login branch shows a loading indicator before calling doLogin. The request answers through
 * onSuccess or onFailure. isShow is the state shared by the password visibility toggle and the
 * selected state of dl_mm.
 */
package com.garrodex.melon.qifour.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.garrodex.melon.qifour.R;
import com.garrodex.melon.qifour.api.ApiParams;
import com.garrodex.melon.qifour.api.RequestManager;
import com.garrodex.melon.qifour.api.ApiResponse;
import com.garrodex.melon.qifour.callback.ApiCallback;
import com.garrodex.melon.qifour.base.AppConfig;
import com.garrodex.melon.qifour.base.BaseActivity;
import com.garrodex.melon.qifour.bean.RefreshBean;
import com.garrodex.melon.qifour.utils.PrefUtils;
import com.garrodex.melon.qifour.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.Map;

public class LoginActivity extends BaseActivity implements View.OnClickListener, ApiCallback {
    @Bind(R.id.login_name)
    EditText login_name;
    @Bind(R.id.login_password)
    EditText login_password;
    @Bind(R.id.dl_mm)
    ImageView dl_mm;
    @Bind(R.id.login_xy)
    TextView login_xy;
    @Bind(R.id.register_btn)
    TextView register_btn;
    @Bind(R.id.ll_login)
    LinearLayout llLogin;
    @Bind(R.id.ll_pwd)
    LinearLayout llPwd;
    @Bind(R.id.login_name_tv)
    TextView loginNameImg;
    @Bind(R.id.login_password_tv)
    TextView loginPasswordImg;
    /**
     * True while the password is shown as plain text; it starts false, so the first tap on dl_mm
     * reveals the password.
     */
    private boolean isShow = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_new);
        // bind must come after setContentView, because it looks views up in the inflated layout,
        // and before setAgreement, which uses login_xy, login_name and login_password.
        ButterKnife.bind(this);
        setAgreement();
    }

    /**
     * 图文混排-用户协议与隐私政策和用户名字焦点
     */
    private void setAgreement() {

        // The agreement line is built from four pieces appended in order: this lead-in, the
        // clickable agreement link, the connector and the clickable privacy link.
        String head = "继续。您同意我们的";
        SpannableString span = new SpannableString(head);
        final SpannableString span1 = new SpannableString(" 个人协议 ");

        // The span runs from 0 to the full length of span1, so the padding spaces are clickable
        // too; a tap opens AdvOpenActivity with type "5" and the agreement URL.
        span1.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                startActivity(new Intent(LoginActivity.this, AdvOpenActivity.class)
                        .putExtra("Content", "用户协议")
                        .putExtra("type", "5")
                        .putExtra("adv_url", AppConfig.USER_AGREEMENT_URL));
            }

            // super first applies the default link style, then the colour is forced to white and
            // the underline removed, so the link looks like the text around it.
            @Override
            public void updateDrawState(final TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#FFFFFFFF"));
                ds.setUnderlineText(false);
            }
        }, 0, span1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        final SpannableString span2 = new SpannableString("和");
        final SpannableString span3 = new SpannableString(" 隐私政策");
        span3.setSpan(new ClickableSpan() {
            @Override
            public void onClick(final View widget) {

                startActivity(
                        new Intent(LoginActivity.this, AdvOpenActivity.class)
                                .putExtra("Content", "隐私政策")
                                .putExtra("type", "5")
                                .putExtra("adv_url", AppConfig.PRIVACY_POLICY_URL));
            }

            @Override
            public void updateDrawState(final TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#FFFFFFFF"));
                ds.setUnderlineText(false);
            }
        }, 0, span3.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // append keeps the spans of each SpannableString, so the two links stay clickable inside
        // login_xy.
        login_xy.append(span);
        login_xy.append(span1);
        login_xy.append(span2);
        login_xy.append(span3);

        // The transparent highlight hides the coloured background a tapped link would otherwise
        // flash. LinkMovementMethod is what passes taps to the ClickableSpans; without it the
        // links would show but do nothing.
        login_xy.setHighlightColor(getResources().getColor(R.color.transparent));
        login_xy.setMovementMethod(LinkMovementMethod.getInstance());

        // Focus sets the selected state of the name row and its label together, and losing focus
        // clears both, so their selected look follows whichever field is active.
        login_name.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    llLogin.setSelected(true);
                    loginNameImg.setSelected(true);
                } else {
                    llLogin.setSelected(false);
                    loginNameImg.setSelected(false);
                }
            }
        });

        login_password.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    llPwd.setSelected(true);
                    loginPasswordImg.setSelected(true);
                } else {
                    llPwd.setSelected(false);
                    loginPasswordImg.setSelected(false);
                }
            }
        });
    }

    @Override
    @OnClick({R.id.dl_mm,R.id.login_loginBtn,R.id.qq_login,R.id.register_btn,R.id.login_back,R.id.login_forgetBtn})
    public void onClick(View view) {
        // Both inputs are read and trimmed on every click, even for views that never use them, so
        // leading and trailing spaces never count toward the length checks below.
        final String loginName = login_name.getText().toString().trim();
        final String loginPwd = login_password.getText().toString().trim();
        switch (view.getId()){
            case R.id.login_back://返回
                finish();
                break;
            case R.id.dl_mm://密码显示
                // Each tap flips isShow and swaps between PasswordTransformationMethod (masked)
                // and HideReturnsTransformationMethod (plain); dl_mm's selected state always
                // mirrors isShow.
                if(isShow){
                        isShow = false;
                        dl_mm.setSelected(isShow);
                        login_password.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }else {
                        isShow =true;
                        dl_mm.setSelected(isShow);
                        login_password.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }
                // After the transformation changes, the cursor is placed at the end of the text,
                // so typing continues after the existing characters.
                login_password.setSelection(login_password.getText().length());
                break;
            case R.id.register_btn://注册
                // Register and forgot password both open RegisterActivity; only the "type" extra,
                // "3" or "4", tells it which flow to run.
                startActivity(new Intent(this, RegisterActivity.class)
                        .putExtra("type","3"));
                break;
            case R.id.login_forgetBtn://忘记密码
                startActivity(new Intent(this, RegisterActivity.class)
                        .putExtra("type","4"));

                break;
            case R.id.login_loginBtn://登陆
                // The checks run in order, and the first failure shows a toast and leaves the
                // switch without sending anything. For example, the trimmed password "abc" passes
                // the empty check but fails the 6 to 16 range. A 16-character password passes and
                // a 17-character one fails.
                if (loginName.length() == 0) {
                        showToast("请输入正确的用户名");
                    break;
                }
                if (loginPwd.length() == 0) {
                        showToast("请输入正确的密码");
                    break;
                }
                if (loginPwd.length() < 6 || loginPwd.length() > 16) {
                        showToast("请输入正确的密码");
                    break;
                }
                // The loading indicator is shown before the request is sent. Every answer to it
                // hides it again.
                showLoading(this);
                doLogin(loginName, loginPwd);
                break;
        }
    }
    /**
     * Builds the request parameters from the trimmed name and password and hands them to
     * RequestManager with this activity as the callback, so the result comes back to onSuccess or
     * onFailure.
     */
    private void doLogin(String username, String password) {
        Map<String, String> params = ApiParams.buildLoginParams(username, password);
        // 10009 is the request code that onSuccess matches on, so the two values must stay
        // equal.
        RequestManager.getInstance().request(this, params, this, 10009, 2, 0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        releaseResources();
    }

    @Override
    public void onSuccess(ApiResponse response) {
        // Only request code 10009 is handled; a response with any other code passes through
        // without dismissing the loading indicator or changing anything.
        if(response.requestCode == 10009) {
                dismissLoading();
                if (response.success) {
                    ToastUtils.showToast("登录成功");
                    // response.data is turned into a string and parsed as JSON, and six user
                    // fields are saved as strings. id goes through getIntValue, so 42 is stored as
                    // "42" and a missing id as "0". LOGINSTATE is stored as the text "true".
                    JSONObject user = JSON.parseObject(response.data.toString());
                    PrefUtils.getInstance().put(PrefUtils.PrefKey.USERNAME, user.getString("name"));
                    PrefUtils.getInstance().put(PrefUtils.PrefKey.LOGINSTATE, "true");
                    PrefUtils.getInstance().put(PrefUtils.PrefKey.USERTOKEN, user.getString("token"));
                    PrefUtils.getInstance().put(PrefUtils.PrefKey.USERTEL, user.getString("phone"));
                    PrefUtils.getInstance().put(PrefUtils.PrefKey.USERID, user.getIntValue("id")+"");
                    PrefUtils.getInstance().put(PrefUtils.PrefKey.USERSEX, user.getString("sex"));
                    PrefUtils.getInstance().put(PrefUtils.PrefKey.LOGINTIME, user.getString("logo_time"));
                    // The RefreshBean event is posted before finish, so subscribers can refresh
                    // for the new login state while this screen closes.
                    EventBus.getDefault().post(new RefreshBean("RefreshClass"));
                    finish();
                } else {
                        showToast(response.message);
                }
            }
        }

    @Override
    public void onFailure(ApiResponse response) {
        // Any failure, whatever its request code, hides the loading indicator and shows the same
        // network message.
        dismissLoading();
        showToast("网络好像有点问题，请检查！");
    }
}
