// Stand-in for the CSJ (Pangle) mediation manager of one ad (the SDK has one per ad type).
package com.bytedance.sdk.openadsdk.mediation.manager;

/**
 * Ready from load until the ad is shown (splash: until destroyed). Every ad is express and
 * reports the fixed ECPM "1500".
 */
public class MediationBaseManager {
    private final String slotId;
    private boolean used;

    public MediationBaseManager(String slotId) {
        this.slotId = slotId;
    }

    public MediationAdEcpmInfo getShowEcpm() {
        return new MediationAdEcpmInfo(slotId, "1500");
    }

    public boolean isReady() {
        return !used;
    }

    public boolean isExpress() {
        return true;
    }

    /** Called by the ad when it is shown; the ad cannot be shown again. */
    public void markShown() {
        used = true;
    }

    public void destroy() {
        used = true;
    }
}
