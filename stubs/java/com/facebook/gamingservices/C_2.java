// Stand-in for the Facebook SDK: a created tournament, holding its id.
package com.facebook.gamingservices;

public final class C_2 {
    public final String a;

    public C_2(String a) {
        this.a = a;
    }
}
