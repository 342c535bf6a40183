// Stand-in for XBanner (not served here): a pager with one ImageView per model, each loaded through
// the XBannerAdapter; a tap on an image reports its model and position. The tips are not shown.
package com.stx.xhb.xbanner;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * A plain ViewPager holding one image per model: setData rebuilds the views and the pager adapter,
 * and the images load through the adapter from whichever of setData and loadImage runs second, and
 * again on each later call.
 */
public class XBanner extends ViewPager {

    private final List<Object> models = new ArrayList<>();
    private final List<ImageView> images = new ArrayList<>();
    private XBannerAdapter bannerAdapter;
    private OnItemClickListener onItemClickListener;

    public XBanner(Context context) {
        super(context);
    }

    public XBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(List<String> models, List<String> tips) {
        this.models.clear();
        this.models.addAll(models);
        images.clear();
        for (int i = 0; i < this.models.size(); i++) {
            final int position = i;
            ImageView image = new ImageView(getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            image.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(this, this.models.get(position), v, position);
                }
            });
            images.add(image);
        }
        loadImages();
        setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                container.addView(images.get(position));
                return images.get(position);
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
    }

    public void loadImage(XBannerAdapter adapter) {
        bannerAdapter = adapter;
        loadImages();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    private void loadImages() {
        if (bannerAdapter == null) {
            return;
        }
        for (int i = 0; i < images.size(); i++) {
            bannerAdapter.loadBanner(this, models.get(i), images.get(i), i);
        }
    }

    public interface XBannerAdapter {
        void loadBanner(XBanner banner, Object model, View view, int position);
    }

    public interface OnItemClickListener {
        void onItemClick(XBanner banner, Object model, View view, int position);
    }
}
