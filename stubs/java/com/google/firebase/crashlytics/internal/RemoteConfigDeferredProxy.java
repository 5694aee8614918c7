// Stand-in for Firebase Crashlytics (R8-renamed lambdas): hands the remote-config listener its provider value.
package com.google.firebase.crashlytics.internal;

import com.google.firebase.inject.Provider;
import java.util.HashMap;
import java.util.Map;

public final class RemoteConfigDeferredProxy {
    public static final Map<CrashlyticsRemoteConfigListener, Object> subscriptions = new HashMap<>();

    public static void a(CrashlyticsRemoteConfigListener listener, Provider<?> provider) {
        subscriptions.put(listener, provider.get());
    }
}
