// Stand-in for the XPopup library: the popup view, shown over its activity's window.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

/**
 * A full-window view added on top of the activity's decor view. The layout from getImplLayoutId
 * is inflated when the popup is built, so findViewById works before and after show(). show() calls
 * onCreate on the first show only, then onShow; dismiss removes the view, then calls onDismiss and
 * the dismissWith runnable. Everything runs at once on the calling (main) thread.
 */
public class BasePopupView extends FrameLayout {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean created;
    private boolean showing;

    public BasePopupView(@NonNull Context context) {
        super(context);
        // Takes every touch, so the screen below cannot be tapped while the popup shows.
        setClickable(true);
        int layoutId = getImplLayoutId();
        if (layoutId != 0) {
            LayoutInflater.from(context).inflate(layoutId, this, true);
        }
    }

    protected int getImplLayoutId() {
        return 0;
    }

    /**
     * Called once, on the first show, after the popup is on screen.
     */
    protected void onCreate() {
    }

    /**
     * Called on every show, after onCreate.
     */
    protected void onShow() {
    }

    /**
     * Called on every dismiss, after the popup is off screen.
     */
    protected void onDismiss() {
    }

    /**
     * The activity this popup's context belongs to, or null if there is none.
     */
    public Activity getActivity() {
        Context context = getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * Puts the popup over the whole window of its activity (moving it there if it sits in another
     * parent). Showing a popup that already shows does nothing.
     */
    public BasePopupView show() {
        if (showing) {
            return this;
        }
        ViewGroup decor = (ViewGroup) getActivity().getWindow().getDecorView();
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
        decor.addView(this, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        showing = true;
        if (!created) {
            created = true;
            onCreate();
        }
        onShow();
        return this;
    }

    public void dismiss() {
        dismissWith(null);
    }

    /**
     * Dismisses, then runs afterDismiss (if any). On a popup that does not show, only runs it.
     */
    public void dismissWith(Runnable afterDismiss) {
        if (showing) {
            showing = false;
            if (getParent() != null) {
                ((ViewGroup) getParent()).removeView(this);
            }
            onDismiss();
        }
        if (afterDismiss != null) {
            afterDismiss.run();
        }
    }

    /**
     * dismissWith(afterDismiss) after delay milliseconds.
     */
    public void delayDismissWith(long delay, final Runnable afterDismiss) {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissWith(afterDismiss);
            }
        }, delay);
    }
}
