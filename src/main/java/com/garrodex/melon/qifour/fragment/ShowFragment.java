/*
 * Displays one NewsBean as a profile card. newInstance stores the bean in the arguments, and
 * createView reads it back after binding and copies its title, city, position, labels and image
 * into the views.
 */
package com.garrodex.melon.qifour.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.garrodex.melon.qifour.R;
import com.garrodex.melon.qifour.base.BaseFragment;
import com.garrodex.melon.qifour.bean.NewsBean;
import com.garrodex.melon.qifour.utils.image.ImageLoadConfig;
import com.garrodex.melon.qifour.utils.image.ImageLoader;

public class ShowFragment extends BaseFragment {

    @Bind(R.id.item_rl3_img)
    ImageView itemRl3Img;
    @Bind(R.id.item_rl3_name)
    TextView itemRl3Name;
    @Bind(R.id.item_rl3_zw)
    TextView itemRl3Zw;
    @Bind(R.id.item_rl3_tzjd)
    TextView itemRl3Tzjd;
    @Bind(R.id.item_rl3_dq)
    TextView itemRl3Dq;
    Context context;
    NewsBean news;

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating against container without attaching lets the parent's layout params apply
        // while the fragment manager adds the view itself.
        View view = inflater.inflate(R.layout.fragment_show, container, false);
        ButterKnife.bind(this, view);
        context = getActivity();
        // The bean is required: a fragment made other than through newInstance has no arguments,
        // and this line then fails.
        news = (NewsBean) getArguments().getSerializable("bean");
        setupViews();
        return view;
    }

    @Override
    protected void onFirstShow() {


    }

    /**
     * 初始化视图
     */
    private void setupViews() {
        itemRl3Name.setText(news.getTitle());
        itemRl3Dq.setText(news.getCity());
        itemRl3Zw.setText(news.getPosition());
        itemRl3Tzjd.setText(news.getLables());
        ImageLoader.loadImage(context, new ImageLoadConfig(context), news.getImg(), itemRl3Img, R.mipmap.ic_app);
    }


    /**
     * The bean is stored as a Serializable so it survives when the arguments Bundle is saved and
     * restored with the fragment.
     */
    public static ShowFragment newInstance(NewsBean news) {
        Bundle args = new Bundle();
        args.putSerializable("bean", news);
        ShowFragment fragment = new ShowFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
