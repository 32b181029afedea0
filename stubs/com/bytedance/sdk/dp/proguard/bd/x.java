// Stand-in for the DP content SDK: an image request of its loader, handing on to Glide.
package com.bytedance.sdk.dp.proguard.bd;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DecodeFormat;

public final class x {
    private final Context context;
    private final String url;
    private boolean rgb565;
    private boolean centerCrop;
    private boolean centerInside;

    x(Context context, String url) {
        this.context = context;
        this.url = url;
    }

    /** Tag of the request (unused by Glide). */
    public x a(String tag) {
        return this;
    }

    public x a(Bitmap.Config config) {
        rgb565 = config == Bitmap.Config.RGB_565;
        return this;
    }

    /** Ends the settings. */
    public x a() {
        return this;
    }

    public x c() {
        centerCrop = true;
        return this;
    }

    public x d() {
        centerInside = true;
        return this;
    }

    public void a(ImageView view) {
        RequestBuilder<Drawable> request = Glide.with(context).load(url);
        if (rgb565) {
            request = request.format(DecodeFormat.PREFER_RGB_565);
        }
        if (centerCrop) {
            request = request.centerCrop();
        } else if (centerInside) {
            request = request.centerInside();
        }
        request.into(view);
    }
}
