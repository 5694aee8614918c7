/*
 * Connects to Play Billing once at construction and keeps the connection going: a failed setup, a
 * lost service or a disconnected purchase query posts a retry task to the main looper 5 seconds
 * later. Engine calls set the product ids and start product or purchase queries, each handing a
 * PurchaseResponseRouter its response code. The static on... methods label each answer, and all
 * answers reach handleProductDetails or handlePurchases. These build comma-joined strings and pass
 * them, with the response code, to the native onProductDetails or onPurchases.
 */
package com.fennozo.iap;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryProductDetailsResult;
import com.android.billingclient.api.QueryPurchasesParams;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.tasks.RunnableTask;

/**
 * Play Billing for the engine. Static entry points forward to the most recently constructed
 * instance. Each query hands a PurchaseResponseRouter with its code: product details 0 loaded,
 * 1 reloaded; purchases 1 queried, 2 restored, 3 checked, 4 synced (on connection), 5 refreshed
 * (scheduled). Every response is reported to the engine, and purchased items not yet acknowledged
 * are acknowledged.
 */
public class PurchaseManager implements PurchasesUpdatedListener, BillingClientStateListener {
    private static final String TAG = "PurchaseManager";
    private static final long RECONNECT_DELAY_MS = 5000;
    /**
     * Set by the constructor; the static entry points throw NullPointerException before one
     * exists.
     */
    private static PurchaseManager sPurchaseManager;

    private final BillingClient mBillingClient;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Empty until loadProducts; after a successful setup, a non-empty list is queried again as a
     * reload.
     */
    private List<String> mProductIds = new ArrayList<>();

    public PurchaseManager(Context context) {
        sPurchaseManager = this;
        mBillingClient = BillingClient.newBuilder(context)
                .setListener(this)
                .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
                .build();
        mBillingClient.startConnection(this);
    }

    public static void loadProducts(String[] productIds) {
        // Replaces the id list with a fixed-size list backed by the caller's array; the product
        // query runs at once with code 0.
        sPurchaseManager.mProductIds = Arrays.asList(productIds);
        sPurchaseManager.queryProductDetails(0);
    }

    public static void queryPurchases() {
        sPurchaseManager.queryPurchases(1);
    }

    public static void restorePurchases() {
        sPurchaseManager.queryPurchases(2);
    }

    public static void checkPurchases() {
        sPurchaseManager.queryPurchases(3);
    }

    /**
     * Reconnects a lost connection, or refreshes the purchases of a live one.
     */
    public static void runScheduledTask(PurchaseManager pm) {
        // A ready client gets a purchase refresh with code 5; otherwise a new connection attempt
        // starts, and its setup result may post the next retry.
        if (pm.mBillingClient.isReady()) {
            pm.queryPurchases(5);
        } else {
            pm.mBillingClient.startConnection(pm);
        }
    }

    private void queryProductDetails(int responseType) {
        List<QueryProductDetailsParams.Product> products = new ArrayList<>();
        for (String productId : mProductIds) {
            products.add(QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(productId)
                    .setProductType(BillingClient.ProductType.INAPP)
                    .build());
        }
        mBillingClient.queryProductDetailsAsync(QueryProductDetailsParams.newBuilder().setProductList(products).build(),
                new PurchaseResponseRouter(this, responseType));
    }

    private void queryPurchases(int responseType) {
        mBillingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build(),
                new PurchaseResponseRouter(this, responseType));
    }

    private void scheduleTask() {
        // Uses the main-looper handler, so the task runs on the main thread after
        // RECONNECT_DELAY_MS; each call posts a new task, so several failures in a row queue
        // several tasks.
        mHandler.postDelayed(new RunnableTask(this, 25), RECONNECT_DELAY_MS);
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        Log.d(TAG, "Billing setup: " + billingResult.getResponseCode());
        if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
            scheduleTask();
            return;
        }
        // Runs on every successful setup, reconnects included, so the engine gets a fresh purchase
        // list labelled "synced".
        queryPurchases(4);
        // Product details are queried again only if the engine already supplied ids, and they are
        // reported as reloaded.
        if (!mProductIds.isEmpty()) {
            queryProductDetails(1);
        }
    }

    @Override
    public void onBillingServiceDisconnected() {
        // A lost service is not reconnected here; only a delayed task is posted.
        scheduleTask();
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        // Purchases from a purchase flow arrive here labelled "updated"; the list may be null,
        // which handlePurchases tolerates.
        handlePurchases("updated", billingResult, purchases);
    }

    public static void onProductDetailsLoaded(PurchaseManager pm, BillingResult billingResult, QueryProductDetailsResult result) {
        pm.handleProductDetails(false, billingResult, result);
    }

    public static void onProductDetailsReloaded(PurchaseManager pm, BillingResult billingResult, QueryProductDetailsResult result) {
        pm.handleProductDetails(true, billingResult, result);
    }

    public static void onPurchasesQueried(PurchaseManager pm, BillingResult billingResult, List<Purchase> purchases) {
        pm.handlePurchases("queried", billingResult, purchases);
    }

    public static void onPurchasesRestored(PurchaseManager pm, BillingResult billingResult, List<Purchase> purchases) {
        pm.handlePurchases("restored", billingResult, purchases);
    }

    public static void onPurchasesChecked(PurchaseManager pm, BillingResult billingResult, List<Purchase> purchases) {
        pm.handlePurchases("checked", billingResult, purchases);
    }

    public static void onPurchasesSynced(PurchaseManager pm, BillingResult billingResult, List<Purchase> purchases) {
        pm.handlePurchases("synced", billingResult, purchases);
    }

    public static void onPurchasesRefreshed(PurchaseManager pm, BillingResult billingResult, List<Purchase> purchases) {
        pm.handlePurchases("refreshed", billingResult, purchases);
    }

    /**
     * Reports the found products as "id:price" joined by commas.
     */
    private void handleProductDetails(boolean reloaded, BillingResult billingResult, QueryProductDetailsResult result) {
        // An OK result with gems at $0.99 and coins at $1.99 gives "gems:$0.99,coins:$1.99"; any
        // other code reports an empty string.
        StringBuilder products = new StringBuilder();
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            for (ProductDetails details : result.getProductDetailsList()) {
                if (products.length() > 0) products.append(',');
                products.append(details.getProductId()).append(':')
                        .append(details.getOneTimePurchaseOfferDetails().getFormattedPrice());
            }
        }
        onProductDetails(reloaded, billingResult.getResponseCode(), products.toString());
    }

    /**
     * Reports the purchased products joined by commas; pending ones are left out until they
     * complete.
     */
    private void handlePurchases(String kind, BillingResult billingResult, List<Purchase> purchases) {
        StringBuilder products = new StringBuilder();
        // A null list or a non-OK code leaves the string empty, but the engine still gets the
        // code.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
            for (Purchase purchase : purchases) {
                if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) continue;
                if (!purchase.isAcknowledged()) {
                    // Acknowledgment is asynchronous, and its result is only logged; Play Billing
                    // refunds a purchase left unacknowledged for three days.
                    mBillingClient.acknowledgePurchase(AcknowledgePurchaseParams.newBuilder()
                                    .setPurchaseToken(purchase.getPurchaseToken()).build(),
                            result -> Log.d(TAG, "Acknowledged: " + result.getResponseCode()));
                }
                // A purchase can hold several products, and each id is appended: purchases [gems]
                // and [coins, vip] give "gems,coins,vip".
                for (String product : purchase.getProducts()) {
                    if (products.length() > 0) products.append(',');
                    products.append(product);
                }
            }
        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.SERVICE_DISCONNECTED) {
            // A disconnected client posts the retry, and the empty result is still reported below.
            scheduleTask();
        }
        onPurchases(kind, billingResult.getResponseCode(), products.toString());
    }

    private native void onProductDetails(boolean reloaded, int responseCode, String products);

    private native void onPurchases(String kind, int responseCode, String products);
}
