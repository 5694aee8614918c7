// Stand-in for maio: the SDK entry, holding its version and the listener the app set.
package jp.maio.sdk.android;

public final class MaioAds {
    public static String sdkVersion;
    public static MaioAdsListenerInterface listener;

    public static String getSdkVersion() {
        return sdkVersion;
    }

    public static void setMaioAdsListener(MaioAdsListenerInterface maioAdsListener) {
        listener = maioAdsListener;
    }
}
