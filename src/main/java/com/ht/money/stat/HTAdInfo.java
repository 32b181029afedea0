/*
 * Holds ad data for reporting: slot id, a reward flag and price figures, given directly or read
 * from a mediation manager's shown eCPM.
 */
package com.ht.money.stat;

import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

public class HTAdInfo {
    public String adsourceId; //广告位id 展示/点击
    public boolean rewarded; //是否发放奖励 激励视频广告

    public Double ecpm;
    public Double revenue;
    public String currency;
    public String ecpmPrecision;

    public HTAdInfo() {

    }

    public HTAdInfo(Double ecpm, Double revenue, String currency, String ecpmPrecision) {
        this.ecpm = ecpm;
        this.revenue = revenue;
        this.currency = currency;
        this.ecpmPrecision = ecpmPrecision;
    }

    public HTAdInfo(MediationBaseManager ad) {
        // A null manager leaves every field null and rewarded false.
        if (ad == null) return;
        MediationAdEcpmInfo adEcpmInfo = ad.getShowEcpm();
        if (adEcpmInfo != null) {
            adsourceId = adEcpmInfo.getSlotId();
            // An empty eCPM string keeps the slot id but leaves all four price fields null.
            if (!TextUtils.isEmpty(adEcpmInfo.getEcpm())) {
                // The string is divided by 100, and revenue is that per-thousand value over 1000;
                // for example "1500" gives ecpm 15.0 and revenue 0.015.
                ecpm = Double.parseDouble(adEcpmInfo.getEcpm()) / 100;
                revenue = ecpm / 1000;
                currency = "CNY";
                ecpmPrecision = "estimated";
            }
        }
    }
}
