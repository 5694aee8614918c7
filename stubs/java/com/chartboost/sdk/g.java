// Stand-in for Chartboost: an internal holder of the SDK's state, read through its field d.
package com.chartboost.sdk;

public final class g {
    public static Object d;
}
