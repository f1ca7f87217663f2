// Stand-in for the youth banner library (com.youth.banner 1.x): only the members this app calls.
package com.youth.banner.listener;

/**
 * 轮播图点击回调，position 是图片在 setImages 列表中的下标。
 */
public interface OnBannerListener {
    void OnBannerClick(int position);
}
