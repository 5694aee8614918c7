// Stand-in for Google Mobile Ads (next-gen): the SDK entry class, whose presence marks the SDK as in the app.
package com.google.android.libraries.ads.mobile.sdk;

public final class MobileAds {
}
