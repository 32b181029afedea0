/*
 * A Glide transformation that pads an image by the border width on each side and strokes a circle
 * of the given color over the padding. The cache key packs color and width as two 4-byte ints
 * after the ID, the same fields compared in equals and hashCode.
 */
package com.ht.money.view.image;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.util.Util;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public class CircleCropBorder extends BitmapTransformation {
  private static final int VERSION = 1;
  private static final String ID = "com.htmoney.view.image.CircleCropBorder." + VERSION;
  private static final byte[] ID_BYTES = ID.getBytes(CHARSET);

  public int width;
  public int color;

  public CircleCropBorder(int color, int width) {
    this.color = color;
    this.width = width;
  }


  @Override
  public void updateDiskCacheKey(MessageDigest messageDigest) {
    messageDigest.update(ID_BYTES);
    messageDigest.update(ByteBuffer.allocate(8).putInt(color).putInt(width).array());
  }

  @Override
  protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
    // The square canvas grows by the width on each side, with both sides taken from the input's
    // width: a 100-pixel input with width 10 gives 120.
    int size = toTransform.getWidth() + 2 * width;
    Bitmap inputCopy = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(inputCopy);
    canvas.drawBitmap(toTransform, width, width, null); // float 图像左上角的(x,y)坐标

    Paint paint = new Paint();
    paint.setColor(color);
    paint.setStyle(Paint.Style.STROKE);    //设置是空心
    paint.setStrokeWidth(width);   //设置边缘的宽度
    paint.setAntiAlias(true);
    // The radius is half the size minus half the stroke, so the stroke's outer edge meets the
    // bitmap edge; for 120 and 10 the circle sits at 60 with radius 55.
    canvas.drawCircle(canvas.getWidth() / 2, canvas.getWidth() / 2, canvas.getWidth() / 2 - (width / 2), paint);

    // The input bitmap is left to Glide, which returns it to the pool.
    return inputCopy;
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof CircleCropBorder
        && ((CircleCropBorder) o).color == color
        && ((CircleCropBorder) o).width == width;
  }

  @Override
  public int hashCode() {
    return Util.hashCode(ID.hashCode(), Util.hashCode(color, Util.hashCode(width)));
  }
}
