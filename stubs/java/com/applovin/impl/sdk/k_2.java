// Stand-in for the AppLovin MAX SDK (an R8-renamed internal): the SDK instance, recording what it is handed.
package com.applovin.impl.sdk;

public class k_2 {
    public Object[] last;
}
