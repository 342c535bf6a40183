/*
 * Shows one tab of a paged article list, with pull-to-refresh and load-more. A page counter shared
 * by the listeners and callbacks goes into every request URL. Refresh sets it to 1 before
 * requesting. Load-more raises it first, and lowers it again when that page returns nothing or
 * fails. Each request passes a loadType that comes back on the response. For example, page 2
 * returning an empty list drops page back to 1, so the next load-more asks for page 2 again.
 */
package com.garrodex.melon.qifour.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrodex.melon.qifour.R;
import com.garrodex.melon.qifour.api.ApiResponse;
import com.garrodex.melon.qifour.api.RequestManager;
import com.garrodex.melon.qifour.adapter.FirstItemThreeAdapter;
import com.garrodex.melon.qifour.callback.ApiCallback;
import com.garrodex.melon.qifour.base.BaseFragment;
import com.garrodex.melon.qifour.bean.NewsBean;
import com.garrodex.melon.qifour.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class ViewPagerItemFragment extends BaseFragment implements ApiCallback{
    @Bind(R.id.all_progress)
    ProgressBar allProgress;
    @Bind(R.id.all_load_fail_rl)
    RelativeLayout allLoadFailRl;
    @Bind(R.id.title_head)
    RelativeLayout titleHead;
    @Bind(R.id.live_recycle)
    RecyclerView liveRecycle;
    @Bind(R.id.live_refresh)
    SmartRefreshLayout liveRefresh;
    String channelType,articleType;
    /**
     * Starts at 1 and is read when the URL is built, so it must be set before loadArticles is
     * called.
     */
    int page = 1;
    private LinearLayoutManager linearLayoutManager;
    private FirstItemThreeAdapter liveAdapter;
    Context context;
    private List<NewsBean> dataList = new ArrayList<>();
    @Override
    protected void onFirstShow() {
        // Runs with page still 1 and loadType 0, so the response replaces the list.
        loadArticles(0);
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.live_recycle,null);
        ButterKnife.bind(this,view);
        context = getActivity();
        // Requires a non-null arguments bundle with "type"; the same value is given to the adapter
        // and used in the request URL.
        channelType = articleType = getArguments().getString("type");
        initViews();
        return view;
    }


    private void initViews(){
        titleHead.setVisibility(View.GONE);
        liveAdapter = new FirstItemThreeAdapter(dataList,context,channelType);
        linearLayoutManager= new LinearLayoutManager(context);
        liveRecycle.setLayoutManager(linearLayoutManager);
        liveRecycle.setAdapter(liveAdapter);
        liveRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting page first makes the URL ask for page 1, and it makes onSuccess take
                // the replace branch.
                page = 1;
                loadArticles(0);
            }
        });
        liveRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The counter is raised before the request, for example from 1 to 2, so the URL
                // asks for page=2.
                page++;
                loadArticles(1);
            }

        });
    }


    private void loadArticles(int loadType){
        String url = "http://api.example/api/articles/getArticle?type=" + articleType + "&page=" + page;
        // Request code 10001 is the only one onSuccess handles; loadType comes back as
        // response.loadType.
        RequestManager.getInstance().request(context,this, url,10001, 1, loadType);
    }

    @Override
    public void onSuccess(ApiResponse response) {
        if(response.requestCode == 10001){
            if(response.data!=null){
                allProgress.setVisibility(View.GONE);
                allLoadFailRl.setVisibility(View.GONE);
                List<NewsBean> list =(List<NewsBean>)response.data;
                // The branch depends on page, not on loadType, so any response that arrives while
                // page is 1 replaces the list.
                if(page==1){
                    updateArticles(list,0);
                    liveRefresh.finishRefresh();
                }else{
                    updateArticles(list,1);
                    liveRefresh.finishLoadMore();
                }
            }else{
                // Null data after a first load or a refresh ends it and hides the progress; the fail
                // view and the list stay as they were.
                if(response.loadType ==1 ){
                    // Undoes the increment made in onLoadMore, so the same page is requested again
                    // next time.
                    page--;
                    ToastUtils.showToast("没有更多数据");
                    liveRefresh.finishLoadMore();
                }else{
                    allProgress.setVisibility(View.GONE);
                    liveRefresh.finishRefresh();
                }
            }
        }
    }

    /**
     * For updateType 0 the list is replaced only when the response is non-empty, so an empty
     * refresh keeps the old rows. For updateType 1 non-empty pages are appended, and an empty page
     * rolls the counter back.
     */
    private void updateArticles(List<NewsBean> articles, int updateType){
       if(updateType == 0){
           if(articles!=null && articles.size()>0){
               dataList.clear();
               dataList.addAll(articles);
               liveAdapter.notifyDataSetChanged();
               // Returns to the top so a refreshed list does not keep the old scroll offset.
               liveRecycle.scrollToPosition(0);
           }
       }else{
           if(articles!=null && articles.size()>0){
               dataList.addAll(articles);
               liveAdapter.notifyDataSetChanged();
           }else{
               page--;
               ToastUtils.showToast("没有更多数据");
           }
       }
    }


    @Override
    public void onFailure(ApiResponse response) {
        allProgress.setVisibility(View.GONE);
        // A failed first load or refresh shows the retry view. A failed load-more rolls back the
        // page and keeps the current rows visible.
        if(response.loadType ==0){
            allLoadFailRl.setVisibility(View.VISIBLE);
            liveRefresh.finishRefresh();
        }else{
            page--;
            liveRefresh.finishLoadMore();
            ToastUtils.showToast("网络有点问题，请检查后重试");
        }
    }

    @OnClick(R.id.all_load_fail)
    public void onViewClicked(View view) {
        if(view.getId() == R.id.all_load_fail){
            // Shows the progress bar again and hides the retry view before reloading with loadType
            // 0 at the current page.
            allProgress.setVisibility(View.VISIBLE);
            allLoadFailRl.setVisibility(View.GONE);
            loadArticles(0);
        }
    }
}
