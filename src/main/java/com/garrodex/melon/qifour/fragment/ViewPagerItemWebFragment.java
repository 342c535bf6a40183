/*
 * Shows one web page inside a pager tab. createView reads the "url" argument, binds the views and
 * calls initWebView. initWebView enables JavaScript, pop-up windows and DOM and database storage,
 * then starts the load. A WebChromeClient hides the progress overlay when reported progress
 * reaches exactly 90 or 100.
 */
package com.garrodex.melon.qifour.fragment;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.garrodex.melon.qifour.R;
import com.garrodex.melon.qifour.base.BaseFragment;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

@SuppressLint("ValidFragment")
public class ViewPagerItemWebFragment extends BaseFragment {
    String url;
    @Bind(R.id.webView)
    WebView webView;
    @Bind(R.id.all_progress)
    LinearLayout allProgress;
    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_vpitem_web,null);
        ButterKnife.bind(this,view);
        // Requires a non-null arguments bundle; the URL string is passed to loadUrl unchanged.
        url = getArguments().getString("url");
        initWebView();
        return view;
    }

    private void initWebView(){
        // The overlay stays visible until onProgressChanged reports 90 or 100.
        allProgress.setVisibility(View.VISIBLE);
        WebSettings ws = webView.getSettings();
        ws.setSupportMultipleWindows(true);
        ws.setJavaScriptEnabled(true);
        ws.setJavaScriptCanOpenWindowsAutomatically(true);
        ws.setDomStorageEnabled(true);
        ws.setUseWideViewPort(true);
        // Sets the hardware-acceleration flag on the hosting activity's window, so it affects the
        // whole activity and not just this WebView.
        enableHardwareAcceleration();
        ws.setDomStorageEnabled(true);// 设置适应Html5
        ws.setDatabaseEnabled(true);

        webView.loadUrl(url);
        webView.setWebChromeClient(new WebChromeClient(){
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // Only the exact values 90 and 100 are checked; a page whose progress jumps from
                // 85 straight to 100 still hides the overlay through the 100 branch.
                if (newProgress==100) {

                    allProgress.setVisibility(View.GONE);

                }else if(newProgress==90){
                    allProgress.setVisibility(View.GONE);
                }
            }
        });
        webView.setNestedScrollingEnabled(false);
    }

    private void enableHardwareAcceleration() {
        try {
            // Build.VERSION.SDK is a string, so it is parsed first; any exception is swallowed,
            // and the flag is then simply not set.
            if (Integer.parseInt(Build.VERSION.SDK) >= Build.VERSION_CODES.HONEYCOMB) {
                getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
            }
        } catch (Exception e) {
        }
    }
    /**
     * Left empty because the page begins loading in createView, not on first show.
     */
    @Override
    protected void onFirstShow() {

    }
}
