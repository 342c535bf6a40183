/*
 * Shows NewsBean rows fetched for the type string given in the fragment's arguments. createView
 * reads that string and attaches an adapter over a list the fragment owns. The first show requests
 * data with code 10001, with type appended to the query. A matching response replaces the list
 * contents, while a failure changes nothing.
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
import com.garrodex.melon.qifour.api.ApiResponse;
import com.garrodex.melon.qifour.api.RequestManager;
import com.garrodex.melon.qifour.adapter.FirstItemThreeAdapter;
import com.garrodex.melon.qifour.callback.ApiCallback;
import com.garrodex.melon.qifour.base.BaseFragment;
import com.garrodex.melon.qifour.bean.NewsBean;

import java.util.ArrayList;
import java.util.List;

public class FirstItemTwoFragment extends BaseFragment implements ApiCallback {
    Context context;
    String type;

    @Override
    protected void onFirstShow() {
        requestCompany();
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_first_itemtwo, null);
        ButterKnife.bind(this, view);
        context = getActivity();
        // Expects a type string argument. If it is absent, string concatenation makes the request
        // URL end with the text null.
        type = getArguments().getString("type");
        initAdapter();
        return view;
    }

    List<NewsBean> items = new ArrayList<>();
    FirstItemThreeAdapter adapter;
    @Bind(R.id.fragment_first_item_recycler)
    RecyclerView fragmentFirstItemRecycler;

    private void initAdapter() {
        adapter = new FirstItemThreeAdapter(items, context, "4");
        fragmentFirstItemRecycler.setLayoutManager(new LinearLayoutManager(context));
        fragmentFirstItemRecycler.setAdapter(adapter);
    }

    private void requestCompany() {
        RequestManager.getInstance().request(context, this,
                "http://api.example/api/getwugongku/getCompany?type=" + type, 10001, 1, 1);
    }

    @Override
    public void onSuccess(ApiResponse response) {
        // If either check fails, the current rows stay as they are.
        if (response.data != null && response.requestCode == 10001) {
            List<NewsBean> list = (List<NewsBean>) response.data;
            // Clear then addAll keeps the adapter's list object while replacing its rows; for
            // example, 3 old rows and 5 new items leave 5 rows.
            items.clear();
            items.addAll(list);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onFailure(ApiResponse response) {

    }
}
