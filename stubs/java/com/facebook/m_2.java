// Stand-in for the Facebook SDK: the profile manager, whose shared instance (f.t()) holds the current profile and broadcasts its changes.
package com.facebook;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class m_2 {
    public static final String ACTION_CURRENT_PROFILE_CHANGED = "com.facebook.sdk.ACTION_CURRENT_PROFILE_CHANGED";
    public static final Companion f = new Companion();

    private L_2 currentProfile;

    public L_2 getCurrentProfile() {
        return currentProfile;
    }

    /** Sets the current profile and broadcasts a change; save is whether it is kept across launches (not here). */
    public void a(L_2 profile, boolean save) {
        boolean changed = currentProfile != profile;
        currentProfile = profile;
        if (changed) {
            LocalBroadcastManager.getInstance(y_2.a()).sendBroadcast(new Intent(ACTION_CURRENT_PROFILE_CHANGED));
        }
    }

    public static class Companion {
        private m_2 instance;

        public synchronized m_2 t() {
            if (instance == null) {
                instance = new m_2();
            }
            return instance;
        }
    }
}
