/*
 * Shows a horizontal row of channel tabs above a pager of article lists, with search and second_wd
 * buttons beside them. setupViews builds the tab adapter and the pager from the same titles array,
 * so tab i and page i match, and picking a tab moves the pager. Clicks go to onViewClicked.
 */
package com.garrodex.melon.qifour.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrodex.melon.qifour.R;
import com.garrodex.melon.qifour.View.NoScrollViewPager;
import com.garrodex.melon.qifour.activity.LoginActivity;
import com.garrodex.melon.qifour.activity.SearchActivity;
import com.garrodex.melon.qifour.adapter.FragmentListPagerAdapter;
import com.garrodex.melon.qifour.adapter.NewsDetailAdapter;
import com.garrodex.melon.qifour.base.BaseFragment;
import com.garrodex.melon.qifour.bean.RefreshBean;
import com.garrodex.melon.qifour.utils.LoginUtil;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class SecondFragment extends BaseFragment {

    @Bind(R.id.second_recycler)
    RecyclerView secondRecycler;
    @Bind(R.id.second_vp)
    NoScrollViewPager secondVp;
    Context context;

    NewsDetailAdapter adapter;
    /**
     * Each entry is a tab label, and every entry except "公司报道" is also the channel passed to that
     * page's list.
     */
    String[] titles = {"行业研究", "人物专访", "公司报道", "格物视角", "近期活动"};

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_two, null);
        ButterKnife.bind(this, view);
        context = getActivity();
        setupViews();
        return view;
    }

    @Override
    protected void onFirstShow() {
    }

    private void setupViews() {
        adapter = new NewsDetailAdapter(context, titles, "1");
        secondRecycler.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        secondRecycler.setAdapter(adapter);
        adapter.setListener((int position) -> secondVp.setCurrentItem(position));

        List<Fragment> list = new ArrayList<>();
        for (int i = 0; i < titles.length; i++) {
            // This title's page gets the channel "公司深度报道" instead of its label, so its tab text
            // and its request channel differ.
            if (TextUtils.equals(titles[i], "公司报道")) {
                list.add(SixFragment.newInstance("公司深度报道"));
            } else {
                list.add(SixFragment.newInstance(titles[i]));
            }
        }
        // The child fragment manager makes the five list pages children of this fragment rather
        // than of the activity.
        FragmentListPagerAdapter pagerAdapter = new FragmentListPagerAdapter(getChildFragmentManager(), list);
        secondVp.setAdapter(pagerAdapter);
        secondVp.setNoScroll(true);
    }

    @OnClick({R.id.second_search, R.id.second_wd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.second_search:
                //搜索
                startActivity(new Intent(context, SearchActivity.class));
                break;
            case R.id.second_wd:
                //我的
                if (LoginUtil.isLogin())
                    EventBus.getDefault().post(new RefreshBean("jump_wd"));
                else
                    startActivity(new Intent(context, LoginActivity.class));
                break;
        }
    }
}
