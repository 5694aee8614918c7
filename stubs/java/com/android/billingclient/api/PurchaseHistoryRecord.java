// Stand-in for Google Play Billing: a purchase-history record, as the store signs it.
package com.android.billingclient.api;

public class PurchaseHistoryRecord {
    private final String mOriginalJson;

    /**
     * The signature is dropped, unlike Play's.
     */
    public PurchaseHistoryRecord(String jsonPurchaseInfo, String signature) {
        mOriginalJson = jsonPurchaseInfo;
    }

    public String getOriginalJson() {
        return mOriginalJson;
    }
}
