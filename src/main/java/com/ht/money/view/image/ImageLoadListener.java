package com.ht.money.view.image;

/**
 * <p>
 *  图片加载监听器
 * <P>
 */
public interface ImageLoadListener {
    void onSuccess();

    /**
     * Receives the GlideException message, and is never called without an exception.
     */
    void onFailed(String error);
}
