// Stand-in for youth banner 1.x OnBannerListener: a click on the page at a 0-based position.
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
