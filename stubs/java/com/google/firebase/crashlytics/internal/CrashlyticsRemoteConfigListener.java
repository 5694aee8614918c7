// Stand-in for Firebase Crashlytics: a remote-config listener.
package com.google.firebase.crashlytics.internal;

public interface CrashlyticsRemoteConfigListener {
}
