/*
 * Hides the soft keyboard for the window the given view belongs to, and does nothing for a null
 * view.
 */
package com.ht.money.utils;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class KeyboardUtil {
    /**
     * 获取InputMethodManager，隐藏软键盘
     *
     * @param token 软键盘对应的EditText或View
     */
    public static void hideSoftInput(View token) {
        if (token != null) {
            InputMethodManager im = (InputMethodManager) token.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (im != null) {
                // HIDE_NOT_ALWAYS leaves a keyboard shown with SHOW_FORCED open. A view that is
                // not attached to a window has no window token to pass here.
                im.hideSoftInputFromWindow(token.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }
}
