/*
 * Static entry points that each return a new ImageLoaderOptions.Builder, started from either a
 * Context or a Fragment.
 */
package com.ht.money.view.image;

import android.content.Context;

import androidx.fragment.app.Fragment;

/**
 * <p>
 *  图片加载器入口类
 * <P>
 */
public class ImageLoader {

    /**
     * context 上下文(Activity 也是 Context)
     */
    public static ImageLoaderOptions.Builder getImageBuilder(Context context) {
        return new ImageLoaderOptions.Builder(context);
    }

    /**
     * fragment 引用
     */
    public static ImageLoaderOptions.Builder getImageBuilder(Fragment fragment) {
        return new ImageLoaderOptions.Builder(fragment);
    }
}
