package util;

import viewcheck.ViewVisibility;

/** The view check of visibility pass B, and the current Facebook authentication token. */
public class MixedUtils extends ViewVisibility {
    public static Object currentAuthenticationToken;

    public static void setCurrent(Object authenticationToken) {
        currentAuthenticationToken = authenticationToken;
    }
}
