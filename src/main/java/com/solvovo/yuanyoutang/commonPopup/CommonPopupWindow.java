/*
 * Builds a configured PopupWindow and dims the host Activity window while it is shown. The Builder
 * collects settings. create() inflates the layout, configures the PopupWindow, lets the
 * ViewInterface bind the inflated views and wraps the result. Each show method first lowers the
 * window alpha to bgLevel. The dismiss listener set in the constructor puts the alpha back to 1.
 */
package com.solvovo.yuanyoutang.commonPopup;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * 通用弹窗：由 Builder 设置布局、宽高、动画和背景变暗，create() 时把布局交给 ViewInterface。
 * 包装一个 PopupWindow 而不继承它：android-all 里 PopupWindow 还有隐藏的
 * showAtLocation(IBinder, ...)，调用方传入泛型 findViewById(...) 时两个重载会有歧义。
 */
public class CommonPopupWindow {

    public interface ViewInterface {
        void getChildView(View view, int layoutResId);
    }

    /**
     * Owned by this wrapper. Callers reach it only through the show methods and dismiss.
     */
    private final PopupWindow popup;
    private final Context context;
    private final float bgLevel;

    private CommonPopupWindow(PopupWindow popup, Context context, float bgLevel) {
        this.popup = popup;
        this.context = context;
        this.bgLevel = bgLevel;
        // Restoring alpha in the dismiss listener covers every way the popup closes, including
        // outside touches, not just calls to dismiss().
        popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(1f);
            }
        });
    }

    public void showAtLocation(View parent, int gravity, int x, int y) {
        // Dimming comes before showing. With the default bgLevel of 1 the window is left
        // unchanged.
        setWindowAlpha(bgLevel);
        popup.showAtLocation(parent, gravity, x, y);
    }

    public void showAsDropDown(View anchor, int xoff, int yoff) {
        setWindowAlpha(bgLevel);
        popup.showAsDropDown(anchor, xoff, yoff);
    }

    public void dismiss() {
        popup.dismiss();
    }

    /**
     * 设置宿主窗口透明度，1 为不变暗
     */
    private void setWindowAlpha(float alpha) {
        // With any non-Activity context there is no window to dim, so both dimming and restoring
        // do nothing.
        if (context instanceof Activity) {
            Window window = ((Activity) context).getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            params.alpha = alpha;
            window.setAttributes(params);
        }
    }

    public static class Builder {
        private final Context context;
        /**
         * Stays 0 unless setView is called. Inflating resource id 0 in create() fails.
         */
        private int layoutResId;
        /**
         * Width and height default to 0 and are used unchanged in create().
         */
        private int width;
        private int height;
        /**
         * -1 asks PopupWindow for its default animation, unlike 0.
         */
        private int animationStyle = -1;
        private float bgLevel = 1f;
        private boolean outsideTouchable;
        private ViewInterface listener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setView(int layoutResId) {
            this.layoutResId = layoutResId;
            return this;
        }

        public Builder setWidthAndHeight(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        /**
         * 0 表示无动画
         */
        public Builder setAnimationStyle(int animationStyle) {
            this.animationStyle = animationStyle;
            return this;
        }

        /**
         * 弹出时宿主窗口的透明度，取值 0~1
         */
        public Builder setBackGroundLevel(float level) {
            this.bgLevel = level;
            return this;
        }

        public Builder setOutsideTouchable(boolean touchable) {
            this.outsideTouchable = touchable;
            return this;
        }

        public Builder setViewOnclickListener(ViewInterface listener) {
            this.listener = listener;
            return this;
        }

        public CommonPopupWindow create() {
            // Inflating with a null root ignores the layout's own root size attributes, so the
            // popup's size comes only from setWidthAndHeight.
            View view = LayoutInflater.from(context).inflate(layoutResId, null);
            PopupWindow popup = new PopupWindow(view, width, height);
            popup.setAnimationStyle(animationStyle);
            // 可获取焦点，弹窗内的输入框才能输入
            popup.setFocusable(true);
            popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            popup.setOutsideTouchable(outsideTouchable);
            // Runs before the wrapper exists, on the freshly inflated root. Passing layoutResId
            // lets one callback serve several layouts.
            if (listener != null) {
                listener.getChildView(view, layoutResId);
            }
            return new CommonPopupWindow(popup, context, bgLevel);
        }
    }
}
