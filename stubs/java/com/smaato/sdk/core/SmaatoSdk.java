// Stand-in for Smaato: the SDK entry, holding the publisher id it was set up with.
package com.smaato.sdk.core;

public final class SmaatoSdk {
    public static String publisherId;

    public static String getPublisherId() {
        return publisherId;
    }
}
