/*
 * Tells whether a resource id names a color, so a placeholder can be drawn as a shaped color fill.
 */
package com.ht.money.view.image;

import android.util.TypedValue;

import androidx.annotation.DrawableRes;

import com.ht.money.HTApplication;

/**
 * <p>
 *  图片加载工具类
 * <P>
 */
public class ImageLoaderUtils {

    /**
     * 判断是否是颜色资源
     */
    public static boolean isColorRes(@DrawableRes int drawableRes) {
        // Ids of 0 or below are never colors. A failed lookup leaves type at 0, outside the color
        // range, so it also returns false.
        if (drawableRes <= 0) return false;
        TypedValue value = new TypedValue();
        int type = 0;
        try {
            HTApplication.get().getResources().getValue(drawableRes, value, true);
            type = value.type;
        } catch (Exception e) {
        }
        
        return type >= TypedValue.TYPE_FIRST_COLOR_INT && type <= TypedValue.TYPE_LAST_COLOR_INT;
    }
}
