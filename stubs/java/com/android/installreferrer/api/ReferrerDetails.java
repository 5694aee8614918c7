// Stand-in for Play Install Referrer: the referrer URL it holds.
package com.android.installreferrer.api;

public class ReferrerDetails {
    public final String referrer;

    public ReferrerDetails(String referrer) {
        this.referrer = referrer;
    }

    public String getInstallReferrer() {
        return referrer;
    }
}
