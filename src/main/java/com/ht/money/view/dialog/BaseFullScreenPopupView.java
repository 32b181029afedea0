/*
 * Full-screen popup base type for the app's dialogs, adding nothing to the XPopup full-screen
 * popup it extends.
 */
package com.ht.money.view.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lxj.xpopup.impl.FullScreenPopupView;

public class BaseFullScreenPopupView extends FullScreenPopupView {

    public BaseFullScreenPopupView(@NonNull Context context) {
        super(context);
    }

}
