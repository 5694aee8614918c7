// Stand-in for AppLovin MAX SDK: the error a consent flow reports.
package com.applovin.sdk;

public interface AppLovinCmpError {
    String getMessage();
}
