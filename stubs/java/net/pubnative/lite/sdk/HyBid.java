// Stand-in for HyBid: the SDK entry, holding the app token it was set up with.
package net.pubnative.lite.sdk;

public final class HyBid {
    public static String appToken;

    public static String getAppToken() {
        return appToken;
    }
}
