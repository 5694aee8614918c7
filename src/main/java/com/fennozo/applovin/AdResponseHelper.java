/*
 * Turns a winning AppLovin MAX ad into the app's AdEventData record and logs a matching Firebase
 * ad_impression event. setDemandWinnerDetails is the entry point. It logs to Firebase first, then
 * fills the record, using private helpers to shorten the network name and to turn the revenue
 * precision string into a number. All methods are static and share no state.
 */
package com.fennozo.applovin;

import app.tasks.BundleFactory;

import android.os.Bundle;

import com.applovin.mediation.MaxAd;
import com.fennozo.AdEventData;
import com.google.firebase.analytics.FirebaseAnalytics;

public class AdResponseHelper
{
    /**
     * Returns the text after the last slash, so "a/b/123" gives "123". A string with no slash
     * comes back whole, and "a/b/" gives "b" because split drops trailing empty parts.
     */
    private static String getAdUnitId(String s)
    {
        String[] parts = s.split("/");
        return parts[parts.length - 1];
    }

    /**
     * Shortens four known display names, for example "Google AdMob" to "Admob". Any other name is
     * returned unchanged.
     */
    private static String getNetworkName(String s)
    {
        switch (s)
        {
            case "Google AdMob":
                s = "Admob";
                break;
            case "DT Exchange":
                s = "DT";
                break;
            case "Liftoff Monetize":
                s = "Liftoff";
                break;
            case "Unity Ads":
                s = "Unity";
                break;
        }
        return s;
    }

    /**
     * Maps the revenue precision string to a number: undefined 0, estimated 1, publisher_defined
     * 2, exact 3. Unrecognised strings also give 0.
     */
    private static int getPrecisionType(String s)
    {
        switch (s)
        {
            case "publisher_defined":
                return 2;
            case "estimated":
                return 1;
            case "exact":
                return 3;
            case "undefined":
                return 0;
            default:
                return 0;
        }
    }

    /**
     * The Firebase event carries the raw SDK network name and the format label, with the revenue
     * under the plain key "value" and the currency fixed to USD.
     */
    private static void logInFirebase(MaxAd ad, FirebaseAnalytics firebaseAnalytics)
    {
        double value = ad.getRevenue();
        Bundle params = BundleFactory.stringBundle(FirebaseAnalytics.Param.AD_PLATFORM, "appLovin");
        params.putString(FirebaseAnalytics.Param.AD_SOURCE, ad.getNetworkName());
        params.putString(FirebaseAnalytics.Param.AD_FORMAT, ad.getFormat().getLabel());
        params.putString(FirebaseAnalytics.Param.AD_UNIT_NAME, ad.getAdUnitId());
        params.putDouble("value", value);
        params.putString(FirebaseAnalytics.Param.CURRENCY, "USD");
        firebaseAnalytics.logEvent("ad_impression", params);
    }

    public static AdEventData setDemandWinnerDetails(MaxAd ad, String adType, String adLocation,
                                                     FirebaseAnalytics firebaseAnalytics, String placementName)
    {
        // Logging runs before the record is built, so each call reports one impression to Firebase
        // whatever the caller later does with the returned record.
        logInFirebase(ad, firebaseAnalytics);

        AdEventData demandWinnerDetail = new AdEventData();

        demandWinnerDetail.platform = "Applovin";
        demandWinnerDetail.type = adType;
        demandWinnerDetail.location = adLocation;
        demandWinnerDetail.currencyCode = "USD";
        demandWinnerDetail.revenue = ad.getRevenue();
        demandWinnerDetail.unitId = ad.getAdUnitId();
        demandWinnerDetail.precision = getPrecisionType(ad.getRevenuePrecision());
        // The record stores the shortened network name, while the Firebase event keeps the SDK's
        // original name.
        demandWinnerDetail.networkName = getNetworkName(ad.getNetworkName());
        demandWinnerDetail.placementName = placementName;


        return demandWinnerDetail;
    }
}
