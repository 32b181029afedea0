/*
 * Chooses between the full-screen video ad and the insert ad from a numeric ad type. Type 1 uses
 * full video, type 4 uses insert, and type 17 splits between them by comparing randomNumber with
 * the configured randomRatio. Both methods use the same selection, so a readiness check and a show
 * call made with the same random number target the same ad.
 */
package com.ht.money.manager;

import com.ht.money.config.AdConfigHolder;
import com.ht.money.manager.callback.AdCallback;

public class AdManager {
    /**
     * Unboxing adType in the switch throws a NullPointerException for null. Each isReady call may
     * also start a background load when no ad is held.
     */
    public static boolean isComplexAdReady(Integer adType, Integer randomNumber) {
        switch (adType) {
            case 1:
                return FullVideoManager.getInstance().isReady();
            case 4:
                return InsertManager.getInstance().isReady();
            case 17: {
                // With randomRatio 30, a randomNumber of 30 picks the insert ad and 31 picks full
                // video.
                if (randomNumber <= AdConfigHolder.extraConfig.randomRatio) {
                    return InsertManager.getInstance().isReady();
                } else {
                    return FullVideoManager.getInstance().isReady();
                }
            }
            default:
                return false;
        }
    }

    /**
     * When the chosen ad isn't ready, or the type is not 1, 4 or 17, nothing is shown and
     * mCallback is never invoked.
     */
    public static void showComplexAd(Integer adType, Integer randomNumber, AdCallback mCallback) {
        switch (adType) {
            case 1: {
                if (FullVideoManager.getInstance().isReady()) {
                    FullVideoManager.getInstance().show(mCallback);
                }
                break;
            }
            case 4: {
                if (InsertManager.getInstance().isReady()) {
                    InsertManager.getInstance().show(mCallback);
                }
                break;
            }
            case 17: {
                if (randomNumber <= AdConfigHolder.extraConfig.randomRatio) {
                    if (InsertManager.getInstance().isReady()) {
                        InsertManager.getInstance().show(mCallback);
                    }
                } else {
                    if (FullVideoManager.getInstance().isReady()) {
                        FullVideoManager.getInstance().show(mCallback);
                    }
                }
                break;
            }
        }
    }
}
