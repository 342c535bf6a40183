package com.garrodex.melon.qifour.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.garrodex.melon.qifour.R;
import com.garrodex.melon.qifour.adapter.JJFAAdapter;
import com.garrodex.melon.qifour.base.BaseFragment;
import com.garrodex.melon.qifour.bean.InformationLiveBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows InformationLiveBean items from fragment_first_item in a vertical JJFAAdapter list.
 */
public class FirstItemFragment extends BaseFragment {
    Context context;

    @Override
    protected void onFirstShow() {
        onLoadMore();
    }

    @Override
    protected View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_first_item, null);
        ButterKnife.bind(this, view);
        context = i();
        initAdapter();
        return view;
    }

    List<InformationLiveBean> items;
    JJFAAdapter adapter;
    @Bind(R.id.fragment_first_item_recycler)
    RecyclerView fragmentFirstItemRecycler;

    private void initAdapter() {
        // items is null until onCreateView runs. The adapter keeps this same list, so later
        // changes must mutate it, not replace it.
        items = new ArrayList<>();
        adapter = new JJFAAdapter(context, items, "2");
        fragmentFirstItemRecycler.setLayoutManager(new LinearLayoutManager(context));
        fragmentFirstItemRecycler.setAdapter(adapter);
    }

    private void onLoadMore() {

    }
}
