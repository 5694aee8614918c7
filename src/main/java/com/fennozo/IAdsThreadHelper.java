/*
 * Lets ad code run work on the host's UI thread.
 */
package com.fennozo;

public interface IAdsThreadHelper {
    void runOnUiThread(Runnable runnable);
}
