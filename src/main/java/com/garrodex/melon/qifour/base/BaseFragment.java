/*
 * Base fragment that builds its view through createView and runs onFirstShow at most once, when
 * the view exists and the fragment is first visible to the user. Two flags and checkFirstShow
 * carry this: both onViewCreated and setUserVisibleHint call the check, so whichever comes last
 * triggers the load. It also forwards loading-dialog calls to BaseActivity and maps bottom-tab
 * tags to fragment instances.
 */
package com.garrodex.melon.qifour.base;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garrodex.melon.qifour.R;
import com.garrodex.melon.qifour.fragment.FirstFragment;
import com.garrodex.melon.qifour.fragment.FiveFragment;
import com.garrodex.melon.qifour.fragment.FourFragment;
import com.garrodex.melon.qifour.fragment.SecondFragment;
import com.garrodex.melon.qifour.fragment.ThirdFragment;

/**
 * Fragment基类：视图由createView创建，onFirstShow在视图存在且首次对用户可见时执行一次（懒加载）
 */
public abstract class BaseFragment extends Fragment {

    /**
     * True between onViewCreated and onDestroyView, so a hint that arrives while the view is torn
     * down does not trigger loading.
     */
    private boolean viewCreated;
    /**
     * Never reset, so onFirstShow runs once per fragment instance even if the view is destroyed
     * and built again.
     */
    private boolean firstShown;

    protected abstract View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return createView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewCreated = true;
        // This covers pages whose hint became true before their view existed. The hint check fails
        // first, and this call then fires onFirstShow.
        checkFirstShow();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewCreated = false;
    }

    /**
     * A pager calls this with true on the page it shows. A fragment outside a pager keeps the
     * default true.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // super runs first so that getUserVisibleHint inside checkFirstShow reads the new value.
        // An off-screen page created with hint false loads only when this is later called with
        // true.
        super.setUserVisibleHint(isVisibleToUser);
        checkFirstShow();
    }

    private void checkFirstShow() {
        if (viewCreated && getUserVisibleHint() && !firstShown) {
            firstShown = true;
            onFirstShow();
        }
    }

    /**
     * 首次显示时加载数据
     */
    protected void onFirstShow() {
    }

    /**
     * 刷新结束，关闭加载框
     */
    protected void onRefresh() {
        // Closes the shared static loading dialog, whichever screen opened it.
        hideLoading();
    }

    public void showLoading(Context context) {
        BaseActivity.showLoading(context);
    }

    public void hideLoading() {
        BaseActivity.dismissLoading();
    }

    /**
     * 按tag创建底部tab对应的fragment，未知tag返回null
     */
    public static Fragment createFragment(Context context, String tag) {
        // Tags are compared with string resources; TextUtils.equals accepts a null tag, which
        // matches nothing and yields null.
        if (TextUtils.equals(tag, context.getString(R.string.first_fragment))) {
            return new FirstFragment();
        } else if (TextUtils.equals(tag, context.getString(R.string.second_fragment))) {
            return new SecondFragment();
        } else if (TextUtils.equals(tag, context.getString(R.string.third_fragment))) {
            return new ThirdFragment();
        } else if (TextUtils.equals(tag, context.getString(R.string.fourth_fragment))) {
            return new FourFragment();
        } else if (TextUtils.equals(tag, context.getString(R.string.five_fragment))) {
            return new FiveFragment();
        }
        return null;
    }
}
