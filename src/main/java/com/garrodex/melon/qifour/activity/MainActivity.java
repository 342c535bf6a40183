/*
 * Hosts five tab pages in fragment_container under a bottom bar of five tabs. A tab click, or a
 * RefreshBean event from "jump_xw" or "jump_wd", resets every tab, marks one, and calls selectTag,
 * which goes on to switchFragment. switchFragment detaches the page under currentTag and attaches
 * or adds the page for the new tag, and commitTransaction commits both steps as one shared
 * fragmentTransaction. currentTag is static and saved in onSaveInstanceState, so a recreated
 * activity can reselect its tab. The activity also shows a privacy dialog each time it is created
 * and needs two back presses within 2000 ms to exit.
 */
package com.garrodex.melon.qifour.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;
import cn.jzvd.JzvdStd;

import com.garrodex.melon.qifour.R;
import com.garrodex.melon.qifour.View.PrivacyDialog;
import com.garrodex.melon.qifour.base.BaseActivity;
import com.garrodex.melon.qifour.base.BaseFragment;
import com.garrodex.melon.qifour.bean.RefreshBean;
import com.garrodex.melon.qifour.fragment.FirstFragment;
import com.garrodex.melon.qifour.fragment.FiveFragment;
import com.garrodex.melon.qifour.fragment.FourFragment;
import com.garrodex.melon.qifour.fragment.SecondFragment;
import com.garrodex.melon.qifour.fragment.ThirdFragment;
import com.garrodex.melon.qifour.utils.ToastUtils;
import com.zhy.android.percent.support.PercentRelativeLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 主界面Activity
 */

public class MainActivity extends FragmentActivity {


    /**
     * Holds the tag of the page on screen and is null until initFragments sets it. Because it is
     * static, it is shared by every instance of this activity.
     */
    public static String currentTag;
    @Bind(R.id.re_one)
    PercentRelativeLayout reOne;
    @Bind(R.id.re_two)
    PercentRelativeLayout reTwo;
    @Bind(R.id.re_three)
    PercentRelativeLayout reThree;
    @Bind(R.id.re_five)
    PercentRelativeLayout reFive;
    @Bind(R.id.re_four)
    PercentRelativeLayout reFour;
    /**
     * A single dialog instance serves both prompts; each show method replaces its content and its
     * listener before showing it.
     */
    PrivacyDialog privacyDialog;

    private FragmentManager fragmentManager;
    public FirstFragment firstFragment;
    private SecondFragment secondFragment;
    private ThirdFragment thirdFragment;
    private FourFragment fourthFragment;
    private FiveFragment fiveFragment;
    /**
     * The one pending transaction. beginTransaction reuses it while it is non-null, and
     * commitTransaction sets it back to null after a commit.
     */
    private FragmentTransaction fragmentTransaction;
    /**
     * Set by the first back press and cleared by mHandler 2000 ms later.
     */
    private static boolean isExit = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        fragmentManager = getSupportFragmentManager();
        // Must run after ButterKnife.bind because it selects a tab, and after fragmentManager is
        // assigned because it opens a transaction.
        initFragments(savedInstanceState);
        // Paired with the unregister in onDestroy; until then onEvent receives RefreshBean posts
        // on the main thread.
        EventBus.getDefault().register(this);
        privacyDialog = new PrivacyDialog(this);
        // Runs on every onCreate, including a recreation after rotation.
        showPrivacyDialog();

    }

    /**
     * "同意" only dismisses the dialog, while "不同意" turns the same dialog into the disagree prompt.
     */
    private void showPrivacyDialog() {
        privacyDialog.setContent("个人信息保护指引", "1", "同意", "不同意", 1);
        privacyDialog.setOnButtonClickListener(new PrivacyDialog.PrivacyDialogListener() {
            @Override
            public void onPositiveClick() {
                privacyDialog.dismiss();
            }

            @Override
            public void onNegativeClick() {
                showDisagreeDialog();
            }
        });
        privacyDialog.show();
    }

    /**
     * "再次查看" goes back to the privacy prompt, and "不同意" finishes the activity; the two prompts can
     * alternate any number of times.
     */
    private void showDisagreeDialog() {
        privacyDialog.setContent("您同意后我们才能为您提供服务", "如果你不同意，我们可能无法为你提供服务,软件将会退出", "再次查看", "不同意", 2);
        privacyDialog.setOnButtonClickListener(new PrivacyDialog.PrivacyDialogListener() {
            @Override
            public void onPositiveClick() {
                showPrivacyDialog();
            }

            @Override
            public void onNegativeClick() {
                finish();
            }
        });
        privacyDialog.show();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reports resume and pause to JPush; keep this call paired with the one in onPause.
        JPushInterface.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        JPushInterface.onPause(this);
    }

    /**
     * 初始化fragment
     */
    private void initFragments(Bundle savedInstanceState) {
        resetTabSelection();//把所有的底部按钮设置为未选中状态
        if (savedInstanceState != null) {
            // Recreated (a rotation, say): the fragment manager has restored the pages, so only the
            // tag on screen and its tab come back.
            currentTag = savedInstanceState.getString("currentTag");
            // tabs and tags are parallel arrays, so index i pairs a tab with its page tag. If
            // currentTag equals the second_fragment string, only re_two ends up selected.
            int[] tabs = {R.id.re_one, R.id.re_two, R.id.re_three, R.id.re_four, R.id.re_five};
            int[] tags = {R.string.first_fragment, R.string.second_fragment, R.string.third_fragment,
                    R.string.fourth_fragment, R.string.five_fragment};
            for (int i = 0; i < tabs.length; i++) {
                findViewById(tabs[i]).setSelected(TextUtils.equals(getString(tags[i]), currentTag));
            }
            return;
        }
        fragmentTransaction = fragmentManager.beginTransaction();
        // The field is always null on a first creation, so the first fragment is added then.
        if (firstFragment == null) {
            reOne.setSelected(true);//第一个按钮设置为选中状态
            firstFragment = new FirstFragment();
            // Added under the first_fragment tag, so a later findFragmentByTag can find it again
            // and detach it.
            fragmentTransaction.add(R.id.fragment_container, firstFragment, this
                    .getString(R.string.first_fragment));
            commitTransaction();//提交事务
        }
        // Assigned even when the add block above is skipped.
        currentTag = this.getString(R.string.first_fragment);//获取第一个tag（tag是用来标识fragment的一个字符串而已）
    }

    /**
     * 提交事务
     */
    private void commitTransaction() {
        // An empty transaction is neither committed nor cleared, so later detach and attach steps
        // keep queuing into it. commit() schedules the work for later rather than running it now.
        if (fragmentTransaction != null && !fragmentTransaction.isEmpty()) {
            fragmentTransaction.commit();
            fragmentTransaction = null;
        }
    }

    private void detachFragment(Fragment fragment) {
        // Skips a null fragment or one already detached. The detach is only queued here; the
        // caller commits it.
        if (fragment != null && !fragment.isDetached()) {
            Log.d("detachFragment-->", fragment.getTag() + "message!");
            beginTransaction();
            fragmentTransaction.detach(fragment);
        }
    }

    /**
     * Opens a transaction with the fade transition only when none is pending; otherwise it returns
     * the pending one unchanged.
     */
    private FragmentTransaction beginTransaction() {
        if (fragmentTransaction == null) {
            fragmentTransaction = fragmentManager.beginTransaction();
            // 设置fragment淡入淡出
            fragmentTransaction
                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        }
        return fragmentTransaction;
    }

    private void attachFragment(int layout, Fragment f, String tag) {
        if (f != null) {
            // A fragment that passes isDetached() is re-shown with attach(). Otherwise it is added under the tag
            // unless isAdded() holds. currentTag changes whenever f is non-null, even if nothing is
            // queued.
            if (f.isDetached()) {
                beginTransaction();
                fragmentTransaction.attach(f);
            } else if (!f.isAdded()) {
                beginTransaction();
                fragmentTransaction.add(layout, f, tag);
            }
            currentTag = tag;
        }

    }

    /**
     * Clears all five tabs so that callers can then mark exactly one.
     */
    private void resetTabSelection() {
        reOne.setSelected(false);
        reTwo.setSelected(false);
        reThree.setSelected(false);
        reFour.setSelected(false);
        reFive.setSelected(false);
    }


    /**
     * 按tag获取fragment，findFragmentByTag(tag)获取不到时另行创建
     */
    public Fragment findFragment(String tag) {
        // findFragmentByTag also finds detached fragments, so a page that was visited before is
        // reused. Only when the lookup returns null does BaseFragment.createFragment build a page
        // from the application context and tag.
        Fragment fragment = fragmentManager.findFragmentByTag(tag);
        return fragment == null ? BaseFragment.createFragment(getApplicationContext(),
                tag) : fragment;

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // While JzvdStd.backPress() is true, back is consumed and the exit prompt is skipped.
            if (JzvdStd.backPress()) {
                return true;
            } else {
                handleBackPress();
                // super.onKeyDown is skipped on this path, so the default back handling does not
                // run; only handleBackPress can close the activity.
                return false;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 处理返回事件
     */
    private void handleBackPress() {
        // A press at t=0 shows the toast and arms isExit. A second press at t=1500 finishes the
        // activity and exits, but one at t=2500 finds isExit cleared and shows the toast again.
        if (!isExit) {
            isExit = true;
            Toast.makeText(getApplicationContext(), "再按一次退出程序", Toast.LENGTH_SHORT).show();
            mHandler.sendEmptyMessageDelayed(0, 2000);
        } else {
            finish();
            // Ends the whole process after finish(), not only this activity.
            System.exit(0);
        }
    }

    /**
     * Any message clears isExit; handleBackPress only sends what=0, delayed by 2000 ms.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            isExit = false;
        }
    };

    /**
     * Every message dismisses the shared loading view; what=1 and what=2 also show their toasts.
     */
    @SuppressLint("HandlerLeak")
    private Handler tipHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            BaseActivity.dismissLoading();
            if (msg.what == 1) {
                ToastUtils.showToast(MainActivity.this, "已是最新版本！");
            } else if (msg.what == 2) {
                ToastUtils.showToast(MainActivity.this, "已清除缓存！");
            }
        }
    };


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved under the key "currentTag", which initFragments reads back.
        outState.putString("currentTag", currentTag);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 设置选中的fragment tab
     */
    public void selectTag(String tag) {
        // Puts a new transaction in the shared field, so the detach and attach in switchFragment
        // queue into it. When tag equals currentTag, switchFragment returns early and this
        // transaction stays pending.
        fragmentTransaction = fragmentManager.beginTransaction();
        Log.e("setTagSele", "currentTag" + currentTag + "-----tag----"
                + tag);
        // Creates the matching field only the first time. A tag that matches none of the five
        // still goes on to switchFragment.
        if (TextUtils.equals(tag, this.getString(R.string.first_fragment))) {
            if (firstFragment == null) {
                firstFragment = new FirstFragment();
            }
        } else if (TextUtils.equals(tag, this.getString(R.string.second_fragment))) {
            if (secondFragment == null) {
                secondFragment = new SecondFragment();
            }

        } else if (TextUtils.equals(tag, this.getString(R.string.third_fragment))) {
            if (thirdFragment == null) {
                thirdFragment = new ThirdFragment();
            }
        } else if (TextUtils.equals(tag, this.getString(R.string.fourth_fragment))) {
            if (fourthFragment == null) {
                fourthFragment = new FourFragment();
            }
        } else if (TextUtils.equals(tag, this.getString(R.string.five_fragment))) {
            if (fiveFragment == null) {
                fiveFragment = new FiveFragment();
            }
        }
        //显示fragment
        this.switchFragment(tag);
    }

    /**
     * 显示选中的fragment对象
     */
    public void switchFragment(String tag) {
        // 与当前tag相同则不切换
        if (TextUtils.equals(tag, currentTag)) {
            Log.e("switchFragment", "curTag == tag");
            return;
        }
        // Nothing to detach while no page has been recorded yet.
        if (currentTag != null) {
            this.detachFragment(findFragment(currentTag));
        }
        // 显示fragment
        currentTag = tag;
        Log.e(" after switchFrag", "currenttag--->");
        // Going from re_one to re_two the first time detaches the first page and creates and adds
        // the second. Returning to re_two later finds it detached and re-attaches it.
        attachFragment(R.id.fragment_container, findFragment(tag), tag);
        this.commitTransaction();

    }

    /**
     * Source strings other than the two below are ignored. Both branches mark the matching tab
     * first, because selectTag does not change tab state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshBean beanRefresh) {
        if (TextUtils.equals("jump_xw", beanRefresh.getSource())) {
            resetTabSelection();
            reOne.setSelected(true);
            selectTag(getString(R.string.first_fragment));
        } else if (TextUtils.equals("jump_wd", beanRefresh.getSource())) {
            resetTabSelection();
            reFive.setSelected(true);
            selectTag(getString(R.string.five_fragment));
        }

    }

    /**
     * Each tab marks only itself selected and opens its page; tapping the current tab clears and
     * reselects it, but the page does not change.
     */
    @OnClick({R.id.re_one, R.id.re_two, R.id.re_three, R.id.re_five, R.id.re_four})
    public void onViewClicked(View view) {
        resetTabSelection();//设置所有按钮为未选中状态
        switch (view.getId()) {//进行小按钮的选中，并选择对应的fragment
            case R.id.re_one:
                reOne.setSelected(true);
                selectTag(getString(R.string.first_fragment));
                break;
            case R.id.re_two:
                reTwo.setSelected(true);
                selectTag(getString(R.string.second_fragment));
                break;
            case R.id.re_three:
                reThree.setSelected(true);
                selectTag(getString(R.string.third_fragment));
                break;
            case R.id.re_four:
                reFour.setSelected(true);
                selectTag(getString(R.string.fourth_fragment));
                break;
            case R.id.re_five:
                reFive.setSelected(true);
                selectTag(getString(R.string.five_fragment));
                break;

        }

    }

}
