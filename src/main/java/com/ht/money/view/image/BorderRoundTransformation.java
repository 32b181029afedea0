/*
 * A Glide bitmap transformation that clips an image to a rectangle, rounded when corner radii are
 * given and inset from the edges, then strokes an optional border along the same path. transform
 * normalizes the bitmap config, paints the image through a shader into a pooled bitmap of the
 * source size, and returns any temporary copy to the pool. The four public fields drive drawing
 * and the cache identity alike, so updateDiskCacheKey, equals and hashCode must all cover them for
 * Glide to keep results with different settings apart.
 */
package com.ht.money.view.image;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.os.Build;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.util.Util;

import java.security.MessageDigest;
import java.util.Arrays;

public class BorderRoundTransformation extends BitmapTransformation {
  private static final String ID = "com.htmoney.view.image.BorderRoundTransformation.1";
  private static final byte[] ID_BYTES = ID.getBytes(CHARSET);

  public int inset;
  public int color;
  public float borderWidth;
  public float[] radii;

  public BorderRoundTransformation(int inset, float width, int color, float[] radii) {
    this.inset = inset;
    this.color = color;
    this.borderWidth = width;
    this.radii = radii;
  }

  @Override
  protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
    Bitmap.Config config = pickConfig(toTransform);
    Bitmap noPoolBitmap = convertBitmap(pool, toTransform);
    // The output keeps the source size; outWidth and outHeight are not used. Pooled bitmaps can
    // hold old pixels, which is why the canvas is cleared before drawing.
    Bitmap result = pool.get(noPoolBitmap.getWidth(), noPoolBitmap.getHeight(), config);
    result.setHasAlpha(true);

    BitmapShader shader = new BitmapShader(noPoolBitmap, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP);
    Paint paint = new Paint();
    paint.setAntiAlias(true);
    paint.setShader(shader);

    Canvas canvas = new Canvas(result);
    canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);

    draw(canvas, paint, result.getWidth(), result.getHeight());

    canvas.setBitmap(null);

    // Only a copy made by convertBitmap goes back to the pool; the input itself stays owned by
    // Glide.
    if (!noPoolBitmap.equals(toTransform)) {
      pool.put(noPoolBitmap);
    }

    return result;
  }

  public final void draw(Canvas canvas, Paint paint, float width, float height) {
    float right = width - inset, bottom = height - inset;
    float halfLine = borderWidth / 2;
    Path path = new Path();
    if (radii != null) {
      // Inset plus half the stroke keeps the border inside the bitmap: with width 100, inset 4 and
      // border 2, the path spans 5 to 95.
      path.addRoundRect(new RectF(inset + halfLine, inset + halfLine, right - halfLine, bottom - halfLine), radii, Path.Direction.CW);
    } else {
      // Without radii the rectangle starts at 0, so only the right and bottom edges are inset.
      path.addRect(new RectF(0, 0, right, bottom), Path.Direction.CW);
    }
    canvas.drawPath(path, paint);

    // border
    if (!(borderWidth <= 0) && color != 0) {
      paint = new Paint(Paint.ANTI_ALIAS_FLAG);
      paint.setColor(color);
      paint.setStyle(Paint.Style.STROKE);
      paint.setStrokeWidth(borderWidth);
      canvas.drawPath(path, paint);

    }
  }

  public final Bitmap convertBitmap(BitmapPool pool, Bitmap inBitmap) {
    Bitmap.Config config = pickConfig(inBitmap);
    if (config.equals(inBitmap.getConfig())) {
      return inBitmap;
    } else {
      Bitmap result = pool.get(inBitmap.getWidth(), inBitmap.getHeight(), config);
      Canvas canvas = new Canvas(result);
      canvas.drawBitmap(inBitmap, 0, 0, null);
      return result;
    }
  }

  public final Bitmap.Config pickConfig(Bitmap inBitmap) {
    // RGBA_F16 is kept only on API 26 and up when the input already uses it; every other case gets
    // ARGB_8888.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
      return Bitmap.Config.ARGB_8888;
    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
        && Bitmap.Config.RGBA_F16.equals(inBitmap.getConfig())) {
      return Bitmap.Config.RGBA_F16;
    } else {
      return Bitmap.Config.ARGB_8888;
    }
  }

  @Override
  public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
    messageDigest.update(ID_BYTES);
    messageDigest.update((inset + "," + borderWidth + "," + color + "," + Arrays.toString(radii)).getBytes(CHARSET));
  }

  @Override
  public boolean equals(Object object) {
    return object instanceof BorderRoundTransformation
        && ((BorderRoundTransformation) object).inset == inset
        && ((BorderRoundTransformation) object).borderWidth == borderWidth
        && ((BorderRoundTransformation) object).color == color
        && Arrays.equals(((BorderRoundTransformation) object).radii, radii);
  }

  @Override
  public int hashCode() {
    return Util.hashCode(ID.hashCode(), Util.hashCode(inset, Util.hashCode(borderWidth,
        Util.hashCode(color, Arrays.hashCode(radii)))));
  }
}
