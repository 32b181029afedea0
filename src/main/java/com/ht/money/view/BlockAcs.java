package com.ht.money.view;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.core.view.accessibility.AccessibilityNodeProviderCompat;
import androidx.customview.widget.ExploreByTouchHelper;

import com.orhanobut.logger.Logger;

import java.util.LinkedList;
import java.util.List;

/**
 * Installs an accessibility delegate whose node answers come from an unattached proxy view, not
 * from the host's own children.
 */
public class BlockAcs {
    
    public static class RedPacketExploreHelper extends ExploreByTouchHelper {
        
        public final View proxyView;
        
        public RedPacketExploreHelper(View view,View proxyView) {
            super(view);
            this.proxyView = proxyView;
        }
        
        @Override
        public int getVirtualViewAt(float x, float y) {
            // Every touch point maps to virtual view 0, and no virtual views are ever listed.
            return 0;
        }
        
        @Override
        public void getVisibleVirtualViews(List<Integer> virtualViewIds) {
        
        }
        
        
        @Override
        public AccessibilityNodeProviderCompat getAccessibilityNodeProvider(View host) {
            // A new provider is returned on each call; all of its node queries answer with a node
            // obtained from proxyView.
            return new RedPacketNodeProvider();
        }
        
        public class RedPacketNodeProvider extends AccessibilityNodeProviderCompat{
            
            @Override
            public AccessibilityNodeInfoCompat createAccessibilityNodeInfo(int virtualViewId) {
                return AccessibilityNodeInfoCompat.obtain(proxyView);
            }
            
            @Override
            public AccessibilityNodeInfoCompat findFocus(int focus) {
                return AccessibilityNodeInfoCompat.obtain(proxyView);
            }
            
            @Override
            public boolean performAction(int virtualViewId, int action, Bundle arguments) {
                Logger.d( ("Accessibility performAction ") +
                        virtualViewId + "," +
                        action + "," +
                        (arguments != null ? arguments.toString() : "arguments==null"));
                // Actions are only logged and reported as handled, so accessibility actions never
                // reach the host or its children.
                return true;
            }
            
            @Override
            public List<AccessibilityNodeInfoCompat> findAccessibilityNodeInfosByText(
                    String text, int virtualViewId) {
                // Text searches always return an empty list.
                return new LinkedList<>();
            }
        }
        
        @Override
        public boolean onPerformActionForVirtualView(int virtualViewId, int action,
                Bundle arguments) {
            return false;
        }
        
        @Override
        public void onPopulateNodeForVirtualView(int virtualViewId,
                AccessibilityNodeInfoCompat node) {
            Logger.d( "Accessibility onPopulateNodeForVirtualView");
            node.setText("empty");
            // Bounds span 0 to 65535 on both axes, in screen and parent coordinates alike.
            node.setBoundsInScreen(new Rect(0,0,65535,65535));
            node.setCheckable(false);
            node.setClassName("红包");

            node.setBoundsInParent(new Rect(0,0,65535,65535));
        }
        
    }
    
    
    /**
     * A null view is ignored. Any throwable from installing is swallowed, which leaves the view
     * with the delegate it already had.
     */
    public static void installDelegate(View parentView) {
    if (parentView == null) return;
        try {
            ViewCompat.setAccessibilityDelegate(parentView,
                    new RedPacketExploreHelper(parentView,new FrameLayout(parentView.getContext())));
        }catch (Throwable ignored){}
    }
}
