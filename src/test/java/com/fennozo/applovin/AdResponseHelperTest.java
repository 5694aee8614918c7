/*
 * Checks that AdResponseHelper turns a paid ad into both a Firebase ad_impression event and an
 * engine revenue event. It also checks that network names are shortened and the revenue precision
 * string is mapped to a rank.
 */
package com.fennozo.applovin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.cocos.game.AppActivity;
import com.cocos.game.Logs;
import com.fennozo.AdEventData;
import com.fennozo.InterstitialAdImplementation;
import com.google.firebase.analytics.FirebaseAnalytics;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdResponseHelperTest {
    /**
     * Builds a rewarded MaxAd for unit-9 with a fixed revenue of 0.0125 and a caller-chosen
     * network name and precision.
     */
    private static MaxAd ad(String network, String precision) {
        return new MaxAd() {
            public MaxAdFormat getFormat() { return MaxAdFormat.REWARDED; }
            public String getAdUnitId() { return "unit-9"; }
            public String getNetworkName() { return network; }
            public double getRevenue() { return 0.0125; }
            public String getRevenuePrecision() { return precision; }
        };
    }

    @Test
    public void paidImpressionReachesFirebaseAndTheEngine() throws Exception {
        Logs.start();
        InterstitialAdImplementation.load("inter-3");
        InterstitialAdImplementation.show("pause", "inter-3", "menu");
        // Through the static show, the Firebase event carries value 0.0, ad_format INTER and the
        // loaded unit as ad_unit_name.
        assertEquals("ad_impression ad_format=INTER ad_platform=appLovin ad_source=AppLovin ad_unit_name=inter-3 currency=USD value=0.0",
                Logs.of("FirebaseAnalytics").get(0));
        // The third engine line is the revenue event. The JSON between its first ( and its final )
        // is parsed to check type, location, placement and unit.
        String line = Logs.nativeSide().get(2);
        JSONObject event = new JSONObject(line.substring(line.indexOf('(') + 1, line.length() - 1));
        assertEquals("interstitial", event.getString("type"));
        assertEquals("pause", event.getString("location"));
        assertEquals("menu", event.getString("placementName"));
        assertEquals("inter-3", event.getString("unitId"));
    }

    @Test
    public void networkNamesAreShortenedAndPrecisionIsRanked() {
        AppActivity activity = Logs.start();
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(activity);
        // Each row gives the network name, the precision string, the expected short name and the
        // expected rank: exact gives 3, publisher_defined 2, estimated 1, and anything else 0.
        String[][] cases = {{"Google AdMob", "exact", "Admob", "3"}, {"DT Exchange", "publisher_defined", "DT", "2"},
                {"Liftoff Monetize", "estimated", "Liftoff", "1"}, {"Unity Ads", "undefined", "Unity", "0"},
                {"Mintegral", "other", "Mintegral", "0"}};
        for (String[] c : cases) {
            AdEventData data = AdResponseHelper.setDemandWinnerDetails(ad(c[0], c[1]), "rewarded", "shop", analytics, "p");
            assertEquals(c[2], data.networkName);
            assertEquals(Integer.parseInt(c[3]), data.precision);
            // The revenue passes through unchanged.
            assertEquals(0.0125, data.revenue, 0);
        }
        // Firebase receives the full network name, Google AdMob, not the short Admob used in
        // AdEventData.
        assertTrue(Logs.of("FirebaseAnalytics").get(0).contains("ad_source=Google AdMob"));
    }
}
