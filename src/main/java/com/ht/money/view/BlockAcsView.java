package com.ht.money.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.orhanobut.logger.Logger;

/**
 * Every constructor installs the BlockAcs delegate. Touch dispatch also filters events by device
 * id.
 */
public class BlockAcsView extends ConstraintLayout {
    
    public Runnable mRunnable;
    
    public BlockAcsView(Context context) {
        super(context);
        BlockAcs.installDelegate(this);
    }
    
    public BlockAcsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        BlockAcs.installDelegate(this);
    }
    
    public BlockAcsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        BlockAcs.installDelegate(this);
    }
    
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_UP
                || ev.getAction() == MotionEvent.ACTION_DOWN
                || ev.getAction() == MotionEvent.ACTION_MOVE
        ) {
            // Down, move and up events with device id 0 are consumed here and never reach
            // children. Other actions, such as cancel, still pass through.
            if (ev.getDeviceId() == 0){
                //接受到虚拟点击
                Logger.d("DropAcsEvent: "+ev.toString());
                return true;
            }
            // mRunnable runs at most once, on the first down, move or up event that passes the
            // filter, and is then cleared.
            if (mRunnable != null) {
                mRunnable.run();
                mRunnable = null;
            }
        }
        return super.dispatchTouchEvent(ev);
    }
}
