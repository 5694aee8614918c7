// Stand-in for the Facebook SDK: the game request dialog's result, holding the request id.
package com.facebook.gamingservices;

public final class p_2 {
    public final String a;

    public p_2(String a) {
        this.a = a;
    }
}
