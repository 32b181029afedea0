/*
 * Contract for an image loading backend: load into the options' view, or return a Bitmap.
 */
package com.ht.money.view.image;

import android.graphics.Bitmap;

/**
 * <p>
 * 图片加载策略接口
 * <P>
 */
public interface ImageLoaderStrategy {
    void load(ImageLoaderOptions opts);
    Bitmap loadBitmap(ImageLoaderOptions opts);
}
