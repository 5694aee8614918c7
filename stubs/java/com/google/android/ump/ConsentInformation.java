// Stand-in for Google UMP (User Messaging Platform): the consent state; it starts unknown (no update is ever requested here) and reset returns it there.
package com.google.android.ump;

public class ConsentInformation {
    public static final class ConsentStatus {
        public static final int UNKNOWN = 0;
        public static final int NOT_REQUIRED = 1;
        public static final int REQUIRED = 2;
        public static final int OBTAINED = 3;
    }

    public enum PrivacyOptionsRequirementStatus { UNKNOWN, NOT_REQUIRED, REQUIRED }

    private int mConsentStatus = ConsentStatus.UNKNOWN;
    private PrivacyOptionsRequirementStatus mPrivacyOptionsRequirementStatus = PrivacyOptionsRequirementStatus.UNKNOWN;

    /**
     * Always false, since nothing here sets OBTAINED or NOT_REQUIRED.
     */
    public boolean canRequestAds() {
        return mConsentStatus == ConsentStatus.OBTAINED || mConsentStatus == ConsentStatus.NOT_REQUIRED;
    }

    public PrivacyOptionsRequirementStatus getPrivacyOptionsRequirementStatus() {
        return mPrivacyOptionsRequirementStatus;
    }

    public void reset() {
        mConsentStatus = ConsentStatus.UNKNOWN;
        mPrivacyOptionsRequirementStatus = PrivacyOptionsRequirementStatus.UNKNOWN;
    }
}
