// Stand-in for the XPopup library: the popup animations the screens name.
package com.lxj.xpopup.enums;

public enum PopupAnimation {
    NoAnimation
}
