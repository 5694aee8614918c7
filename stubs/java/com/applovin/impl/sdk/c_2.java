// Stand-in for the AppLovin MAX SDK (an R8-renamed internal): an event and its listener.
package com.applovin.impl.sdk;

public class c_2 {
    public static class a {
    }

    public interface b_2 {
        void a(a event);
    }
}
