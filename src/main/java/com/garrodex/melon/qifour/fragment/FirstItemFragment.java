/*
 * Lists InformationLiveBean entries in a vertical RecyclerView. createView sets up the adapter
 * over a list the fragment owns. The first show sends a request with code 10018, and a matching
 * successful result is appended to that list. A failure only shows a toast.
 */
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
import com.garrodex.melon.qifour.api.ApiResponse;
import com.garrodex.melon.qifour.api.RequestManager;
import com.garrodex.melon.qifour.base.BaseFragment;
import com.garrodex.melon.qifour.bean.InformationLiveBean;
import com.garrodex.melon.qifour.callback.ApiCallback;
import com.garrodex.melon.qifour.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class FirstItemFragment extends BaseFragment implements ApiCallback {
    Context context;

    @Override
    protected void onFirstShow() {
        // First display triggers this fragment's single data request.
        onLoadMore();
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_first_item, null);
        ButterKnife.bind(this, view);
        context = getActivity();
        initAdapter();
        return view;
    }

    List<InformationLiveBean> items;
    JJFAAdapter adapter;
    @Bind(R.id.fragment_first_item_recycler)
    RecyclerView fragmentFirstItemRecycler;

    private void initAdapter() {
        // items is null until createView runs. The adapter keeps this same list, so later
        // changes must mutate it, not replace it.
        items = new ArrayList<>();
        adapter = new JJFAAdapter(context, items, "2");
        fragmentFirstItemRecycler.setLayoutManager(new LinearLayoutManager(context));
        fragmentFirstItemRecycler.setAdapter(adapter);
    }

    private void onLoadMore() {
        // 10018 must match the request code checked in onSuccess.
        RequestManager.getInstance().request(context, this, "http://api.example/api/getgewu/getSolution", 10018, 1, 1);
    }

    @Override
    public void onSuccess(ApiResponse response) {
        if (response.requestCode == 10018 && response.data != null) {
            // Results are appended without clearing first; for example, two successes of 5 items
            // each leave 10 rows. The cast assumes the response data is a list of
            // InformationLiveBean.
            items.addAll((List<InformationLiveBean>) response.data);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onFailure(ApiResponse response) {
        // The list is left unchanged on failure.
        ToastUtils.showToast("网络连接超时，请稍后重试！");
    }
}
