/*
 * Plugs Glide into the banner widget's loader hook: each call loads the path object it receives
 * straight into the given view.
 */
package com.solvovo.yuanyoutang.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.youth.banner.loader.ImageLoader;

/**
 * 轮播图使用 Glide 加载网络图片
 */
public class BannerImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        Glide.with(context).load(path).into(imageView);
    }
}
