package com.ht.money.utils;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

public class ToastUtil {
    
    public static void show(Activity context, String message) {
        show(context,message,Toast.LENGTH_LONG);
    }
    
    public static void show(Activity context, String message, int duration) {
        if (context==null)return;
        // An activity that is finishing or destroyed gets no toast, so none is shown for a window
        // that is going away.
        if (context.isDestroyed() || context.isFinishing())return;
        Toast toast = Toast.makeText(context, "", duration);
        toast.setText(message);
        toast.setGravity(Gravity.CENTER, 0,0);
        toast.show();
    }
    
    
    public static void show(Context context, String message) {
        show(context, message, Toast.LENGTH_LONG);
    }
    
    /**
     * This overload skips only a null context; unlike the Activity overload, it does no lifecycle
     * check.
     */
    public static void show(Context context, String message, int duration) {
        if (context==null)return;
        Toast toast = Toast.makeText(context, "", duration);
        toast.setText(message);
        toast.setGravity(Gravity.CENTER, 0,0);
        toast.show();
    }
}
