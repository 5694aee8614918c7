/*
 * A callback pair for tracked views: one method for removal, one for appearance.
 */
package app.ads.bridge;

import android.view.View;

// Told when a tracked view appears (secondary) or goes (primary).
public interface AdListenerRef {
    void onPrimaryView(View view);

    void onSecondaryView(View view);
}
