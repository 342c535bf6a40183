/*
 * Shows a tab with three content sections: two vertical lists and a pager of up to three cards.
 * The sections are filled by three requests started the first time the fragment is shown.
 * createView binds the views and attaches adapters over the still-empty list fields. onSuccess
 * uses the request code to decide whether to refill a list in place and notify its adapter, or to
 * rebuild the pager. Taps on the search control open a search screen, and taps on each "more"
 * control open a list screen whose extras identify the section.
 */
package com.garrodex.melon.qifour.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrodex.melon.qifour.R;
import com.garrodex.melon.qifour.View.PageTransformerBuilder;
import com.garrodex.melon.qifour.api.ApiResponse;
import com.garrodex.melon.qifour.api.RequestManager;
import com.garrodex.melon.qifour.activity.MoreVideoActivity;
import com.garrodex.melon.qifour.activity.SearchActivity;
import com.garrodex.melon.qifour.adapter.FragmentListPagerAdapter;
import com.garrodex.melon.qifour.adapter.NewsDetailAdapter;
import com.garrodex.melon.qifour.callback.ApiCallback;
import com.garrodex.melon.qifour.base.BaseFragment;
import com.garrodex.melon.qifour.bean.NewsBean;

import java.util.ArrayList;
import java.util.List;

public class ThirdFragment extends BaseFragment implements ApiCallback{

    /**
     * Each adapter keeps a reference to tzjgNews or cyxmNews, so onSuccess must change those lists
     * in place; assigning new lists would leave the adapters showing stale data.
     */
    NewsDetailAdapter tzjgAdapter,cyxmAdapter;

    @Bind(R.id.third_tzjg_recycler)
    RecyclerView thirdTzjgRecycler;
    @Bind(R.id.third_tzr_recycler)
    ViewPager thirdTzrPager;
    @Bind(R.id.third_cyxm_recycler)
    RecyclerView thirdCyxmRecycler;
    List<NewsBean> tzjgNews = new ArrayList<>();
    List<NewsBean> tzrNews = new ArrayList<>();
    List<NewsBean> cyxmNews = new ArrayList<>();
    /**
     * Set from getActivity() in createView and used afterwards for adapters, requests and intents,
     * so it is null before the view is created.
     */
    Context context;
    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_three,null);
        // Binding must happen before initRecyclers, which dereferences the bound RecyclerView
        // fields.
        ButterKnife.bind(this,view);
        context = getActivity();
        initRecyclers();
        return view;
    }

    private void initRecyclers(){
        // The "2" here and the "5" below match the type extras that openMoreVideo sends for the
        // same sections.
        tzjgAdapter = new NewsDetailAdapter(context,tzjgNews,"2",2);
        thirdTzjgRecycler.setLayoutManager(new LinearLayoutManager(context));
        thirdTzjgRecycler.setAdapter(tzjgAdapter);

        cyxmAdapter = new NewsDetailAdapter(context,cyxmNews,"5",3);
        thirdCyxmRecycler.setLayoutManager(new LinearLayoutManager(context));
        thirdCyxmRecycler.setAdapter(cyxmAdapter);

    }

    @Override
    protected void onFirstShow() {
        // Every response calls hideLoading, so the indicator goes away when the first of the three
        // requests answers.
        showLoading(context);
        requestData();
    }

    private void requestData(){
        // The request codes 10001, 10006 and 100005 are what onSuccess compares against to route
        // each response to its section; the three calls do not wait for one another.
        RequestManager.getInstance().request(context,this,"http://api.example/api/content/getOrganization",10001, 2, 1);
        RequestManager.getInstance().request(context,this,"http://api.example/api/content/getInvesto",10006, 2, 1);
        RequestManager.getInstance().request(context,this,"http://api.example/api/content/getProject",100005, 2, 1);
    }

    @Override
    public void onSuccess(ApiResponse response) {
        if(response.data != null){
            // The raw cast assumes every element is a NewsBean, because the lists and the pager
            // are typed that way.
            List data = (List) response.data;
            if(response.requestCode == 10001){
                tzjgNews.clear();
                tzjgNews.addAll(data);
                tzjgAdapter.notifyDataSetChanged();
            }else if(response.requestCode == 10006){
                setupPager(data);
            }else if(response.requestCode == 100005){
                cyxmNews.clear();
                cyxmNews.addAll(data);
                cyxmAdapter.notifyDataSetChanged();
            }
        }
        // Runs even when data is null, so an empty response still clears the indicator.
        hideLoading();
    }

    // Shows at most the first three entries as pages
    private void setupPager(List<NewsBean> data){
        int dataSize;
        // Five entries give dataSize 3, two entries give 2, and an empty list gives an empty
        // pager.
        if(data.size()>3){
            dataSize = 3;
        }else{
            dataSize = data.size();
        }
        List<Fragment> fragments = new ArrayList<>();
        for(int i=0;i<dataSize;i++){
            fragments.add(ShowFragment.newInstance(data.get(i)));
        }
        // The child fragment manager is used because the pages are nested inside this fragment.
        FragmentListPagerAdapter adapter = new FragmentListPagerAdapter(getChildFragmentManager(), fragments);
        // A limit of 3 covers every page the pager can hold here, so no page is destroyed while
        // swiping.
        thirdTzrPager.setOffscreenPageLimit(3);
        thirdTzrPager.setPageTransformer(true, PageTransformerBuilder.create().setStyle(1).setSpacing(20)
                .setOffset(40).build());
        // Every successful response for this request builds a fresh adapter and new page fragments
        // rather than updating the old ones.
        thirdTzrPager.setAdapter(adapter);
    }

    @Override
    public void onFailure(ApiResponse response) {
        // A failure only dismisses the loading indicator, so sections that already have data keep
        // showing it.
        hideLoading();
    }

    @OnClick({R.id.third_search, R.id.third_tzjg_more, R.id.third_tzr_more, R.id.third_cyxm_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.third_search:
                startActivity(new Intent(context,SearchActivity.class));
                break;
            case R.id.third_tzjg_more:
                openMoreVideo("tzjg","投资机构","2");
                break;
            case R.id.third_tzr_more:
                openMoreVideo("tzr","投资人","3");
                break;
            case R.id.third_cyxm_more:
                openMoreVideo("cyxm","创业项目","5");
                break;
        }
    }

    /**
     * MoreVideoActivity receives the section key, the title text and the type code as the extras
     * "channel", "title_name" and "type".
     */
    private void openMoreVideo(String channel,String titleName,String type){
        startActivity(new Intent(context,MoreVideoActivity.class)
                .putExtra("channel",channel)
                .putExtra("title_name",titleName)
                .putExtra("type",type));
    }
}
