// Stand-in for the CSJ (Pangle) mediation ECPM info of a shown ad.
package com.bytedance.sdk.openadsdk.mediation.manager;

/**
 * ECPM in cents per thousand, as a numeric string.
 */
public class MediationAdEcpmInfo {
    private final String slotId;
    private final String ecpm;

    public MediationAdEcpmInfo(String slotId, String ecpm) {
        this.slotId = slotId;
        this.ecpm = ecpm;
    }

    public String getSlotId() {
        return slotId;
    }

    public String getEcpm() {
        return ecpm;
    }
}
