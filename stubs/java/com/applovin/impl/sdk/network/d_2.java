// Stand-in for the AppLovin MAX SDK (an R8-renamed internal): a network request.
package com.applovin.impl.sdk.network;

public class d_2 {
}
