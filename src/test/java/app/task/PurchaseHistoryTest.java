/*
 * Checks that DispatchTask kind 0 (the last constructor argument) reads subscription purchase
 * history through a billing client wrapper and logs each purchase under the PurchaseLogger tag.
 * Records for another package and in-app records are skipped. A purchase logged by an earlier run
 * is not logged again by a later run, even when that run uses the other wrapper style. The second
 * argument, 4 or 5, matches the billing v4 or v5 label in the line that run logs.
 */
package app.task;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchaseHistoryRecord;
import java.util.List;
import java.util.stream.Collectors;
import kotlin.jvm.internal.A_2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class PurchaseHistoryTest {
    /**
     * Collects the messages logged under the PurchaseLogger tag, in order.
     */
    private static List<String> logged() {
        return ShadowLog.getLogsForTag("PurchaseLogger").stream().map(log -> log.msg).collect(Collectors.toList());
    }

    /**
     * Builds a record with only package name, product id and token set, which is all the package
     * filter and the logged line use.
     */
    private static PurchaseHistoryRecord record(String packageName, String product, String token) {
        return new PurchaseHistoryRecord("{\"packageName\":\"" + packageName + "\",\"productId\":\"" + product
                + "\",\"purchaseToken\":\"" + token + "\"}", "signature");
    }

    @Test
    public void subscriptionHistoryIsLoggedOnceThroughBothBillingStyles() {
        Application app = RuntimeEnvironment.getApplication();
        BillingClient client = BillingClient.newBuilder(app).build();
        // The listener does nothing, and the test does not wait for setup events.
        client.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        });
        new DispatchTask(new A_2(new SkuBillingClientWrapper(client)), 4, app, 0).run();
        // With no history recorded, nothing is logged.
        assertEquals(List.of(), logged());

        client.addPurchaseHistoryRecord("subs", record(app.getPackageName(), "gold", "t1"));
        client.addPurchaseHistoryRecord("subs", record("other.app", "gold", "t9"));
        client.addPurchaseHistoryRecord("inapp", record(app.getPackageName(), "coins", "t8"));
        new DispatchTask(new A_2(new SkuBillingClientWrapper(client)), 4, app, 0).run();
        // Only this app's subs record is logged as gold t1; the other package's record and the
        // inapp record are not.
        assertEquals(List.of("billing v4 subs purchase gold t1"), logged());

        client.addPurchaseHistoryRecord("subs", record(app.getPackageName(), "silver", "t2"));
        new DispatchTask(new A_2(new ParamsBillingClientWrapper(client)), 5, app, 0).run();
        // gold t1 is not repeated by the v5 run, so the record of logged purchases outlives
        // individual DispatchTask instances.
        assertEquals(List.of("billing v4 subs purchase gold t1", "billing v5 subs purchase silver t2"), logged());
    }
}
