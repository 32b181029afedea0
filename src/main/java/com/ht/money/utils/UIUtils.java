package com.ht.money.utils;

import android.view.View;
import android.view.ViewGroup;

/**
 * 控件布局参数的便捷修改
 */
public class UIUtils {

    /**
     * Sets all four margins in px. Views whose layout params carry no margins are left unchanged.
     */
    public static void margin(View view, int left, int top, int right, int bottom) {
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            params.setMargins(left, top, right, bottom);
            view.setLayoutParams(params);
        }
    }

    public static void leftMargin(View view, int left) {
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            margin(view, left, params.topMargin, params.rightMargin, params.bottomMargin);
        }
    }

    public static void setWidthAndHeight(View view, int width, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(width, height);
        } else {
            params.width = width;
            params.height = height;
        }
        view.setLayoutParams(params);
    }

    /**
     * Detaches the view from its parent, if it has one, so it can be added elsewhere.
     */
    public static void removeFromParent(View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
