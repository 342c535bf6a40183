/*
 * Builds a horizontal title list above a pager whose swiping is turned off, so pages change only
 * when a title is tapped. setupViews runs from createView after binding. It creates one
 * TestFragment per title with the matching image and hands them to a pager adapter on the child
 * fragment manager.
 */
package com.garrodex.melon.qifour.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.garrodex.melon.qifour.R;
import com.garrodex.melon.qifour.View.NoScrollViewPager;
import com.garrodex.melon.qifour.adapter.FragmentListPagerAdapter;
import com.garrodex.melon.qifour.adapter.NewsDetailAdapter;
import com.garrodex.melon.qifour.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * The fourth tab: a title strip above a pager of four TestFragment pages, one for each title.
 */
public class FourFragment extends BaseFragment {

    @Bind(R.id.four_recycler)
    RecyclerView fourRecycler;
    @Bind(R.id.four_vp)
    NoScrollViewPager fourVp;
    Context context;

    /**
     * Tab n selects pager page n, which shows images[n].
     */
    String[] titles = {"成功案例", "关于我们", "加入我们", "联系我们"};
    int[] images = {R.mipmap.dc_tp_bt1, R.mipmap.dc_tp_bt2, R.mipmap.dc_tp_bt3, R.mipmap.dc_tp_bt4};

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_four, null);
        ButterKnife.bind(this, view);
        // Kept for setupViews, which needs a context for the adapter and the layout manager.
        context = getActivity();
        setupViews();
        return view;
    }

    private void setupViews() {
        NewsDetailAdapter adapter = new NewsDetailAdapter(context, titles, "1");
        fourRecycler.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        fourRecycler.setAdapter(adapter);
        // The adapter reports the tapped position, and that position is used directly as the page
        // index, so titles and pages must stay in the same order.
        adapter.setListener((int position) -> fourVp.setCurrentItem(position));

        List<Fragment> list = new ArrayList<>();
        // The titles loop also indexes images, so images needs at least as many entries as titles.
        for (int i = 0; i < titles.length; i++) {
            list.add(TestFragment.newInstance(titles[i], images[i]));
        }
        fourVp.setAdapter(new FragmentListPagerAdapter(getChildFragmentManager(), list));
        fourVp.setNoScroll(true);
    }
}
