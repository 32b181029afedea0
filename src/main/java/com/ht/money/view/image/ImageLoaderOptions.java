/*
 * Holds every setting of one image load and starts the load. A Builder collects the source, target
 * view, placeholders, shape, size and callbacks. Its first into or loadBitmap call copies those
 * fields into an ImageLoaderOptions, which then sends itself to the ImageLoaderManager singleton.
 * The loader reads the settings back through the getters, and GlideRequestListener uses them to
 * reach the ImageLoadListener and the loop count.
 */
package com.ht.money.view.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.ht.money.utils.HTLog;

import java.io.File;

/**
 * <p>
 * 图片加载选项参数
 * <P>
 */
public class ImageLoaderOptions {

    public ImageLoadListener listener;
    public Context context;
    public Fragment fragment;
    /**
     * Image sources. The Builder's source setters leave only one of them set, with url "" unless
     * uri(String) was used. The loader tries them in the order url, resId, file, uri, drawable,
     * bitmap.
     */
    public String url;



    public File file;
    public int resId;
    public Uri uri;

    public Drawable drawable;
    public Bitmap bitmap;
    public View viewContainer;

    /**
     * 0 means none. The Builder ignores 0, so an earlier id stays in place.
     */
    public int placeholderId;
    public int errorId;

    /**
     * Tested before isBitmap, so gif() wins when both are set.
     */
    public boolean isGif; // 是否支持 GIF
    public boolean isBitmap; // 是否获取 Bitmap 对象
    public boolean isCircle; // 是否是圆形图片
    public boolean isCrossFade; // 是否支持交叉渐变
    public boolean isBlur; // 是否支持模糊

    /**
     * Color placeholders use the whole array, while bitmap placeholders use only the first value.
     * Any non-null array, even an empty one, makes the placeholders shaped drawables.
     */
    public float[] radii; // 圆角大小
    /**
     * Truncated to whole pixels for circles. For other shapes, a positive value alone is enough to
     * add the border transformation.
     */
    public float borderWidth; // 边框大小
    public int borderColor; // 边框颜色

    /**
     * Both must be above 0 to override the request size. Together they also set the radius of a
     * circular color placeholder.
     */
    public int width; //目标 View 的宽
    public int height; //目标 View 的高

    /**
     * Applied only when above 0.
     */
    public int loopCount; // gif 播放的次数

    /**
     * The -1 defaults for borderWidth and loopCount are replaced by the builder's values a few
     * steps later, so both end up as 0 unless set.
     */
    public ImageLoaderOptions(Builder builder) {
        resId = 0;
        placeholderId = 0;
        errorId = 0;
        borderWidth = -1.0f;
        loopCount = -1;

        context = builder.context;
        fragment = builder.fragment;

        viewContainer = builder.viewContainer;

        url = builder.url;
        resId = builder.resId;
        uri = builder.uri;
        file = builder.file;
        drawable = builder.drawable;
        bitmap = builder.bitmap;

        placeholderId = builder.placeholderId;
        errorId = builder.errorId;

        isCrossFade = builder.isCrossFade;
        listener = builder.listener;

        isGif = builder.isGif;
        isBitmap = builder.isBitmap;
        isCircle = builder.isCircle;

        radii = builder.radii;

        width = builder.width;
        height = builder.height;

        borderWidth = builder.borderWidth;
        borderColor = builder.borderColor;

        isBlur = builder.isBlur;
        loopCount = builder.loopCount;
    }

    public final void load() {
        ImageLoaderManager.getInstance().load(this);
    }

    /**
     * Blocks until the load finishes, and returns null if it fails.
     */
    public final Bitmap loadBitmap() {
        return ImageLoaderManager.getInstance().loadBitmap(this);
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public int getBorderColor() {
        return borderColor;
    }

    public float getBorderWidth() {
        return borderWidth;
    }

    public Drawable getDrawable() {
        return drawable;
    }

    /**
     * Taken from the fragment on first use and cached. If the fragment has no context yet, the
     * field stays null and is looked up again on the next call.
     */
    public Context getContext() {
        if (null == context) {
            if (null != fragment) {
                context = fragment.getContext();
            }
        }
        return context;
    }

    public int getErrorId() {
        return errorId;
    }

    public File getFile() {
        return file;
    }

    public Fragment getFragment() {
        return fragment;
    }

    public int getLoopCount() {
        return loopCount;
    }

    public int getHeight() {
        return height;
    }

    public ImageLoadListener getListener() {
        return listener;
    }

    public int getResId() {
        return resId;
    }

    public String getUrl() {
        return url;
    }

    public int getWidth() {
        return width;
    }

    public int getPlaceholderId() {
        return placeholderId;
    }

    public float[] getRadii() {
        return radii;
    }

    public View getViewContainer() {
        return viewContainer;
    }

    public Uri getUri() {
        return uri;
    }

    public boolean isBitmap() {
        return isBitmap;
    }

    public boolean isBlur() {
        return isBlur;
    }

    public boolean isCircle() {
        return isCircle;
    }

    public boolean isCrossFade() {
        return isCrossFade;
    }

    public boolean isGif() {
        return isGif;
    }


    public static final class Builder {

        /**
         * Each constructor sets only one of context or fragment and leaves the other null.
         */
        public Builder(Fragment fragment) {
            this.fragment = fragment;
        }

        public Builder(Context context) {
            this.context = context;
        }

        public String url;
        public Uri uri;
        public File file;
        public int resId;
        public Drawable drawable;
        public Bitmap bitmap;
        public View viewContainer;
        public Context context;
        public Fragment fragment;
        public int placeholderId = 0;
        public int errorId = 0;
        public boolean isCrossFade = false;
        public ImageLoadListener listener;
        public boolean isGif = false;
        public boolean isBitmap;
        public boolean isCircle = false;
        public float[] radii;
        public int width;
        public int height;
        public float borderWidth;
        public int borderColor;
        public boolean isBlur;
        public int loopCount;

        /**
         * Created on the first loadBitmap or into call and reused after that. Setters called later
         * do not change it.
         */
        public ImageLoaderOptions options = null;

        private void initOptions() {
            if (null == options) {
                options = new ImageLoaderOptions(this);
            }
        }

        public Bitmap loadBitmap() {
            // With the Fragment constructor, context is null, so the fragment's activity decides.
            // When it has none, the call logs and returns null.
            if (null == context && fragment.getActivity() == null) {
                HTLog.i("ImageLoaderOptions","context 不能为 null");
                return null;
            }
            initOptions();
            return options.loadBitmap();
        }

        public Builder errorId(int errorId) {
            if (errorId != 0) {
                this.errorId = errorId;
            }
            return this;
        }

        public void into(View targetView) {
            if (null == context && fragment.getActivity() == null) {
                HTLog.i("ImageLoaderOptions","context 不能为 null");
                return;
            }
            if (null == targetView) {
                HTLog.i("ImageLoaderOptions","targetView 不能为 null");
                return;
            }
            // The view is stored before initOptions so the copy made there carries it.
            this.viewContainer = targetView;
            initOptions();
            options.load();
        }

        public Builder resId(int resId) {
            setImage("",resId,null,null, null, null);
            return this;
        }

        public Builder bitmap(Bitmap bitmap) {
            setImage("",0,null,null, null, bitmap);
            return this;
        }

        public Builder drawable(Drawable drawable) {
            setImage("",0,null,null, drawable, null);
            return this;
        }

        public Builder uri(Uri uri) {
            setImage("",0,null,uri, null, null);
            return this;
        }

        public Builder file(File file) {
            setImage("",0,file,null, null, null);
            return this;
        }


        /**
         * Stores the string as the url. A null or empty string leaves no source, because the
         * loader tests url with TextUtils.isEmpty.
         */
        public Builder uri(String url) {
            setImage(url,0,null,null, null, null);
            return this;
        }

        /**
         * Clears every source except the one passed in, so file(f) followed by resId(5) leaves
         * only resId. Non-url sources store "" rather than null as the url.
         */
        private void setImage(String url, int resId, File file, Uri uri, Drawable drawable, Bitmap bitmap) {
            this.url = url;
            this.resId = resId;
            this.file = file;
            this.uri = uri;
            this.drawable = drawable;
            this.bitmap = bitmap;
        }

        public Builder placeholder(int placeholderId) {
            if (placeholderId != 0) {
                this.placeholderId = placeholderId;
            }
            return this;
        }

        public Builder borderColor(int borderColor) {
            this.borderColor = borderColor;
            return this;
        }

        public Builder borderWidth(float borderWidth) {
            this.borderWidth = borderWidth;
            return this;
        }

        public Builder isCrossFade(boolean isCrossFade) {
            this.isCrossFade = isCrossFade;
            return this;
        }

        public Builder loopCount(int loopCount) {
            this.loopCount = loopCount;
            return this;
        }

        public Builder listener(ImageLoadListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * size(300, 0) stores both values, but no size override happens, since both must be
         * positive.
         */
        public Builder size(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public Builder radii(float[] radii) {
            this.radii = radii;
            return this;
        }

        public Builder gif() {
            this.isGif = true;
            return this;
        }

        public Builder bitmap() {
            this.isBitmap = true;
            return this;
        }

        public Builder blur() {
            this.isBlur = true;
            return this;
        }

        public Builder circle() {
            this.isCircle = true;
            return this;
        }
    }
}
