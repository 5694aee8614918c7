// Stand-in for Google Play Billing: the store connection; it answers unpaid: no products in its catalog and no purchases.
package com.android.billingclient.api;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BillingClient {
    public static final class BillingResponseCode {
        public static final int SERVICE_DISCONNECTED = -1;
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int ITEM_UNAVAILABLE = 4;
        public static final int ERROR = 6;
    }

    public static final class ProductType {
        public static final String INAPP = "inapp";
    }

    private final PurchasesUpdatedListener mListener;
    private boolean mReady;
    private final Map<String, List<PurchaseHistoryRecord>> mHistory = new HashMap<>();

    private BillingClient(Builder builder) {
        mListener = builder.mListener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public void startConnection(BillingClientStateListener listener) {
        // This answers OK at once, inside the call; Play answers later.
        mReady = true;
        listener.onBillingSetupFinished(result(BillingResponseCode.OK, ""));
    }

    public void endConnection() {
        mReady = false;
    }

    public boolean isReady() {
        return mReady;
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
        if (!mReady) {
            listener.onProductDetailsResponse(result(BillingResponseCode.SERVICE_DISCONNECTED, "Not connected"), new QueryProductDetailsResult(new ArrayList<>()));
            return;
        }
        // This list is always empty; Play returns the details of the requested products.
        listener.onProductDetailsResponse(result(BillingResponseCode.OK, ""), new QueryProductDetailsResult(new ArrayList<>()));
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
        if (!mReady) {
            listener.onQueryPurchasesResponse(result(BillingResponseCode.SERVICE_DISCONNECTED, "Not connected"), new ArrayList<>());
            return;
        }
        // This never returns any purchases, unlike Play.
        listener.onQueryPurchasesResponse(result(BillingResponseCode.OK, ""), new ArrayList<>());
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        // This acknowledges nothing and echoes the token as the debug message, unlike Play.
        listener.onAcknowledgePurchaseResponse(result(mReady ? BillingResponseCode.OK : BillingResponseCode.SERVICE_DISCONNECTED, params.getPurchaseToken()));
    }

    /** Only a test's own call adds a purchase to the history. */
    public void addPurchaseHistoryRecord(String productType, PurchaseHistoryRecord record) {
        mHistory.computeIfAbsent(productType, type -> new ArrayList<>()).add(record);
    }

    public void queryPurchaseHistoryAsync(String skuType, PurchaseHistoryResponseListener listener) {
        if (!mReady) {
            listener.onPurchaseHistoryResponse(result(BillingResponseCode.SERVICE_DISCONNECTED, "Not connected"), null);
            return;
        }
        listener.onPurchaseHistoryResponse(result(BillingResponseCode.OK, ""), new ArrayList<>(mHistory.getOrDefault(skuType, new ArrayList<>())));
    }

    public void queryPurchaseHistoryAsync(QueryPurchaseHistoryParams params, PurchaseHistoryResponseListener listener) {
        queryPurchaseHistoryAsync(params.getProductType(), listener);
    }

    private static BillingResult result(int code, String message) {
        return BillingResult.newBuilder().setResponseCode(code).setDebugMessage(message).build();
    }

    public static class Builder {
        private PurchasesUpdatedListener mListener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            mListener = listener;
            return this;
        }

        public Builder enablePendingPurchases(PendingPurchasesParams params) {
            return this;
        }

        /**
         * This needs no listener or pending-purchase support; Play's build throws
         * IllegalArgumentException without them.
         */
        public BillingClient build() {
            return new BillingClient(this);
        }
    }
}
