/*
 * Shows search results for the title passed in the intent. onCreate wires a RecyclerView to an
 * adapter over the results list, then GETs the search endpoint with the keyword URL-encoded.
 * onSuccess replaces the list contents in place and notifies the adapter. Failures, and server
 * answers without success, end in a toast.
 */
package com.garrodex.melon.qifour.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrodex.melon.qifour.R;
import com.garrodex.melon.qifour.adapter.FirstItemThreeAdapter;
import com.garrodex.melon.qifour.api.ApiResponse;
import com.garrodex.melon.qifour.api.RequestManager;
import com.garrodex.melon.qifour.base.BaseActivity;
import com.garrodex.melon.qifour.bean.NewsBean;
import com.garrodex.melon.qifour.callback.ApiCallback;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

/**
 * Lists the articles whose title matches the "searchTitle" extra.
 */
public class SearchResultActivity extends BaseActivity implements ApiCallback {

    @Bind(R.id.title_name)
    TextView title_name;
    @Bind(R.id.search_result_recycler)
    RecyclerView searchResultRecycler;

    /**
     * Set once in onCreate from the intent; it is both the screen title and the query keyword.
     */
    String searchTitle;
    /**
     * Created with the activity and never reassigned, so the adapter and onSuccess always share
     * this one list.
     */
    List<NewsBean> results = new ArrayList<>();
    FirstItemThreeAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_searchresult);
        ButterKnife.bind(this);
        searchTitle = getIntent().getStringExtra("searchTitle");
        title_name.setText(searchTitle);
        // The adapter keeps this list, so onSuccess refills it in place.
        adapter = new FirstItemThreeAdapter(results, this, "2");
        // The adapter is set before the request starts, so the list shows empty until the answer
        // fills it.
        searchResultRecycler.setLayoutManager(new LinearLayoutManager(this));
        searchResultRecycler.setAdapter(adapter);
        showLoading(this);
        // Code 10002 has no special mapping in parse, so a JSON array under data arrives as a
        // List<NewsBean>. The encoded keyword makes a title with spaces or '&' a single query
        // value.
        RequestManager.getInstance().request(this, this, "http://api.example/api/getgewu/search?keyword=" + encode(searchTitle), 10002, 1, 0);
    }

    /**
     * Percent-encodes text for a query string, turning spaces into '+', for example "a b" into
     * "a+b".
     */
    private static String encode(String text) {
        try {
            return URLEncoder.encode(text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is a charset every Java platform must support, so this branch is not expected
            // to run.
            throw new IllegalStateException(e);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onSuccess(ApiResponse response) {
        dismissLoading();
        // Responses carrying another request code are ignored, although the loading dialog was
        // already closed.
        if (response.requestCode != 10002) return;
        if (response.success) {
            // The list is cleared before adding, so a repeated answer replaces the rows instead of
            // appending to them. Null data leaves an empty list.
            results.clear();
            // The cast depends on parse having turned the data array into NewsBean objects for
            // this request code.
            if (response.data != null) results.addAll((List<NewsBean>) response.data);
            adapter.notifyDataSetChanged();
        } else {
            showToast(response.message);
        }
    }

    @Override
    public void onFailure(ApiResponse response) {
        dismissLoading();
        showToast("网络连接超时，请稍后重试！");
    }

    @OnClick(R.id.title_back)
    public void onViewClicked(View view) {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        releaseResources();
    }
}
