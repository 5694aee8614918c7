// Stand-in for the Facebook SDK: the cloud-game connection the game runs in, if any (none unless set).
package com.facebook.internal;

public final class l_2 {
    public static Object cloudGame;

    public static Object a() {
        return cloudGame;
    }
}
