package com.ht.money.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class IconFontTextView extends AppCompatTextView {
    
    public IconFontTextView(Context context) {
        super(context);
    }
    
    public boolean isReady = false;
    
    public static Typeface iconTypeface = null;
    
    public IconFontTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only this constructor loads the font. It reads the asset again for each instance and
        // overwrites the shared static. Views built with the one-argument constructor keep the
        // default typeface.
        iconTypeface = Typeface.createFromAsset(getContext().getAssets(), "iconfont.ttf");
        setTypeface(iconTypeface);
    }
}
