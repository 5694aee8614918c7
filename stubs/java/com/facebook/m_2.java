// Stand-in for the Facebook SDK: the profile manager, whose shared instance (f.t()) holds the current profile.
package com.facebook;

public class m_2 {
    public static final Companion f = new Companion();

    private L_2 currentProfile;

    public L_2 getCurrentProfile() {
        return currentProfile;
    }

    /** Sets the current profile; save is whether it is kept across launches (not here). */
    public void a(L_2 profile, boolean save) {
        currentProfile = profile;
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
