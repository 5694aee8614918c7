// Stand-in for AndroidX Browser: the Auth Tab callback.
package androidx.browser.auth;

import android.os.Bundle;

public interface AuthTabCallback {
    void onNavigationEvent(int navigationEvent, Bundle extras);

    void onExtraCallback(String callbackName, Bundle args);
}
