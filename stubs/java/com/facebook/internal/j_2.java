// Stand-in for the Facebook SDK (R8-renamed): the static callbacks registered by request code.
package com.facebook.internal;

import java.util.HashMap;

public final class j_2 {
    public static final HashMap<Integer, i_2> c = new HashMap<>();
}
