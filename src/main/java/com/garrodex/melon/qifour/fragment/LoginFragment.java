/*
 * Checks the typed name and password and sends a login request. On success it stores the returned
 * user fields in preferences, posts a refresh event and closes the host activity. The fragment is
 * its own ApiCallback, so every reply comes back through onSuccess or onFailure, and both first
 * hide the loading indicator shown before the request. Request code 10009 ties the reply to this
 * login request.
 */
package com.garrodex.melon.qifour.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.garrodex.melon.qifour.R;
import com.garrodex.melon.qifour.api.ApiParams;
import com.garrodex.melon.qifour.api.ApiResponse;
import com.garrodex.melon.qifour.api.RequestManager;
import com.garrodex.melon.qifour.base.BaseFragment;
import com.garrodex.melon.qifour.bean.RefreshBean;
import com.garrodex.melon.qifour.callback.ApiCallback;
import com.garrodex.melon.qifour.utils.PrefUtils;
import com.garrodex.melon.qifour.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * The login page of LoginOrRegisterActivity: the same checks, request and stored fields as
 * LoginActivity's login.
 */
public class LoginFragment extends BaseFragment implements ApiCallback {

    @Bind(R.id.lf_name)
    EditText lfName;
    @Bind(R.id.lf_password)
    EditText lfPassword;

    public static LoginFragment newInstance() {
        return new LoginFragment();
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_login, null);
        ButterKnife.bind(this, view);
        return view;
    }

    @OnClick(R.id.lf_login)
    public void onViewClicked(View view) {
        // Both inputs are trimmed, so spaces around them neither count toward the length checks
        // nor reach the request.
        String loginName = lfName.getText().toString().trim();
        String loginPwd = lfPassword.getText().toString().trim();
        if (loginName.length() == 0) {
            ToastUtils.showToast("请输入正确的用户名");
            return;
        }
        // Accepts trimmed passwords of 6 to 16 characters: 5 characters is rejected and 16 is
        // accepted.
        if (loginPwd.length() < 6 || loginPwd.length() > 16) {
            ToastUtils.showToast("请输入正确的密码");
            return;
        }
        showLoading(getActivity());
        RequestManager.getInstance().request(getActivity(), ApiParams.buildLoginParams(loginName, loginPwd), this, 10009, 2, 0);
    }

    @Override
    public void onSuccess(ApiResponse response) {
        hideLoading();
        // A reply with any other request code is dropped after the loading indicator is hidden.
        if (response.requestCode != 10009) return;
        if (response.success) {
            ToastUtils.showToast("登录成功");
            JSONObject user = (JSONObject) response.data;
            PrefUtils.getInstance().put(PrefUtils.PrefKey.USERNAME, user.getString("name"));
            // Stored as the exact string that LoginUtil.isLogin compares against.
            PrefUtils.getInstance().put(PrefUtils.PrefKey.LOGINSTATE, "true");
            PrefUtils.getInstance().put(PrefUtils.PrefKey.USERTOKEN, user.getString("token"));
            PrefUtils.getInstance().put(PrefUtils.PrefKey.USERTEL, user.getString("phone"));
            PrefUtils.getInstance().put(PrefUtils.PrefKey.USERID, user.getIntValue("id") + "");
            PrefUtils.getInstance().put(PrefUtils.PrefKey.USERSEX, user.getString("sex"));
            PrefUtils.getInstance().put(PrefUtils.PrefKey.LOGINTIME, user.getString("logo_time"));
            // Posted only after every field is stored, so FiveFragment's showName already reads
            // the new name when it handles the event.
            EventBus.getDefault().post(new RefreshBean("RefreshClass"));
            // Closes the whole host activity, not just this page.
            getActivity().finish();
        } else {
            ToastUtils.showToast(response.message);
        }
    }

    @Override
    public void onFailure(ApiResponse response) {
        hideLoading();
        ToastUtils.showToast("网络好像有点问题，请检查！");
    }
}
