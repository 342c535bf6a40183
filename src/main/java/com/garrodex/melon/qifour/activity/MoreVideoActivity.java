/*
 * Shows a paged list for a channel named in the intent extras "channel", "title_name" and "type".
 * loadNews chooses an endpoint from the channel and asks RequestManager for the current page, and
 * the results come back through onSuccess or onFailure. Those handlers replace or append to
 * newsList, which the NewsDetailAdapter also shows, and end the matching refresh animation. page
 * is a shared counter: pull-to-refresh resets it to 1, load-more increments it before the request,
 * and an empty or failed load-more decrements it again.
 */
package com.garrodex.melon.qifour.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrodex.melon.qifour.R;
import com.garrodex.melon.qifour.adapter.NewsDetailAdapter;
import com.garrodex.melon.qifour.base.BaseActivity;
import com.garrodex.melon.qifour.bean.NewsBean;
import com.garrodex.melon.qifour.callback.ApiCallback;
import com.garrodex.melon.qifour.api.ApiResponse;
import com.garrodex.melon.qifour.api.RequestManager;
import com.garrodex.melon.qifour.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 更多频道页面
 */

public class MoreVideoActivity extends BaseActivity implements ApiCallback {

    String titleName;
    String type;
    String channel;
    String apiUrl;
    @Bind(R.id.ej_khpj)
    RecyclerView ejKhpj;
    @Bind(R.id.ej_title)
    TextView ej_title;
    private LinearLayoutManager layoutManager;
    private NewsDetailAdapter adapter;
    /**
     * One-based page number. After two successful load-more calls it is 3.
     */
    int page = 1;
    /**
     * The adapter receives this same list, so it is changed in place and followed by
     * notifyDataSetChanged instead of being reassigned.
     */
    private List<NewsBean> newsList = new ArrayList<>();
    @Bind(R.id.ej_refresh)
    SmartRefreshLayout ej_refresh;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_newsdetail);
        ButterKnife.bind(this);
        channel = getIntent().getStringExtra("channel");
        titleName = getIntent().getStringExtra("title_name");
        type = getIntent().getStringExtra("type");
        // Hidden again in both onSuccess and onFailure.
        showLoading(this);
        initViews();
        // 0: 刷新, 1: 加载更多
        loadNews(0);
    }

    private void initViews() {
        ej_title.setText(titleName);
        layoutManager = new LinearLayoutManager(this);
        ejKhpj.setLayoutManager(layoutManager);
        adapter = new NewsDetailAdapter(this, newsList, type);
        ejKhpj.setAdapter(adapter);
        ej_refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                loadNews(0);
            }
        });
        ej_refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                page++;
                loadNews(1);
            }
        });

    }

    /**
     * refreshType returns as loadType: 0 replaces the list, 1 appends. For
     * example, page 3 requests apiUrl + "page=3".
     */
    private void loadNews(int refreshType) {
        // Switching on a null channel throws NullPointerException. Any other unmatched value keeps
        // the previous apiUrl.
        switch (channel) {
            case "tzjg":
                apiUrl = "http://service.example/api/app/getOrganization?";
                break;
            case "tzr":
                apiUrl = "http://service.example/api/app/getInvesto?";
                break;
            case "cyxm":
                apiUrl = "http://service.example/api/app/getProject?";
                break;

        }
        // 10001 is the request code checked in onSuccess.
        RequestManager.getInstance().request(this, this, apiUrl + "page=" + page, 10001, 1, refreshType);
    }

    @Override
    public void onSuccess(ApiResponse response) {
        // Other codes only hide the loading view. Null data also ends the refresh or load-more.
        if (response.requestCode == 10001) {
            if (response.data != null) {
                if (response.loadType == 0) {
                    // The data is cast without a check, so the request must return a List of
                    // NewsBean.
                    List<NewsBean> newsBeanList = (List<NewsBean>) response.data;
                    // Clearing and refilling keeps the list instance that the adapter holds.
                    newsList.clear();
                    newsList.addAll(newsBeanList);
                    adapter.notifyDataSetChanged();
                    ej_refresh.finishRefresh();
                } else {
                    List<NewsBean> newsBeanList = (List<NewsBean>) response.data;
                    // With an empty page, the counter steps back: page 4 empty returns it to 3, so
                    // the next load-more asks for page 4 again.
                    if (newsBeanList.size() > 0) {
                        newsList.addAll(newsBeanList);
                        adapter.notifyDataSetChanged();
                    } else {
                        page--;
                        ToastUtils.showToast("暂无更多数据！");
                    }
                    ej_refresh.finishLoadMore();
                }
            } else if (response.loadType == 0) {
                ej_refresh.finishRefresh();
            } else {
                page--;
                ej_refresh.finishLoadMore();
            }
        }
        // Runs for every request code, matching the showLoading in onCreate.
        dismissLoading();
    }

    @Override
    public void onFailure(ApiResponse response) {
        dismissLoading();
        // A failed refresh keeps page at 1 and shows no toast; only load-more failures show the
        // timeout message.
        if (response.loadType == 0) {
            ej_refresh.finishRefresh();
        } else {
            // Steps back so the next load-more asks for the failed page again.
            page--;
            ej_refresh.finishLoadMore();
            ToastUtils.showToast("网络连接超时,请稍后重试！");
        }
    }

    @OnClick(R.id.ej_fh)
    public void onViewClicked() {
        finish();
    }
}
