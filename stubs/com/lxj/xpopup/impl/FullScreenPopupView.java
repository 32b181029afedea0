// Stand-in for the XPopup library: a popup whose layout fills the screen.
package com.lxj.xpopup.impl;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BasePopupView;

/**
 * A popup that covers the whole window; subclasses give their layout in getImplLayoutId.
 */
public class FullScreenPopupView extends BasePopupView {

    public FullScreenPopupView(@NonNull Context context) {
        super(context);
    }
}
