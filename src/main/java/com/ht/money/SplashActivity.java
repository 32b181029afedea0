/*
 * Shows a splash ad. onCreate sets the layout, hides the navigation bar, prepares and clears the
 * ad container, and hands off to the superclass's ad loading. jump closes the screen with no
 * transition animation, which returns to whatever screen lies beneath. show starts it from any
 * Context, adding NEW_TASK, which a non-activity Context requires.
 */
package com.ht.money;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.ht.money.utils.ActivityUtil;

public class SplashActivity extends AbstractSplashActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        ActivityUtil.hideNavigationBar(this);
        initLayout();
        mSplashContainer.removeAllViews();
        loadSplashAd();
    }

    @Override
    protected void jump() {
        finish();
        overridePendingTransition(0, 0);
    }

    public static void show(Context context) {
        Intent intent = new Intent(context, SplashActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

}
