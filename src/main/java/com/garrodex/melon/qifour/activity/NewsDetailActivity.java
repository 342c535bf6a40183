/*
 * Shows a single news item: the title goes into the header and the item's four image values are
 * repackaged as a list for a detail adapter. The back view closes the screen.
 */
package com.garrodex.melon.qifour.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrodex.melon.qifour.R;
import com.garrodex.melon.qifour.adapter.NewsDetailAdapter;
import com.garrodex.melon.qifour.base.BaseActivity;
import com.garrodex.melon.qifour.bean.NewsBean;

import java.util.ArrayList;
import java.util.List;

public class NewsDetailActivity extends BaseActivity {

    @Bind(R.id.title_name)
    TextView title_name;

    private NewsDetailAdapter adapter;
    private List<NewsBean> newsList = new ArrayList<>();
    NewsBean news;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_newsdetail);
        ButterKnife.bind(this);
        // The intent must carry a serializable NewsBean under "data". Without it, news stays null
        // and initData fails on its first line.
        news = (NewsBean) getIntent().getSerializableExtra("data");

        initData();
    }

    private void initData() {
        title_name.setText(news.getTitle());
        String[] stringList = new String[]{news.getImg1(), news.getImg2(), news.getImg3(), news.getImg4()};
        // Each of the four image values becomes its own bean, in order img1 to img4. So every call
        // adds exactly four entries to newsList, including any whose image value is null.
        for (int i = 0;i < stringList.length;i++) {
            NewsBean bean = new NewsBean();
            bean.setImg(stringList[i]);
            newsList.add(bean);
        }

        adapter = new NewsDetailAdapter(this, newsList, "4");


    }

    @OnClick(R.id.title_back)
    public void onViewClicked(View view) {
        // The id check makes this handler react only to the back view, even if other views are
        // routed to it.
        if (view.getId() == R.id.title_back) {
            finish();
        }
    }

}
