/*
 * Image view that passes its settings to an ImageLoaderOptions.Builder and finishes with
 * into(this). XML attributes and the chained setters only store options in fields. Each setImage
 * overload stores one source, clears the others, and goes through checkImage to load, which turns
 * the stored fields into builder calls. Options therefore have to be set before the source,
 * because among the setters only border reloads by itself. load rewrites width, height,
 * placeholderId and errorId, and those values carry over to later loads.
 */
package com.ht.money.view.image;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.annotation.DrawableRes;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.ht.money.R;
import com.ht.money.utils.HTLog;

import java.io.File;

/**
 * 图片加载控件
 */
public class LoadImageView extends AppCompatImageView {

    //是否淡入淡出
    private boolean isCrossFade;
    //加载失败的图片id
    private int errorId;
    /**
     * Used to get a builder whenever fragment is null.
     */
    private Context context;
    private String url;
    private Uri uri;
    private int resId;
    /**
     * Used only if the file exists when the builder is made.
     */
    private File file;
    private Fragment fragment;
    private Drawable drawable;
    private Bitmap bitmap;
    private ImageLoadListener listener;
    /**
     * When set, load fills a zero placeholder or error id with the loading and error colour
     * resources.
     */
    private boolean showDefaultImage = false;
    //加载中的图片id
    private int placeholderId;
    private final int loadingColor = R.color.color_image_loading;
    private final int loadErrorColor = R.color.color_image_load_error;
    //是否显示GIF图片
    private boolean isGif;
    //是否为Bitmap
    private boolean isBitmap;
    //是否为圆形
    private boolean isCircle = false;
    //加载GIF次数默认全部加载
    private int loopCount = -1;
    //是否高斯模糊图片
    private boolean isBlur;
    //边框颜色
    private int borderColor;
    //边框宽度
    private float borderWidth = -1;
    //记录重置大小
    private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
    /**
     * Both sizes start as WRAP_CONTENT. The constructor replaces them with layout_width and
     * layout_height, and load replaces any value of 0 or below with a size taken from the layout
     * params or the view.
     */
    private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
    //记录默认图片
    private int defaultResId;

    /**
     * 圆角[左上, 右上, 右下, 左下]
     */
    private float[] radii;

    /**
     * Returns the current drawable only when it is a GifDrawable, otherwise null.
     */
    public GifDrawable getGifDrawable() {
        if (getDrawable() instanceof GifDrawable) {
            return (GifDrawable) getDrawable();
        } else {
            return null;
        }
    }

    public LoadImageView(Context context) {
        this(context, null);
    }

    /**
     * 设置圆形切图
     */
    public LoadImageView circle() {
        // Refused when the size is WRAP_CONTENT both ways: the layout params decide, and without
        // them the stored size, which must be checked before load() overwrites it.
        if (width == ViewGroup.LayoutParams.WRAP_CONTENT && height == ViewGroup.LayoutParams.WRAP_CONTENT
                && getLayoutParams() == null) {
            HTLog.i("image", "宽高不能同时为 wrap");
            isCircle = false;
            return this;
        }
        // Once layout params exist, only their width and height count, and a circle is allowed
        // unless both are WRAP_CONTENT.
        if (getLayoutParams() != null && getLayoutParams().width == ViewGroup.LayoutParams.WRAP_CONTENT && getLayoutParams().height == ViewGroup.LayoutParams.WRAP_CONTENT) {
            HTLog.i("image", "宽高不能同时为 wrap");
            isCircle = false;
            return this;
        } else {
            isCircle = true;
            return this;
        }
    }


    /**
     * 设置高斯模糊图片
     */
    public LoadImageView blur() {
        isBlur = true;
        return this;
    }

    /**
     * 存在图片来源时加载
     */
    public void checkImage() {
        // With no source there is nothing to load. The "empty" marker from setImage(String) is not
        // an empty string, so a blank url still gets past this check.
        if (TextUtils.isEmpty(url) && resId == 0 && file == null && uri == null && drawable == null && bitmap == null) {
            return;
        }
        load();
    }

    /**
     * 默认为空时，加载颜色
     * 加载错误时，加载颜色
     */
    public LoadImageView showDefaultImage() {
        this.showDefaultImage = true;
        return this;
    }

    /**
     * 设置边框宽度和颜色
     */
    public LoadImageView border(int borderWidth, int borderColor) {
        this.borderColor = borderColor;
        this.borderWidth = borderWidth;
        // Reloads at once if a source is already set, unlike the other option setters.
        checkImage();
        return this;
    }

    /**
     * 加载图片
     */
    public final void load() {
        // builder() chooses the source first, and every option below is added to that same
        // builder.
        ImageLoaderOptions.Builder builder = builder();
        //判断是否为GIF
        if (isGif) {
            builder.gif();
        } else if (isBitmap) {
            builder.bitmap();
        }
        //加载回调
        if (listener != null) {
            builder.listener(listener);
        }
        //显示默认颜色
        if (showDefaultImage) {
            if (placeholderId == 0) {
                placeholderId = loadingColor;
            }
            if (errorId == 0) {
                errorId = loadErrorColor;
            }
        }
        // A resource id held before the latest setImage call overrides any placeholder, including
        // the colour above and one from placeholder(). Example: with imageResourceId in XML, the
        // constructor's setImage copies that id into defaultResId, so a later setImage(url) shows
        // it while the url loads.
        if (defaultResId > 0) placeholderId = defaultResId;
        //显示圆形
        if (isCircle) {
            builder.circle();
        }
        //显示边框颜色
        if (borderColor != 0) {
            builder.borderColor(borderColor);
        }
        //显示边框宽度
        if (borderWidth > -1) {
            // borderWidth starts at -1 and the XML default is -1, so any value above -1 means a
            // width was given.
            builder.borderWidth(borderWidth);
        }
        //高斯模糊
        if (isBlur) {
            builder.blur();
        }
        //设置GIF播放次数
        if (loopCount > 0) {
            builder.loopCount(loopCount);
        }
        //设置图片宽高
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        // 宽高为0时取布局参数，仍不大于0时取控件实际宽高
        if (width == 0 && layoutParams != null) {
            width = layoutParams.width;
        }
        // Results are written back to the fields, so a size found on the first load is reused
        // later. A 0 returned before layout stays at or below 0 and is looked up again on the next
        // load.
        if (width <= 0) {
            width = getWidth();
        }
        if (height == 0 && layoutParams != null) {
            height = layoutParams.height;
        }
        if (height <= 0) {
            height = getHeight();
        }
        builder.size(width, height);
        //加载圆角
        if (radii != null) {
            builder.radii(radii);
        }
        // This still runs when builder() found no usable source, for example a file that does not
        // exist.
        builder.placeholder(placeholderId)
                .errorId(errorId)
                .isCrossFade(isCrossFade)
                .into(this);
    }

    /**
     * 图片加载监听事件
     */
    public LoadImageView listener(ImageLoadListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * 设置图片来源并加载
     */
    private void setImage(String url,
                          @DrawableRes int resId,
                          File file,
                          Uri uri,
                          Drawable drawable,
                          Bitmap bitmap) {
        //编辑模式没必要再绘制
        if (isInEditMode()) {
            // The layout editor preview is handled by the constructor's setImageResource call
            // instead.
            return;
        }
        this.url = url;
        // Before the new source replaces it, a positive resource id already held becomes
        // defaultResId. After that, only another positive resId replaces it.
        if (this.resId > 0) defaultResId = this.resId;
        this.resId = resId;
        this.file = file;
        this.uri = uri;
        this.drawable = drawable;
        this.bitmap = bitmap;
        // The five other sources are always cleared, so at most one source is held at a time;
        // loading follows only if that source is present.
        checkImage();
    }

    /**
     * 构建建造模式
     */
    private ImageLoaderOptions.Builder builder() {
        ImageLoaderOptions.Builder builder;
        if (fragment != null) {
            builder = ImageLoader.getImageBuilder(fragment);
        } else {
            builder = ImageLoader.getImageBuilder(context);
        }
        if (!TextUtils.isEmpty(url)) {
            // Turns the marker back into an empty url and stores it, so a later checkImage with no
            // new source returns without loading.
            if (TextUtils.equals(url, "empty")) {
                url = "";
            }
            // The first source present wins, in this order: url, resource, existing file, uri,
            // drawable, then bitmap.
            return builder.uri(url);
        } else if (resId != 0) {
            return builder.resId(resId);
        } else if (file != null && file.exists()) {
            return builder.file(file);
        } else if (uri != null) {
            return builder.uri(uri);
        } else if (drawable != null) {
            return builder.drawable(drawable);
        } else if (bitmap != null) {
            return builder.bitmap(bitmap);
        }
        // No usable source was found; load still applies its options to this builder.
        return builder;
    }

    /**
     * 手动设置宽高
     */
    public LoadImageView size(int width, int height) {
        this.width = width;
        this.height = height;
        return this;
    }

    /**
     * 设置占位缺省图
     */
    public LoadImageView placeholder(@DrawableRes int id) {
        // Sets both ids, so the same image shows while loading and on failure. A positive
        // defaultResId still replaces the placeholder in load.
        this.placeholderId = id;
        this.errorId = id;
        return this;
    }

    /**
     * 设置统一圆角
     */
    public LoadImageView radii(float radius) {
        // A negative radius becomes 0.
        radius = Math.max(radius, 0);
        radii(radius, radius, radius, radius);
        return this;
    }

    /**
     * [左上, 右上, 右下, 左下]
     */
    public LoadImageView radii(float leftTop, float rightTop, float rightBottom, float leftBottom) {
        if (leftTop < 0) leftTop = 0;
        if (rightTop < 0) rightTop = 0;
        if (rightBottom < 0) rightBottom = 0;
        if (leftBottom < 0) leftBottom = 0;
        // Holds eight values, an x and a y radius for each corner in the order top-left,
        // top-right, bottom-right, bottom-left. Both values of a pair are equal, giving circular
        // corners, and the array is reused by later calls.
        if (radii == null) radii = new float[8];
        radii[0] = leftTop;
        radii[1] = leftTop;
        radii[2] = rightTop;
        radii[3] = rightTop;
        radii[4] = rightBottom;
        radii[5] = rightBottom;
        radii[6] = leftBottom;
        radii[7] = leftBottom;
        return this;
    }

    /**
     * 设置本地图片
     */
    public void setImageFilePath(String filePath) {
        // new File throws NullPointerException for a null path; a path to a missing file leaves
        // load with no source.
        setImage("", 0, new File(filePath), null, null, null);
    }

    /**
     * 设置网络图片
     */
    public void setImage(String url) {
        if (TextUtils.isEmpty(url)) {
            // A blank url is replaced with a marker so that it still reaches load instead of
            // returning early in checkImage.
            url = "empty";
        }
        setImage(url, 0, null, null, null, null);
    }

    public void setImage(@DrawableRes int resId) {
        setImage("", resId, null, null, null, null);
    }

    public void setImage(File file) {
        setImage("", 0, file, null, null, null);
    }

    public void setImage(Uri uri) {
        setImage("", 0, null, uri, null, null);
    }

    public void setImage(Drawable drawable) {
        setImage("", 0, null, null, drawable, null);
    }

    public void setImage(Bitmap bitmap) {
        setImage("", 0, null, null, null, bitmap);
    }


    public LoadImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @SuppressLint("CustomViewStyleable")
    public LoadImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, new int[]{
                    android.R.attr.id, android.R.attr.background, android.R.attr.layout_width,
                    android.R.attr.layout_height
            });
            // Indices 2 and 3 follow the attribute array above. A missing layout size reads as -1,
            // the value of MATCH_PARENT, and WRAP_CONTENT reads as -2.
            width = typedArray.getLayoutDimension(2, -1);
            height = typedArray.getLayoutDimension(3, -1);
            typedArray.recycle();
        }
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.LoadImageView);
        resId = typedArray.getResourceId(R.styleable.LoadImageView_imageResourceId, 0);
        placeholderId = typedArray.getResourceId(R.styleable.LoadImageView_placeHolderResourceId, 0);
        errorId = typedArray.getResourceId(R.styleable.LoadImageView_errorResourceId, 0);
        isCrossFade = typedArray.getBoolean(R.styleable.LoadImageView_isCrossFade, false);
        isGif = typedArray.getBoolean(R.styleable.LoadImageView_isGif, false);
        if (isGif) isBitmap = false;
        showDefaultImage = typedArray.getBoolean(R.styleable.LoadImageView_showDefaultImage, showDefaultImage);
        isCircle = typedArray.getBoolean(R.styleable.LoadImageView_isCircle, false);
        int maxWidth = typedArray.getDimensionPixelSize(R.styleable.LoadImageView_image_width, 0);
        int maxHeight = typedArray.getDimensionPixelSize(R.styleable.LoadImageView_image_height, 0);
        // A fixed layout width above image_width is capped, with CENTER_INSIDE scaling the picture
        // to fit. Example: layout_width 300px with image_width 200px gives width 200 and height
        // image_height. If image_height is unset, height becomes 0 and load falls back to the
        // layout params. MATCH_PARENT and WRAP_CONTENT are negative and never capped.
        if (maxWidth > 0 && this.width > maxWidth) {
            setScaleType(ScaleType.CENTER_INSIDE);
            this.width = maxWidth;
            this.height = maxHeight;
        }
        // setImage does nothing in the layout editor, so the preview sets the resource directly.
        if (resId > 0 && isInEditMode()) {
            setImageResource(resId);
        }
        borderColor = typedArray.getColor(R.styleable.LoadImageView_border_color, 0);
        // -1 marks a value as not set; load and the radius check below look only at values above
        // -1.
        borderWidth = typedArray.getDimension(R.styleable.LoadImageView_border_width, -1);
        float radius = typedArray.getDimension(R.styleable.LoadImageView_radius, -1);
        if (radius > -1) {
            radii(radius);
        }
        typedArray.recycle();
        //如果不为0表示设置了图片
        if (resId != 0) {
            // Loads the XML image now. Because this.resId already holds the same id, setImage also
            // records it as defaultResId.
            setImage("", resId, null, null, null, null);
        }
    }

}
