/*
 * Hosts a two-page pager with a login page and a register page, switched only by tapping the two
 * tab labels. onCreate binds the views and then fills the pager. onViewClicked moves the pager and
 * keeps the tab selection and the title in step with it. The order in which fragments are added
 * fixes page 0 as login and page 1 as register, the indexes onViewClicked relies on.
 */
package com.garrodex.melon.qifour.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrodex.melon.qifour.R;
import com.garrodex.melon.qifour.View.NoScrollViewPager;
import com.garrodex.melon.qifour.adapter.FragmentListPagerAdapter;
import com.garrodex.melon.qifour.fragment.LoginFragment;
import com.garrodex.melon.qifour.fragment.RegisterFragment;

import java.util.ArrayList;
import java.util.List;

public class LoginOrRegisterActivity  extends FragmentActivity {
    @Bind(R.id.dlzc_title)
    TextView dlzcTitle;
    @Bind(R.id.dlzc_dl)
    TextView dlzcDl;
    @Bind(R.id.dlzc_zc)
    TextView dlzcZc;
    @Bind(R.id.dlzc_vp)
    NoScrollViewPager dlzcVp;
    List<Fragment> fragments;
    @Bind(R.id.dlzc_bj)
    RelativeLayout dlzc_bj;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loginorregister);
        ButterKnife.bind(this);
        setupViewPager();
    }

    private void setupViewPager() {
        // The login tab starts selected because the pager opens on page 0, which is the first
        // fragment added, the login fragment.
        dlzcDl.setSelected(true);
        fragments = new ArrayList<>();
        fragments.add(LoginFragment.newInstance());
        fragments.add(RegisterFragment.newInstance());
        // The adapter gets the support fragment manager together with the list, so the two
        // fragments belong to this activity.
        FragmentListPagerAdapter adapter = new FragmentListPagerAdapter(getSupportFragmentManager(), fragments);
        dlzcVp.setAdapter(adapter);
        dlzcVp.setNoScroll(true);
    }

    @OnClick({R.id.dlzc_back, R.id.dlzc_dl, R.id.dlzc_zc})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.dlzc_back://退出
                finish();
                break;
            case R.id.dlzc_dl://登录
                // Each tab branch sets the page, selects its own tab and deselects the other, so
                // one tab is selected at a time, and then replaces the title text.
                dlzcVp.setCurrentItem(0);
                dlzcDl.setSelected(true);
                dlzcZc.setSelected(false);
                dlzcTitle.setText("您好\n欢迎回来");
                break;
            case R.id.dlzc_zc://注册
                dlzcVp.setCurrentItem(1);
                dlzcDl.setSelected(false);
                dlzcZc.setSelected(true);
                dlzcTitle.setText("您好\n请注册您的账户");
                break;
        }
    }
}
