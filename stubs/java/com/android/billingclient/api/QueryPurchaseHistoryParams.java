// Stand-in for Google Play Billing: the purchase-history query's product type.
package com.android.billingclient.api;

public class QueryPurchaseHistoryParams {
    private final String mProductType;

    private QueryPurchaseHistoryParams(String productType) {
        mProductType = productType;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public String getProductType() {
        return mProductType;
    }

    public static class Builder {
        private String mProductType;

        public Builder setProductType(String productType) {
            mProductType = productType;
            return this;
        }

        /**
         * Accepts an unset product type; Play Billing's build throws IllegalArgumentException
         * instead.
         */
        public QueryPurchaseHistoryParams build() {
            return new QueryPurchaseHistoryParams(mProductType);
        }
    }
}
