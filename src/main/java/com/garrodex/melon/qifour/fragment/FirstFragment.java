/*
 * Builds a home screen with a rounded image banner, a horizontal news row and a vertical news
 * list. createView binds the views and sets up adapters over lists this fragment owns. onFirstShow
 * shows a loading indicator and requests home data with code 10017; onSuccess fills the banner and
 * both lists from the ScBean. Both onSuccess and onFailure call onRefresh. Clicks open search, or
 * post a jump_wd event when logged in and open login otherwise, and a banner tap opens an article
 * detail screen.
 */
package com.garrodex.melon.qifour.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrodex.melon.qifour.R;
import com.garrodex.melon.qifour.activity.AllNewsDetailsActivity;
import com.garrodex.melon.qifour.activity.LoginActivity;
import com.garrodex.melon.qifour.activity.SearchActivity;
import com.garrodex.melon.qifour.adapter.FirstItemThreeAdapter;
import com.garrodex.melon.qifour.api.ApiResponse;
import com.garrodex.melon.qifour.api.RequestManager;
import com.garrodex.melon.qifour.callback.ApiCallback;
import com.garrodex.melon.qifour.base.BaseFragment;
import com.garrodex.melon.qifour.bean.NewsBean;
import com.garrodex.melon.qifour.bean.RefreshBean;
import com.garrodex.melon.qifour.bean.ScBean;
import com.garrodex.melon.qifour.utils.ToastUtils;
import com.garrodex.melon.qifour.utils.LoginUtil;
import com.garrodex.melon.qifour.utils.image.CornerTransform;
import com.garrodex.melon.qifour.utils.image.ImageLoader;
import com.stx.xhb.xbanner.XBanner;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class FirstFragment extends BaseFragment implements ApiCallback {
    Context context;

    @Override
    protected void onFirstShow() {
        // Relies on context having been set in createView.
        showLoading(context);
        requestHome();
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_one, null);
        ButterKnife.bind(this, view);
        context = getActivity();
        initViews();
        return view;
    }

    /**
     * bannerImages and bannerTitles are the data handed to XBanner. bannerBeans holds the beans
     * that a banner tap looks up by position.
     */
    List<String> bannerImages = new ArrayList<>();
    List<String> bannerTitles = new ArrayList<>();
    List<NewsBean> bannerBeans = new ArrayList<>();

    /**
     * The adapters keep these list objects, so updates clear and refill them instead of assigning
     * new lists.
     */
    List<NewsBean> topNews = new ArrayList<>();
    List<NewsBean> activeNews = new ArrayList<>();
    FirstItemThreeAdapter topNewsAdapter;
    FirstItemThreeAdapter activeNewsAdapter;

    @Bind(R.id.first_banner)
    XBanner firstBanner;
    @Bind(R.id.first_zxzx_recycler)
    RecyclerView firstZxzxRecycler;
    @Bind(R.id.first_zx_recycler)
    RecyclerView firstZxRecycler;

    private void initViews() {
        // Both adapters are the same class and differ only in the mode string passed: 1 for this
        // horizontal row, 2 for the vertical list below.
        topNewsAdapter = new FirstItemThreeAdapter(topNews, context, "1");
        firstZxzxRecycler.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        firstZxzxRecycler.setAdapter(topNewsAdapter);
        activeNewsAdapter = new FirstItemThreeAdapter(activeNews, context, "2");
        firstZxRecycler.setLayoutManager(new LinearLayoutManager(context));
        firstZxRecycler.setAdapter(activeNewsAdapter);

        //加载轮播图
        firstBanner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                // Each banner model is one of the image URL strings that showBanner passed to
                // setData. It is drawn through a CornerTransform built with 15.
                ImageLoader.loadImage(context, new CornerTransform(context, 15), (String) model, (ImageView) view, R.mipmap.ic_app);
            }
        });
        firstBanner.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {
                Intent intent = new Intent(context, AllNewsDetailsActivity.class);
                // position indexes bannerBeans, so the tapped slide's realid is appended to the
                // article URL. type 2 is passed to the detail screen as well.
                intent.putExtra("news_detail", "http://api.example/api/getgewu/getArticle?realid=" + bannerBeans.get(position).getRealid());
                intent.putExtra("type", "2");
                context.startActivity(intent);

            }
        });
    }

    private void requestHome() {
        // 10017 is the request code that onSuccess checks before casting the response data to
        // ScBean.
        RequestManager.getInstance().request(context, this, "http://api.example/api/getgewu/getHome", 10017, 1, 1);
    }

    @Override
    public void onSuccess(ApiResponse response) {
        // A response with another code or with null data skips every update, but it still reaches
        // onRefresh below.
        if (response.requestCode == 10017 && response.data != null) {
            ScBean bean = (ScBean) response.data;
            showBanner(bean.getBanner());

            // Clearing before addAll replaces the old rows, and notifyDataSetChanged then redraws
            // the whole list.
            topNews.clear();
            topNews.addAll(bean.getLy_article());
            topNewsAdapter.notifyDataSetChanged();

            activeNews.clear();
            activeNews.addAll(bean.getActive());
            activeNewsAdapter.notifyDataSetChanged();

        }
        // onRefresh runs after every response, matching the failure path.
        onRefresh();
    }

    private void showBanner(List<NewsBean> list) {
        bannerBeans.clear();
        bannerBeans.addAll(list);
        // Appends one image URL and one empty title per bean; for example, three beans add three
        // URLs and three blank titles.
        for (int i = 0; i < list.size(); i++) {
            bannerImages.add(list.get(i).getImg());
            bannerTitles.add("");
        }
        firstBanner.setData(bannerImages, bannerTitles);
    }

    @Override
    public void onFailure(ApiResponse response) {
        onRefresh();
        // Shows the same toast for every failure, whatever its cause.
        ToastUtils.showToast("网络连接超时，请稍后重试！");
    }

    @OnClick({R.id.first_search, R.id.first_wd, R.id.first_zxzx_more})
    public void onViewClicked(View view) {
        // One handler serves all three ids wired in the binder and branches on the clicked view's
        // id.
        switch (view.getId()) {
            case R.id.first_search:
                startActivity(new Intent(context, SearchActivity.class));

                break;
            case R.id.first_wd:
                // A logged-in user gets a RefreshBean tagged jump_wd posted on the default
                // EventBus for its subscribers. Anyone not logged in is sent to the login screen.
                if (LoginUtil.isLogin()) {
                    EventBus.getDefault().post(new RefreshBean("jump_wd"));
                } else {
                    startActivity(new Intent(context, LoginActivity.class));

                }
                break;
            case R.id.first_zxzx_more:

                break;
        }
    }
}
