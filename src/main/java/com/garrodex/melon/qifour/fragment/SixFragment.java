/*
 * Shows a paged article list for one channel inside a pull-to-refresh container. The channel comes
 * from the arguments set by newInstance. The first showing and each pull-down request page 1 in
 * replace mode, and each pull-up raises page and requests it in append mode. Replies come back
 * through onSuccess or onFailure, which use the returned load mode to update the shared articles
 * list and to close whichever refresh or load-more is open.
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
import com.garrodex.melon.qifour.adapter.FirstItemThreeAdapter;
import com.garrodex.melon.qifour.base.BaseFragment;
import com.garrodex.melon.qifour.bean.NewsBean;
import com.garrodex.melon.qifour.callback.ApiCallback;
import com.garrodex.melon.qifour.api.ApiResponse;
import com.garrodex.melon.qifour.api.RequestManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class SixFragment extends BaseFragment implements ApiCallback {

    @Bind(R.id.fragment_six_recycler)
    RecyclerView fragmentSixRecycler;
    @Bind(R.id.fragment_six_refresh)
    SmartRefreshLayout fragmentSixRefresh;
    Context context;
    /**
     * The adapter is handed this same list object, so the list is only cleared and refilled in
     * place and never reassigned, and the adapter is notified after each change.
     */
    List<NewsBean> articles;
    FirstItemThreeAdapter adapter;
    /**
     * Number of the page the next request asks for; it is read when the request address is built.
     */
    int page = 1;
    String channel;

    public SixFragment() {
        articles = new ArrayList<>();
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fgment_six, null);
        ButterKnife.bind(this, view);
        context = getActivity();
        channel = getArguments().getString("channel");
        setupViews();
        return view;
    }

    @Override
    protected void onFirstShow() {
        // Mode 0 here means the first reply replaces the empty list and calls finishRefresh, the
        // same as after a pull-down.
        loadArticles(0);
    }

    /**
     * 初始化视图
     */
    private void setupViews() {
        adapter = new FirstItemThreeAdapter(articles, context, "3", channel);
        fragmentSixRecycler.setLayoutManager(new LinearLayoutManager(context));
        fragmentSixRecycler.setAdapter(adapter);

        //刷新，加载
        fragmentSixRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                loadArticles(0);
            }
        });
        fragmentSixRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Worked case: after the first load page is 1, so the first pull-up asks for page
                // 2 and the next for page 3. A reply with no items still leaves page raised.
                page++;
                loadArticles(1);
            }
        });
    }

    public static SixFragment newInstance(String type) {
        Bundle arguments = new Bundle();
        arguments.putString("channel", type);
        SixFragment fragment = new SixFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * 加载新闻列表
     *
     * @param loadMode 加载模式
     */
    private void loadArticles(int loadMode) {
        // Request code 10001 ties the reply to this call. loadMode comes back as response.loadType and
        // decides whether the list is replaced or extended.
        RequestManager.getInstance().request(context, this,
                "http://app.example/api/news/getArticle?type=" + channel + "&page=" + page,
                10001, 2, loadMode);
    }

    @Override
    public void onSuccess(ApiResponse response) {
        // A reply with no data or with another request code ends the pull as a failure does.
        if (response.data == null || response.requestCode != 10001) {
            onFailure(response);
            return;
        }
        List<NewsBean> list = (List<NewsBean>) response.data;
        // Mode 0 (first load or pull-down) swaps the whole list for the reply. Mode 1 (pull-up)
        // appends the reply after the items already shown.
        if (response.loadType == 0) {
            articles.clear();
            articles.addAll(list);
            adapter.notifyDataSetChanged();
            fragmentSixRefresh.finishRefresh();
        } else {
            articles.addAll(list);
            adapter.notifyDataSetChanged();
            fragmentSixRefresh.finishLoadMore();
        }
    }

    @Override
    public void onFailure(ApiResponse response) {
        // Same mode split as onSuccess, so each mode calls the same method it would call on
        // success. A failed load-more steps page back, so the next one asks for the same page.
        if (response.loadType == 0)
            fragmentSixRefresh.finishRefresh();
        else {
            page--;
            fragmentSixRefresh.finishLoadMore();
        }
    }
}
