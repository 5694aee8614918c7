// Stand-in for AppLovin MAX SDK: keeps the settings it is given.
package com.applovin.sdk;

import java.util.HashMap;
import java.util.Map;

public class AppLovinSdkSettings {
    private final AppLovinTermsAndPrivacyPolicyFlowSettings mFlowSettings = new AppLovinTermsAndPrivacyPolicyFlowSettings();
    private final Map<String, String> mExtraParameters = new HashMap<>();
    private boolean mVerboseLogging;
    private boolean mCreativeDebuggerEnabled;
    private String mUserIdentifier;

    public AppLovinTermsAndPrivacyPolicyFlowSettings getTermsAndPrivacyPolicyFlowSettings() {
        return mFlowSettings;
    }

    /**
     * Settings are only stored here, so unlike in the SDK, verbose logging and the creative
     * debugger change nothing.
     */
    public void setVerboseLogging(boolean verboseLogging) {
        mVerboseLogging = verboseLogging;
    }

    public boolean isVerboseLoggingEnabled() {
        return mVerboseLogging;
    }

    public void setCreativeDebuggerEnabled(boolean enabled) {
        mCreativeDebuggerEnabled = enabled;
    }

    public boolean isCreativeDebuggerEnabled() {
        return mCreativeDebuggerEnabled;
    }

    public void setExtraParameter(String key, String value) {
        mExtraParameters.put(key, value);
    }

    public Map<String, String> getExtraParameters() {
        return mExtraParameters;
    }

    public void setUserIdentifier(String userIdentifier) {
        mUserIdentifier = userIdentifier;
    }

    public String getUserIdentifier() {
        return mUserIdentifier;
    }
}
