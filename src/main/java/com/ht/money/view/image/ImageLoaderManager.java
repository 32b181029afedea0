/*
 * Single front for all loads. It forwards each call to its strategy and creates a
 * GlideImageLoaderImpl on first use. load calls the strategy directly on the main thread and
 * otherwise posts an ImageLoaderRunnable through ThreadPool. loadBitmap runs the strategy on the
 * caller's thread.
 */
package com.ht.money.view.image;

import android.graphics.Bitmap;
import android.os.Looper;

import com.ht.money.widget.ThreadPool;

/**
 * <p>
 *  图片加载管理器，设置图片加载策略
 * <P>
 */
public class ImageLoaderManager implements ImageLoaderStrategy {

    private static final ImageLoaderManager INSTANCE = new ImageLoaderManager();

    private ImageLoaderStrategy imageLoaderStrategy;

    public static ImageLoaderManager getInstance() {
        return INSTANCE;
    }

    /**
     * 加载图片
     *
     * @param opts 图片加载选项参数
     */
    @Override
    public void load(final ImageLoaderOptions opts) {
        init();
        // The looper comparison tells whether the caller is on the main thread.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            if (imageLoaderStrategy != null) {
                imageLoaderStrategy.load(opts);
            }
        } else {
            post(opts);
        }
    }

    @Override
    public Bitmap loadBitmap(final ImageLoaderOptions opts) {
        init();
        // The Glide strategy blocks this calling thread until the bitmap is ready or has failed.
        return imageLoaderStrategy.loadBitmap(opts);
    }

    private void init() {
        if (imageLoaderStrategy == null) {
            imageLoaderStrategy = new GlideImageLoaderImpl<>();
        }
    }

    private void post(final ImageLoaderOptions options) {
        ThreadPool.post(new ImageLoaderRunnable(options));
    }

    public class ImageLoaderRunnable implements Runnable {

        public final ImageLoaderOptions options;

        public ImageLoaderRunnable(ImageLoaderOptions options) {
            this.options = options;
        }

        @Override
        public void run() {
            // The strategy is read when the task runs. load has already called init, so it is set
            // by then.
            if (imageLoaderStrategy != null) {
                imageLoaderStrategy.load(options);
            }
        }
    }
}
