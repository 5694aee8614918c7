/*
 * Checks that PurchaseManager reports each purchase query to the engine with its own label. A lost
 * billing connection schedules a refresh. Bought purchases are acknowledged and reported by
 * product, while other states and failed updates report an empty list. Constructing the manager
 * first emits a synced line, which every expected list starts with.
 */
package com.fennozo.iap;

import static org.junit.Assert.assertEquals;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.cocos.game.AppActivity;
import com.cocos.game.Logs;
import android.os.Looper;
import java.time.Duration;
import java.util.Arrays;
import org.robolectric.Shadows;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PurchaseManagerTest {
    @Test
    public void eachQueryIsRoutedAndReportedUnpaid() {
        AppActivity activity = Logs.start();
        PurchaseManager pm = new PurchaseManager(activity);
        // Loading products reports onProductDetails(false,0,) with no details. The four queries
        // that follow each report onPurchases under their own label: queried, restored, checked
        // and refreshed.
        PurchaseManager.loadProducts(new String[] {"coins_100", "no_ads"});
        PurchaseManager.queryPurchases();
        PurchaseManager.restorePurchases();
        PurchaseManager.checkPurchases();
        PurchaseManager.runScheduledTask(pm);
        assertEquals(Arrays.asList("onPurchases(synced,0,)", "onProductDetails(false,0,)", "onPurchases(queried,0,)",
                "onPurchases(restored,0,)", "onPurchases(checked,0,)", "onPurchases(refreshed,0,)"), Logs.nativeSide());
    }

    @Test
    public void lostConnectionSchedulesARefresh() {
        AppActivity activity = Logs.start();
        PurchaseManager pm = new PurchaseManager(activity);
        PurchaseManager.loadProducts(new String[] {"coins_100"});
        // After a disconnect, idling the main looper 5 seconds runs a refresh. It appears at index
        // 2, after the synced and product-details lines.
        pm.onBillingServiceDisconnected();
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(Arrays.asList("onPurchases(refreshed,0,)"), Logs.nativeSide().subList(2, 3));
    }

    @Test
    public void boughtPurchasesAreAcknowledgedAndPendingOnesLeftOut() throws Exception {
        AppActivity activity = Logs.start();
        PurchaseManager pm = new PurchaseManager(activity);
        BillingResult ok = BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build();
        // The first purchase, no_ads, is in state 0 and not acknowledged, so it is acknowledged
        // and reported. The coins_100 purchase, in state 4, is left out of the product list.
        pm.onPurchasesUpdated(ok, Arrays.asList(
                new Purchase("{\"productId\":\"no_ads\",\"purchaseToken\":\"t1\",\"purchaseState\":0,\"acknowledged\":false}", ""),
                new Purchase("{\"productId\":\"coins_100\",\"purchaseToken\":\"t2\",\"purchaseState\":4}", "")));
        // A USER_CANCELED update with a null list reports updated with code 1 and no products.
        pm.onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.USER_CANCELED).build(), null);
        assertEquals(Arrays.asList("onPurchases(synced,0,)", "onPurchases(updated,0,no_ads)", "onPurchases(updated,1,)"),
                Logs.nativeSide());
        // Billing setup and the acknowledgement both log response code 0.
        assertEquals(Arrays.asList("Billing setup: 0", "Acknowledged: 0"), Logs.of("PurchaseManager"));
    }
}
