/*
 * Answers platform queries with static methods: country code and name from the locale, device name
 * and SDK level from Build, and the app version and debug flag passed in. The constructor stores
 * the context and these values in static fields. It must run before the country methods, which
 * dereference mContext. Until it runs, the version getters return the defaults 1, "1.0.0" and
 * false.
 */
package com.fennozo.androidutils;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.LocaleList;
import android.telephony.TelephonyManager;

public class PlatformUtils {
    private static final String TAG = "PlatformUtils";
    private static int mVersionCode = 1;
    private static String mVersionName = "1.0.0";
    private static boolean mDebuggable = false;
    private static Context mContext;

    public PlatformUtils(Context context, int versionCode, String versionName, boolean debuggable) {
        mContext = context;
        mVersionCode = versionCode;
        mVersionName = versionName;
        mDebuggable = debuggable;
    }

    /**
     * Starts from the locale country and replaces it with the network country ISO when that is
     * non-empty. For example, locale "US" with network "fr" gives "fr". Android reports the
     * network value in lower case, so the result's case depends on which source won.
     */
    public static String getCountryCode() {
        String code = getCountryCodeFromLocale();
        TelephonyManager tm = (TelephonyManager)mContext.getSystemService(Context.TELEPHONY_SERVICE);
        if(tm != null){
            try {
                String simCountry = tm.getNetworkCountryIso();
                if (simCountry != null && simCountry.length() != 0) {
                    code = simCountry;
                }
            } catch (NullPointerException e) {
            }
        }

        return code;
    }

    private static String getCountryCodeFromLocale()
    {
        // Fallback when the locale list is empty or the first locale's country is empty or only
        // whitespace. For example, country "" keeps "US", while "DE" replaces it.
        String result = "US";
        Configuration configuration = mContext.getResources().getConfiguration();
        LocaleList locales = configuration.getLocales();
        if (!locales.isEmpty()) {
            String retVal = locales.get(0).getCountry();
            // use the locale's value only if it has a non-whitespace character
            int codePoint;
            for (int i = 0; i < retVal.length(); i += Character.charCount(codePoint)) {
                codePoint = retVal.codePointAt(i);
                if (!Character.isWhitespace(codePoint)) {
                    result = locales.get(0).getCountry();
                    break;
                }
            }
        }
        return result;
    }

    public static String getCountryName() {
        // Same whitespace rule as getCountryCodeFromLocale, applied to the localized display name.
        String name = "United States";
        Configuration configuration = mContext.getResources().getConfiguration();
        LocaleList locales = configuration.getLocales();
        if (!locales.isEmpty()) {
            String retVal = locales.get(0).getDisplayCountry();
            // use the locale's value only if it has a non-whitespace character
            int codePoint;
            for (int i = 0; i < retVal.length(); i += Character.charCount(codePoint)) {
                codePoint = retVal.codePointAt(i);
                if (!Character.isWhitespace(codePoint)) {
                    name = locales.get(0).getDisplayCountry();
                    break;
                }
            }
        }
        return name;
    }

    public static String getDeviceName() {
        String manufacturer = android.os.Build.MANUFACTURER;
        String model = android.os.Build.MODEL;
        // Example: manufacturer "acme" and model "X1" give "ACME X1"; only the manufacturer is
        // upper-cased.
        return manufacturer.toUpperCase() + " " + model;
    }

    public static String getDeviceSdkVersion() {
        return android.os.Build.VERSION.SDK_INT+"";
    }

    public static int getVersionCode() {
        return mVersionCode;
    }

    public static String getVersionName() {
        return mVersionName;
    }

    public static boolean isDebug() {
        return mDebuggable;
    }
}
