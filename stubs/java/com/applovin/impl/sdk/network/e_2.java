// Stand-in for the AppLovin MAX SDK (an R8-renamed internal): a postback request.
package com.applovin.impl.sdk.network;

public class e_2 {
}
