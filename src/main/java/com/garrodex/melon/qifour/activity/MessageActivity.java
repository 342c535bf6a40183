/*
 * Shows the "系统消息" page with a SmartRefreshLayout whose pull-to-refresh and load-more load no data
 * and just end their animations after 2000 ms. ButterKnife binds the views in onCreate before
 * initViews uses them, and the back button finishes the activity.
 */
package com.garrodex.melon.qifour.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrodex.melon.qifour.R;
import com.garrodex.melon.qifour.base.BaseActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * 消息列表
 */

public class MessageActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.title_name)
    TextView title_name;
    @Bind(R.id.message_refresh)
    SmartRefreshLayout message_refresh;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message);
        ButterKnife.bind(this);
        initViews();
    }

    private void initViews() {
        title_name.setText("系统消息");
        message_refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The 2000 ms argument delays the end of the refresh animation; no list is
                // changed.
                message_refresh.finishRefresh(2000);
            }
        });
        message_refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                message_refresh.finishLoadMore(2000);
            }
        });
    }

    /**
     * The click can come through the ButterKnife binder; the id check limits finishing to
     * title_back.
     */
    @Override
    @OnClick(R.id.title_back)
    public void onClick(View v) {
        if (v.getId() == R.id.title_back) {
            finish();
        }
    }
}
