// Stand-in for the Facebook SDK: the context-choose dialog's result, holding the chosen context id.
package com.facebook.gamingservices;

public final class c_2 {
    public final String a;

    public c_2(String a) {
        this.a = a;
    }
}
