// Stand-in for Chartboost: the SDK entry, holding the delegate the app set.
package com.chartboost.sdk;

public final class Chartboost {
    public static Object delegate;

    public static Object getDelegate() {
        return delegate;
    }
}
