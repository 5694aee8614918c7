// Stand-in for Google Play Billing: the product type a purchases query asks for.
package com.android.billingclient.api;

public final class QueryPurchasesParams {
    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        /**
         * The type is discarded, unlike Play.
         */
        public Builder setProductType(String productType) {
            return this;
        }

        public QueryPurchasesParams build() {
            return new QueryPurchasesParams();
        }
    }
}
