/*
 * Loads images into ImageViews through Glide in four styles: plain, with a placeholder that also
 * serves as the error image, circle-cropped, or with rounded corners. Every entry point goes
 * through with first, which falls back to the view's context and skips the request when that
 * context is a destroyed activity, because Glide throws when asked to load for one.
 */
package com.solvovo.yuanyoutang.utils;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

/**
 * Glide 加载图片：普通、圆形头像、圆角
 */
public class GildeUtils {

    public static void setImg(Context context, String url, int placeholder, ImageView imageView) {
        RequestManager rm = with(context, imageView);
        if (rm != null) {
            rm.load(url).apply(new RequestOptions().placeholder(placeholder).error(placeholder)).into(imageView);
        }
    }

    public static void setImg(Context context, String url, ImageView imageView) {
        RequestManager rm = with(context, imageView);
        if (rm != null) {
            rm.load(url).into(imageView);
        }
    }

    public static void roundImg(Context context, String url, ImageView imageView) {
        RequestManager rm = with(context, imageView);
        if (rm != null) {
            rm.load(url).apply(RequestOptions.circleCropTransform()).into(imageView);
        }
    }

    public static void loadRoundCorners(Context context, String url, int radius, ImageView imageView) {
        RequestManager rm = with(context, imageView);
        if (rm != null) {
            // RoundedCorners takes radius in pixels, not dp.
            rm.load(url).apply(RequestOptions.bitmapTransform(new RoundedCorners(radius))).into(imageView);
        }
    }

    /**
     * Context 为空时用控件的 Context；页面已销毁则不加载
     */
    private static RequestManager with(Context context, ImageView imageView) {
        Context c = context != null ? context : imageView.getContext();
        // Only Activity contexts are checked; any other context, such as the application, always
        // goes ahead.
        if (c instanceof Activity && ((Activity) c).isDestroyed()) {
            return null;
        }
        return Glide.with(c);
    }
}
