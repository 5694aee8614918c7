// Stand-in for the Facebook SDK: the profile manager, whose shared instance (f.t()) holds the current profile and broadcasts its changes.
package com.facebook;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class ProfileManager {
    public static final String ACTION_CURRENT_PROFILE_CHANGED = "com.facebook.sdk.ACTION_CURRENT_PROFILE_CHANGED";
    public static final Companion f = new Companion();

    private Profile currentProfile;

    public Profile getCurrentProfile() {
        return currentProfile;
    }

    /** Sets the current profile and broadcasts a change; save is whether it is kept across launches (not here). */
    public void a(Profile profile, boolean save) {
        // Compares by identity and never caches, where the SDK compares with equals and adds the
        // old and new profiles as extras.
        boolean changed = currentProfile != profile;
        currentProfile = profile;
        if (changed) {
            LocalBroadcastManager.getInstance(FacebookSdk.a()).sendBroadcast(new Intent(ACTION_CURRENT_PROFILE_CHANGED));
        }
    }

    public static class Companion {
        private ProfileManager instance;

        public synchronized ProfileManager t() {
            if (instance == null) {
                instance = new ProfileManager();
            }
            return instance;
        }
    }
}
