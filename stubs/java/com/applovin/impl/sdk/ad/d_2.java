// Stand-in for the AppLovin MAX SDK (an R8-renamed internal): an ad source.
package com.applovin.impl.sdk.ad;

public class d_2 {
}
