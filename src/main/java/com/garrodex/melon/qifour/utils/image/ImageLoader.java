/*
 * Loads an image URL into an ImageView through Glide, showing the placeholder resource while the
 * request runs and applying the given bitmap transformation before display.
 */
package com.garrodex.melon.qifour.utils.image;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

/**
 * 图片加载（Glide）
 */
public class ImageLoader {

    /**
     * 加载url到view，加载中显示placeholderRes
     */
    public static void loadImage(Context context, BitmapTransformation transformation, String url, ImageView view, int placeholderRes) {
        Glide.with(context).load(url).placeholder(placeholderRes).transform(transformation).into(view);
    }
}
