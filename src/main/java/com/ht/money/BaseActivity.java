/*
 * Base activity that places fragments into a container view by resource id and tracks which one
 * switchFragment last made current.
 */
package com.ht.money;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public abstract class BaseActivity extends AppCompatActivity {

    protected Fragment currentFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * 展示Fragment
     */
    public void showFragment(Fragment fragment, int resId) {
        // Ignores a null fragment. It adds without hiding anything or updating currentFragment,
        // and allows state loss so the add still commits after state is saved.
        if (null == fragment) return;
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.add(resId, fragment);
        ft.commitAllowingStateLoss();
    }

    /**
     * 切换Fragment
     */
    public void switchFragment(Fragment nextFragment, int resId) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        // A fragment not yet added is added and one already added is shown. Either way, any
        // current fragment is hidden in the same transaction, and the plain commit, unlike
        // showFragment, does not allow state loss.
        if (!nextFragment.isAdded()) {
            // 隐藏当前的fragment，add下一个到Activity中
            if (null == currentFragment) {
                ft.add(resId, nextFragment).commit();
            } else {
                ft.hide(currentFragment).add(resId, nextFragment).commit();
            }
        } else {
            // 隐藏当前的fragment，显示下一个
            if (null == currentFragment) {
                ft.show(nextFragment).commit();
            } else {
                ft.hide(currentFragment).show(nextFragment).commit();
            }
        }
        this.currentFragment = nextFragment;
    }
}
