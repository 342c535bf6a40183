/*
 * Shows one article. onCreate binds the views, shows the shared loading dialog and starts a GET
 * for the URL passed in the intent. onSuccess or onFailure then runs on the main thread, closes
 * the dialog, and either fills the three text views or shows a toast.
 */
package com.garrodex.melon.qifour.activity;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.garrodex.melon.qifour.R;
import com.garrodex.melon.qifour.api.ApiResponse;
import com.garrodex.melon.qifour.api.RequestManager;
import com.garrodex.melon.qifour.base.BaseActivity;
import com.garrodex.melon.qifour.callback.ApiCallback;

/**
 * Article screen: GETs the URL in the "news_detail" extra and shows the article's title, time and
 * content (HTML).
 */
public class AllNewsDetailsActivity extends BaseActivity implements ApiCallback {

    @Bind(R.id.news_title)
    TextView newsTitle;
    @Bind(R.id.news_time)
    TextView newsTime;
    @Bind(R.id.news_content)
    TextView newsContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_allnewsdetails);
        ButterKnife.bind(this);
        // The shared static loading dialog opens here; both callbacks below close it again.
        showLoading(this);
        // Method 1 means GET and loadType 0 means refresh. Code 10003 gets no special mapping in
        // RequestManager.parse, so an object under data comes back as a JSONObject.
        RequestManager.getInstance().request(this, this, getIntent().getStringExtra("news_detail"), 10003, 1, 0);
    }

    @Override
    public void onSuccess(ApiResponse response) {
        // The dialog is closed before the guards, so even an ignored response takes it down.
        dismissLoading();
        // newsTitle is null once the screen is closed and unbound.
        if (response.requestCode != 10003 || newsTitle == null) return;
        // A success whose data is not an object, such as an array that parse turned into a list,
        // falls to the else branch and shows the server message.
        if (response.success && response.data instanceof JSONObject) {
            JSONObject news = (JSONObject) response.data;
            newsTitle.setText(news.getString("title"));
            newsTime.setText(news.getString("time"));
            String content = news.getString("content");
            // A missing content key gives an empty view instead of passing null to Html.fromHtml;
            // the HTML tags are rendered as styled text.
            newsContent.setText(content == null ? "" : Html.fromHtml(content));
        } else {
            showToast(response.message);
        }
    }

    @Override
    public void onFailure(ApiResponse response) {
        dismissLoading();
        // Any network, HTTP-status or parse failure ends up here with the same fixed message.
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
