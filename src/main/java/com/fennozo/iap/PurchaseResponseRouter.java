/*
 * Forwards Play Billing query callbacks to static PurchaseManager handlers, choosing the handler
 * by an integer code fixed when the router is created. A router is passed as the listener for one
 * query, and when the billing library calls back, the switch on responseType picks the handler and
 * hands it the stored manager along with the billing result.
 */
package com.fennozo.iap;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.QueryProductDetailsResult;

import java.util.List;

/**
 * Routes Google Play Billing responses to the matching PurchaseManager handler.
 */
public final class PurchaseResponseRouter implements PurchasesResponseListener, ProductDetailsResponseListener {
    /**
     * Fixed per router, so one instance serves one kind of query.
     */
    public final int responseType;
    public final PurchaseManager purchaseManager;

    public PurchaseResponseRouter(final PurchaseManager pm, final int _responseType) {
        responseType = _responseType;
        purchaseManager = pm;
    }

    @Override
    public void onProductDetailsResponse(final BillingResult billingResult, final QueryProductDetailsResult queryProductDetailsResult) {
        // Code 0 means a first load; every other code, including the purchase-query codes, goes to
        // the reload handler.
        switch(responseType) {
            case 0:
                PurchaseManager.onProductDetailsLoaded(purchaseManager, billingResult, queryProductDetailsResult);
                break;
            default:
                PurchaseManager.onProductDetailsReloaded(purchaseManager, billingResult, queryProductDetailsResult);
                break;
        }
    }

    @Override
    public void onQueryPurchasesResponse(final BillingResult billingResult, final List purchases) {
        // Codes 2 to 5 each have their own handler.
        switch (responseType) {
            case 2:
                PurchaseManager.onPurchasesRestored(purchaseManager,billingResult,purchases);
                break;
            case 3:
                PurchaseManager.onPurchasesChecked(purchaseManager,billingResult,purchases);
                break;
            case 4:
                PurchaseManager.onPurchasesSynced(purchaseManager,billingResult,purchases);
                break;
            case 5:
                PurchaseManager.onPurchasesRefreshed(purchaseManager,billingResult,purchases);
                break;
            // Codes 0 and 1 and any unlisted value fall through to the generic query handler.
            default:
                PurchaseManager.onPurchasesQueried(purchaseManager,billingResult,purchases);
                break;
        }
    }
}
