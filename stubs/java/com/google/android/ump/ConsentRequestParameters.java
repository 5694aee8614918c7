// Stand-in for Google UMP (User Messaging Platform): what a consent information update asks with.
package com.google.android.ump;

public class ConsentRequestParameters {
    private final ConsentDebugSettings mDebugSettings;
    private final boolean mTagForUnderAgeOfConsent;

    private ConsentRequestParameters(Builder builder) {
        mDebugSettings = builder.mDebugSettings;
        mTagForUnderAgeOfConsent = builder.mTagForUnderAgeOfConsent;
    }

    public static class Builder {
        private ConsentDebugSettings mDebugSettings;
        private boolean mTagForUnderAgeOfConsent;

        public Builder setConsentDebugSettings(ConsentDebugSettings debugSettings) {
            mDebugSettings = debugSettings;
            return this;
        }

        public Builder setTagForUnderAgeOfConsent(boolean underAge) {
            mTagForUnderAgeOfConsent = underAge;
            return this;
        }

        public ConsentRequestParameters build() {
            return new ConsentRequestParameters(this);
        }
    }
}
