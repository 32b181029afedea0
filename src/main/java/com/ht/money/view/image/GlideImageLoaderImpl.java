/*
 * Loads images with Glide from whichever source an ImageLoaderOptions holds and shapes them to fit
 * the target view. load hands loadOptions to ThreadPool.post. loadOptions picks a type code, and
 * getBuilder asks getRawBuilder for a typed Glide request, which needs a usable RequestManager and
 * picks one source. getBuilder then layers placeholders, size, blur, transition, listener, scale
 * and shape onto that request, and the request goes into an ImageView directly or into
 * GlideViewTarget for any other view. loadBitmap builds the same kind of request as a bitmap and
 * waits for it, and GlideRequestListener reports the outcome to the options' ImageLoadListener.
 */
package com.ht.money.view.image;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CenterInside;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.ht.money.utils.ActivityUtil;
import com.ht.money.widget.ThreadPool;

import java.util.concurrent.ExecutionException;

import jp.wasabeef.glide.transformations.BlurTransformation;

/**
 * <p>
 *  Glide 具体实现类
 * <P>
 */
public class GlideImageLoaderImpl<TranscodeType> implements ImageLoaderStrategy {

    @Override
    public void load(final ImageLoaderOptions opts) {
        ThreadPool.post(() -> loadOptions(opts));
    }

    /**
     * Type codes used here are 3 for asGif, 0 for asBitmap and 2 for asDrawable. GIF is tested
     * first, so gif() wins when bitmap() was also called. Nothing is loaded when getBuilder
     * returns null, which happens when there is no usable RequestManager, or when the options
     * carry no view.
     */
    private void loadOptions(ImageLoaderOptions opts) {
        RequestBuilder<TranscodeType> builder;
        if (opts.isGif()) {
            builder = getBuilder(opts, 3);
        } else if (opts.isBitmap()) {
            builder = getBuilder(opts, 0);
        } else {
            builder = getBuilder(opts, 2);
        }
        if (null != builder) {
            View view = opts.getViewContainer();
            if (null != view) {
                // An ImageView goes straight to Glide, which shows the placeholder, error and
                // result in the view's image. Any other view goes to GlideViewTarget, which only
                // sets a successful Drawable as the view's background.
                if (view instanceof ImageView) {
                    builder.into((ImageView) opts.getViewContainer());
                } else {
                    builder.into(new GlideViewTarget(view, view));
                }
            }
        }
    }

    /**
     * Always requests a bitmap, whatever the gif or bitmap flags say, so the future's result can
     * be cast to Bitmap. get() blocks the calling thread until Glide finishes. An interrupt or a
     * failed load is printed and gives null, and so does a missing RequestManager.
     */
    @Override
    public Bitmap loadBitmap(final ImageLoaderOptions opts) {
        RequestBuilder<TranscodeType> builder = getBuilder(opts, 0);
        if (null == builder) {
            return null;
        }
        try {
            return (Bitmap) builder.submit().get();
        } catch (InterruptedException | ExecutionException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Decodes in two passes. The first pass, with inJustDecodeBounds, only reads the size and its
     * result is discarded. The second pass decodes at inSampleSize 2, so a 400x300 resource
     * becomes a 200x150 RGB_565 bitmap at 2 bytes per pixel. It is used only for the placeholder
     * and error drawables built in createDrawable.
     */
    private Bitmap decodeResource(Resources res, int resId) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(res, resId, options);
        options.inSampleSize = 2;
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeResource(res, resId, options);
    }

    /**
     * Returns null whenever getRawBuilder does. Otherwise the settings are added in order:
     * placeholders, size override, blur, transition and listener, then the scale and shape
     * transformations, all merged into the request at the end.
     */
    private RequestBuilder<TranscodeType> getBuilder(ImageLoaderOptions opts, int type) {
        RequestBuilder<?> builder = getRawBuilder(opts, type);
        if (builder == null) return null;

        RequestOptions requestOptions = new RequestOptions();

        View targetView = opts.getViewContainer();
        ViewGroup.LayoutParams params = null;
        if (null != targetView) {
            params = targetView.getLayoutParams();
        }
        // Placeholder and error images are set only when the view exists and already has layout
        // params, so a view not yet attached to a parent loads with neither.
        if (null != targetView && null != params) {
            requestOptions = getRequestOptions(requestOptions, opts);
        }
        // Both sides must be positive. size(300, 200) overrides the request to 300x200, while
        // size(300, 0) leaves Glide to size the image itself.
        if (opts.getWidth() > 0 && opts.getHeight() > 0) {
            requestOptions = requestOptions.override(opts.getWidth(), opts.getHeight());
        }
        if (opts.isBlur()) {
            requestOptions = requestOptions.transform(new BlurTransformation(10, 10));
        }

        // The raw cast lets one code path set the transition and listener whatever the builder's
        // resource type is. With crossfade off, dontTransition makes the result appear at once.
        builder = ((RequestBuilder) builder).transition(opts.isCrossFade()
                ? DrawableTransitionOptions.withCrossFade()
                : new DrawableTransitionOptions().dontTransition())
                .listener(getRequestListener(opts));

        // scaleType
        BitmapTransformation scaleTransformation = null;
        // Only ImageViews get a scale transformation. CENTER and MATRIX match no case and get
        // none. FIT_START, FIT_END and FIT_CENTER all become FitCenter, and CENTER_INSIDE and
        // FIT_XY both become CenterInside.
        if (opts.getViewContainer() instanceof ImageView) {
            ImageView.ScaleType scaleType = ((ImageView) opts.getViewContainer()).getScaleType();
            switch (scaleType) {
                case CENTER_CROP:
                    scaleTransformation = new CenterCrop();
                    break;
                case CENTER_INSIDE:
                case FIT_XY:
                    scaleTransformation = new CenterInside();
                    break;
                case FIT_START:
                case FIT_END:
                case FIT_CENTER:
                    scaleTransformation = new FitCenter();
                    break;
                default:
                    break;
            }
        }
        // The scale transformation is passed first so the shape is cut from the already scaled
        // bitmap. A circle with zero border width gets CircleCrop only. The border width is
        // truncated to whole pixels, so 2.7f becomes 2.
        if (opts.isCircle()) {
            if (opts.getBorderWidth() == 0f) {
                requestOptions = scaleTransformation != null
                        ? requestOptions.transform(scaleTransformation, new CircleCrop())
                        : requestOptions.transform(new CircleCrop());
            } else {
                requestOptions = scaleTransformation != null
                        ? requestOptions.transform(scaleTransformation,
                        new CircleCropBorder(opts.getBorderColor(), (int) opts.getBorderWidth()))
                        : requestOptions.transform(new CircleCropBorder(opts.getBorderColor(),
                        (int) opts.getBorderWidth()));
            }
        } else {
            // Shapes that are not circles are applied only when radii has at least one entry or
            // the border width is above 0. With the Builder's defaults, radii null and width 0, no
            // shape transformation is added.
            if ((opts.getRadii() != null && opts.getRadii().length > 0) || opts.getBorderWidth() > 0) {
                BorderRoundTransformation borderRoundTransformation = new BorderRoundTransformation(0, opts.getBorderWidth(),
                        opts.getBorderColor(), opts.getRadii());
                requestOptions = scaleTransformation != null ? requestOptions.transform(scaleTransformation, borderRoundTransformation)
                        : requestOptions.transform(borderRoundTransformation);
            }
        }
        // apply merges every option gathered above. The unchecked cast back to TranscodeType is
        // needed because the builder's type was chosen by the type code, not by the class
        // parameter.
        return (RequestBuilder<TranscodeType>) builder.apply(requestOptions);
    }

    /**
     * A null RequestManager gives null, which callers treat as "skip this load". Sources are tried
     * in a fixed order: a non-empty url, then a non-zero resId, then a file that exists on disk,
     * then uri, drawable and bitmap. The Builder stores "" as the url for the other sources, so
     * resId(7) falls through to the resId branch. If no source is set, the request is still built,
     * with an empty string as its model.
     */
    private RequestBuilder<?> getRawBuilder(ImageLoaderOptions opts, int type) {
        RequestManager requestManager = getRequestManager(opts);
        if (null == requestManager) return null;

        RequestBuilder<?> builder;
        // Code 1 maps to asFile, and any code not listed falls back to asDrawable.
        if (type == 2) {
            builder = requestManager.asDrawable();
        } else if (type == 1) {
            builder = requestManager.asFile();
        } else if (type == 0) {
            builder = requestManager.asBitmap();
        } else if (type == 3) {
            builder = requestManager.asGif();
        } else {
            builder = requestManager.asDrawable();
        }

        if (!TextUtils.isEmpty(opts.getUrl())) {
            return builder.load(opts.getUrl());
        } else if (opts.getResId() != 0) {
            return builder.load(opts.getResId());
        } else if (opts.getFile() != null && opts.getFile().exists()) {
            return builder.load(opts.getFile());
        } else if (opts.getUri() != null) {
            return builder.load(opts.getUri());
        } else if (opts.getDrawable() != null) {
            return builder.load(opts.getDrawable());
        } else if (opts.getBitmap() != null) {
            return builder.load(opts.getBitmap());
        }
        return builder.load("");
    }

    private RequestListener<TranscodeType> getRequestListener(ImageLoaderOptions opts) {
        return new GlideRequestListener<>(opts);
    }

    /**
     * Returns null when the context is an Activity that ActivityUtil.isAvailable rejects. For a
     * ContextWrapper, the same check is applied to its base context. Other contexts go straight to
     * Glide.with.
     */
    private RequestManager getRequestManager(Context context) {
        if (context != null) {
            if (context instanceof Activity && !ActivityUtil.isAvailable((Activity) context)) {
                return null;
            }
            if (context instanceof ContextWrapper) {
                Context baseContext = ((ContextWrapper) context).getBaseContext();
                if (baseContext instanceof Activity && !ActivityUtil.isAvailable((Activity) baseContext)) {
                    return null;
                }
            }
            return Glide.with(context);
        }
        return null;
    }

    /**
     * The fragment is preferred, but only while its activity passes ActivityUtil.isAvailable.
     * Otherwise the context is used; getContext may fill it in from the fragment. The result is
     * null when neither is usable.
     */
    private RequestManager getRequestManager(ImageLoaderOptions opts) {
        Fragment fragment = opts.getFragment();
        if (null != fragment && ActivityUtil.isAvailable(fragment.getActivity())) {
            return Glide.with(fragment);
        } else {
            Context context = opts.getContext();
            if (null != context) {
                return getRequestManager(context);
            }
        }
        return null;
    }

    /**
     * A color resource becomes a filled GradientDrawable. For a circle, the radius is min(width,
     * height) / 2: size(120, 80) gives 40 for all eight entries, which are four corners as x/y
     * pairs, and with no size the radius is 0. Otherwise radii is passed whole to setCornerRadii,
     * which reads it as those eight values. Any other resource is decoded at half size into a
     * RoundedBitmapDrawable. That drawable is made circular, or is rounded by radii[0] only.
     */
    private Drawable createDrawable(Resources res, int drawableId, ImageLoaderOptions options) {
        if (ImageLoaderUtils.isColorRes(drawableId)) {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setColor(res.getColor(drawableId));
            if (options.isCircle()) {
                int radius = Math.min(options.getWidth(), options.getHeight()) / 2;
                drawable.setCornerRadii(new float[]{radius, radius, radius, radius,
                        radius, radius, radius, radius});
            } else if (options.getRadii() != null && options.getRadii().length > 0) {
                drawable.setCornerRadii(options.getRadii());
            }
            return drawable;
        } else {
            Bitmap bitmap = decodeResource(res, drawableId);
            RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(res, bitmap);
            if (options.isCircle()) {
                drawable.setCircular(true);
            } else if (options.getRadii() != null && options.getRadii().length > 0) {
                drawable.setCornerRadius(options.getRadii()[0]);
            }
            return drawable;
        }
    }

    /**
     * Runs only when the view has layout params. Circle mode, or any non-null radii array, even an
     * empty one, builds shaped placeholder and error drawables through createDrawable. Otherwise
     * the resource ids are passed to Glide as they are.
     */
    private RequestOptions getRequestOptions(RequestOptions requestOptions, ImageLoaderOptions options) {
        if (options.isCircle() || options.getRadii() != null) {
            Resources res = options.getContext().getResources();
            return requestOptions
                    .placeholder(createDrawable(res, options.getPlaceholderId(), options))
                    .error(createDrawable(res, options.getErrorId(), options));
        } else {
            return requestOptions.placeholder(options.getPlaceholderId())
                    .error(options.getErrorId());
        }
    }

    /**
     * loadOptions passes the same view both to the superclass and to mView. A failed or cleared
     * load leaves the current background unchanged.
     */
    public class GlideViewTarget extends CustomViewTarget<View, TranscodeType> {

        public final View mView;

        public GlideViewTarget(@NonNull View view, View mView) {
            super(view);
            this.mView = mView;
        }

        @Override
        public void onLoadFailed(@Nullable Drawable errorDrawable) {

        }

        @Override
        protected void onResourceCleared(@Nullable Drawable placeholder) {

        }

        @Override
        public void onResourceReady(@NonNull TranscodeType resource, @Nullable Transition<? super TranscodeType> transition) {
            // Only Drawable results are shown. A GifDrawable qualifies, but a Bitmap result from a
            // bitmap() request is ignored.
            if (resource instanceof Drawable) {
                mView.setBackground((Drawable) resource);
            }
        }
    }

    public static class GlideRequestListener<TranscodeType> implements RequestListener<TranscodeType> {

        public final ImageLoaderOptions options;

        public GlideRequestListener(ImageLoaderOptions options) {
            this.options = options;
        }

        /**
         * The listener hears about a failure only when Glide supplies an exception, and onFailed
         * receives only its message. Returning false lets Glide go on to show the error drawable
         * on the target.
         */
        @Override
        public boolean onLoadFailed(GlideException e, Object model, Target<TranscodeType> target, boolean isFirstResource) {
            if (null != options.getListener()) {
                if (null != e) {
                    options.getListener().onFailed(e.getMessage());
                }
            }
            return false;
        }

        @Override
        public boolean onResourceReady(TranscodeType resource, Object model, Target<TranscodeType> target,
                                       DataSource dataSource, boolean isFirstResource) {
            // The loop count is applied only when it is above 0. The Builder's default of 0 keeps
            // the GIF's own loop setting.
            if (resource instanceof GifDrawable) {
                GifDrawable drawable = (GifDrawable) resource;
                if (options.getLoopCount() > 0) {
                    drawable.setLoopCount(options.getLoopCount());
                }
            }
            if (null != options.getListener()) {
                options.getListener().onSuccess();
            }
            // Returning false lets Glide still hand the resource to the target after the callback.
            return false;
        }
    }
}
