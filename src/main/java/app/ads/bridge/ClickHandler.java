/*
 * Implementations receive the wrapper and the clicked view for each click the wrapper takes.
 */
package app.ads.bridge;

import android.view.View;

// Sees each click that a ClickListenerWrapper takes before the view's own listener.
public interface ClickHandler {
    void handleClick(ClickListenerWrapper wrapper, View view);
}
