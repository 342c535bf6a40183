/*
 * Shows a two-column grid list with a back button. onCreate inflates the layout and lets
 * ButterKnife bind ejRecycler before initRecycler sets the grid layout manager and the adapter,
 * since that order keeps the view non-null. Tapping ej_fh finishes the activity.
 */
package com.garrodex.melon.qifour.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrodex.melon.qifour.R;
import com.garrodex.melon.qifour.adapter.JJFAAdapter;

/**
 * 更多推荐频道的二级页面
 */

public class MoreChannelActivity extends FragmentActivity {
    @Bind(R.id.ej_recycler)
    RecyclerView ejRecycler;
    JJFAAdapter adapter;
    private String[] channelUrls = {"http://service.example/public/static/pages/runse.htm",
            "http://service.example/public/static/pages/fanyi.htm", "http://service.example/public/static/pages/yushen.htm",
            "http://service.example/public/static/pages/zhidao.htm", "http://service.example/public/static/pages/tougao.htm",
            "http://service.example/public/static/pages/yuyan.htm", "http://service.example/public/static/pages/tubiao.htm",
            "http://service.example/public/static/pages/paiban.htm"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_morechannel);
        ButterKnife.bind(this);
        initRecycler();
    }

    private void initRecycler() {
        // A span count of 2 lays the items out two per row.
        ejRecycler.setLayoutManager(new GridLayoutManager(this, 2));
        ejRecycler.setAdapter(adapter);
    }

    /**
     * Bound through the generated binder; finishing returns to the previous screen.
     */
    @OnClick(R.id.ej_fh)
    public void onViewClicked() {
        finish();
    }
}
