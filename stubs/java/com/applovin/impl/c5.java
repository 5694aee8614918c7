// Stand-in for the AppLovin MAX SDK (an R8-renamed internal): a value type and its nested type.
package com.applovin.impl;

public class c5 {
    public static class a {
    }
}
