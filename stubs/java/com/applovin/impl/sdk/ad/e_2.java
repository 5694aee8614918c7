// Stand-in for AppLovin MAX internals (R8-renamed): an ad handed along with the install-referrer client.
package com.applovin.impl.sdk.ad;

public class e_2 {
}
