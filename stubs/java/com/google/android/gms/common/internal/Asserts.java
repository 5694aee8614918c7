// Stand-in for Play services base: a check that the caller is not on the main thread.
package com.google.android.gms.common.internal;

import android.os.Looper;

public class Asserts {
    public static void checkNotMainThread(String message) {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            throw new IllegalStateException(message);
        }
    }
}
