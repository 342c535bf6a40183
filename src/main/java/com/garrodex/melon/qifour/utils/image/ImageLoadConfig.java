/*
 * A Glide bitmap transformation that returns each bitmap exactly as it receives it, so images keep
 * their decoded content, and that reports a fixed string as its cache id.
 */
package com.garrodex.melon.qifour.utils.image;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

/**
 * 默认加载方式：图片原样显示
 */
public class ImageLoadConfig extends BitmapTransformation {

    public ImageLoadConfig(Context context) {
        super(context);
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        return toTransform;
    }

    @Override
    public String getId() {
        return "ImageLoadConfig";
    }
}
