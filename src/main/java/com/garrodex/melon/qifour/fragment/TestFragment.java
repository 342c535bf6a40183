/*
 * Shows one full image whose click opens a web page chosen by the fragment's title. newInstance
 * stores the title and an image resource in the arguments. createView reads them back, and
 * setupViews sets the image as the view's background.
 */
package com.garrodex.melon.qifour.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrodex.melon.qifour.R;
import com.garrodex.melon.qifour.activity.AdvOpenActivity;
import com.garrodex.melon.qifour.base.BaseFragment;

public class TestFragment extends BaseFragment {

    @Bind(R.id.zd_bg)
    ImageView zdBg;
    Context context;

    @Override

    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_first_zd, null);
        ButterKnife.bind(this, view);
        context = getActivity();
        title = getArguments().getString("title1");
        // getInt returns 0 when "res" is absent, and a background resource of 0 leaves the view
        // with no background.
        imageRes = getArguments().getInt("res");

        setupViews();
        return view;
    }

    @Override
    protected void onFirstShow() {

    }

    /**
     * Both are set in createView from the arguments.
     */
    String title;
    int imageRes;

    private void setupViews() {
        zdBg.setBackgroundResource(imageRes);
    }

    public static TestFragment newInstance(String title, int imageRes) {
        Bundle args = new Bundle();
        args.putString("title1", title);
        args.putInt("res", imageRes);
        TestFragment fragment = new TestFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @OnClick(R.id.zd_bg)
    public void onViewClicked(View view) {
        // title must be non-null, because a switch on a null String throws NullPointerException. A
        // click does nothing for "成功案例" or for any title not listed.
        switch (title) {
            case "成功案例":
                break;
            case "关于我们":
                openAdvPage("关于我们", "http://app.example/public/static/news/introduce.html");
                break;
            case "加入我们":
                openAdvPage("加入我们", "http://app.example/public/static/news/joinus.html");
                break;
            case "联系我们":
                openAdvPage("联系我们", "http://app.example/public/static/news/contact.html");
                break;
        }
    }


    /**
     * Opens AdvOpenActivity with the title under "Content", the type fixed to "5", and the page
     * address under "adv_url".
     */
    private void openAdvPage(String title, String url) {
        startActivity(new Intent(context, AdvOpenActivity.class)
                .putExtra("Content", title)
                .putExtra("type", "5")
                .putExtra("adv_url", url));
    }
}
