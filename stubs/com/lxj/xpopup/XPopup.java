// Stand-in for the XPopup library: the builder the screens use to show their popups.
package com.lxj.xpopup;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupAnimation;

/**
 * Entry point of the popup library.
 */
public class XPopup {

    private XPopup() {
    }

    /**
     * Configures a popup. Popups here always appear without animation, so the chosen animation is
     * not kept.
     */
    public static class Builder {

        public Builder(Context context) {
        }

        public Builder popupAnimation(PopupAnimation popupAnimation) {
            return this;
        }

        /**
         * Returns the popup itself, ready for show().
         */
        public BasePopupView asCustom(BasePopupView popupView) {
            return popupView;
        }
    }
}
