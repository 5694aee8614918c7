// Stand-in for the Facebook Gaming services (R8-renamed): the player's current gaming context (b, null outside one) and its id (a).
package com.facebook.gamingservices;

public class r_2 {
    public static r_2 b;
    public final String a;

    public r_2(String contextId) {
        a = contextId;
    }
}
