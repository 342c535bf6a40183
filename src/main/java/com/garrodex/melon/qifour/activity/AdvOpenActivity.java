package com.garrodex.melon.qifour.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrodex.melon.qifour.R;
import com.garrodex.melon.qifour.base.BaseActivity;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * Shows one web page: the title comes from the "Content" extra and the address from "adv_url".
 */
public class AdvOpenActivity extends BaseActivity {

    @Bind(R.id.title_name)
    TextView title_name;
    @Bind(R.id.adv_webview)
    WebView advWebview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_advopen);
        ButterKnife.bind(this);
        title_name.setText(getIntent().getStringExtra("Content"));
        advWebview.getSettings().setJavaScriptEnabled(true);
        // Links the page follows stay in this view instead of opening a browser.
        advWebview.setWebViewClient(new WebViewClient());
        advWebview.loadUrl(getIntent().getStringExtra("adv_url"));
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
