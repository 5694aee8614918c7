// Stand-in for Google UMP (User Messaging Platform): the parameters a consent request would carry (nothing here requests one).
package com.google.android.ump;

public class ConsentRequestParameters {
    public static class Builder {
        /**
         * Both setters drop their argument, where UMP's builder keeps them.
         */
        public Builder setConsentDebugSettings(ConsentDebugSettings debugSettings) {
            return this;
        }

        public Builder setTagForUnderAgeOfConsent(boolean underAge) {
            return this;
        }

        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
