// Stand-in for the happy-bubble library: the speech-bubble layout, here a plain frame around its child.
package com.xujiaji.happybubble;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Holds its child; the bubble outline is not drawn, so the layout's own background shows.
 */
public class BubbleLayout extends FrameLayout {

    public BubbleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
