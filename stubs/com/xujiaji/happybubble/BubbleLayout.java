// Stand-in for the happy-bubble library: the speech-bubble layout, here a plain filled frame around its child.
package com.xujiaji.happybubble;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Holds its child on a dark fill, as the bubble's own; the bubble outline and its arrow are not drawn.
 */
public class BubbleLayout extends FrameLayout {

    public BubbleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0xE6333333);
    }
}
