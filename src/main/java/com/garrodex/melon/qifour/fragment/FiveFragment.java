/*
 * Shows the stored user name, or a prompt to log in, and opens the login or message screen on tap.
 * The fragment registers with EventBus in onCreate and unregisters in onDestroy, so it can receive
 * a RefreshBean at times when no view is bound; onEvent checks fiveName before touching it. Both
 * the login state and the name come from PrefUtils, which LoginFragment fills before it posts the
 * event.
 */
package com.garrodex.melon.qifour.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrodex.melon.qifour.R;
import com.garrodex.melon.qifour.activity.LoginOrRegisterActivity;
import com.garrodex.melon.qifour.activity.MessageActivity;
import com.garrodex.melon.qifour.base.BaseFragment;
import com.garrodex.melon.qifour.bean.RefreshBean;
import com.garrodex.melon.qifour.utils.LoginUtil;
import com.garrodex.melon.qifour.utils.PrefUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The "我的" tab: the stored user name, or a login entry, and the system messages row.
 */
public class FiveFragment extends BaseFragment {

    @Bind(R.id.five_name)
    TextView fiveName;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered with the fragment rather than with its view, so the subscription spans the
        // whole fragment lifetime and pairs with the unregister in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_five, null);
        ButterKnife.bind(this, view);
        showName();
        return view;
    }

    private void showName() {
        // Reads both values from preferences on every call, so it shows whatever the last login
        // stored.
        if (LoginUtil.isLogin()) {
            fiveName.setText(PrefUtils.getInstance().getString(PrefUtils.PrefKey.USERNAME));
        } else {
            fiveName.setText("点击登录");
        }
    }

    /**
     * The login posts "RefreshClass" after storing the user fields.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshBean event) {
        if ("RefreshClass".equals(event.getSource()) && fiveName != null) {
            showName();
        }
    }

    @OnClick({R.id.five_name, R.id.five_message})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.five_name:
                // A tap on the name while already logged in does nothing.
                if (!LoginUtil.isLogin()) {
                    startActivity(new Intent(getActivity(), LoginOrRegisterActivity.class));
                }
                break;
            case R.id.five_message:
                startActivity(new Intent(getActivity(), MessageActivity.class));
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
