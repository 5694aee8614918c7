// Stand-in for the AppLovin MAX SDK (an R8-renamed internal): a value type and its nested type.
package com.applovin.impl.mediation.ads;

public class a {
    public static class a_2 {
    }
}
