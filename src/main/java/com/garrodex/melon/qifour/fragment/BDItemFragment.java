/*
 * Inflates a two-team layout and lets ButterKnife fill its view fields, then reads the NewsBean
 * passed in the fragment's arguments. The BaseFragment2 hooks for first show, refresh and
 * load-more have empty bodies here.
 */
package com.garrodex.melon.qifour.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.garrodex.melon.qifour.R;
import com.garrodex.melon.qifour.base.BaseFragment2;
import com.garrodex.melon.qifour.bean.NewsBean;

public class BDItemFragment extends BaseFragment2 {
    Context context;

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ss, null);
        // Binding comes before anything reads the annotated fields, since they stay null until it
        // runs.
        ButterKnife.bind(this, view);
        context = getActivity();
        // Needs arguments holding a Serializable NewsBean under the key bean. If getArguments
        // returns null, this line throws.
        bean = (NewsBean) getArguments().getSerializable("bean");
        initData();
        return view;
    }

    private void initData() {

    }

    NewsBean bean;

    /**
     * Each id bound below must exist in fragment_ss, because the binder requires every one of
     * them.
     */
    @Bind(R.id.ss_team1_ll)
    LinearLayout ssTeam1Ll;
    @Bind(R.id.ss_team2_ll)
    LinearLayout ssTeam2Ll;
    @Bind(R.id.ss_ll)
    LinearLayout ss_ll;

    @Bind(R.id.ss_team1_img)
    ImageView ssTeam1Img;
    @Bind(R.id.ss_team2_img)
    ImageView ssTeam2Img;
    @Bind(R.id.ss_team1_name)
    TextView ssTeam1Name;
    @Bind(R.id.ss_time)
    TextView ssTime;
    @Bind(R.id.ss_team2_name)
    TextView ssTeam2Name;

    @Override
    protected void onFirstShow() {

    }

    @Override
    protected void onRefresh() {

    }

    @Override
    protected void onLoadMore() {

    }
}
