/*
 * Shares one context and one mediation host through static fields that each constructor
 * overwrites, so the latest instance's values serve every static reader. The end of initialization
 * reaches the engine through a native method.
 */
package com.fennozo;

import android.content.Context;

/**
 * Holds the context and the mediation host for the ads SDK helper; the helper's static calls read
 * them, so an instance must exist first.
 */
public abstract class MobileAdsHelper {
    protected static Context mContext;
    protected static IMediationHelper mMediationHelper;

    public MobileAdsHelper(Context context, IMediationHelper mediationHelper) {
        mContext = context;
        mMediationHelper = mediationHelper;
    }

    /**
     * Tells the engine that ads can be requested.
     */
    protected static native void onAdsInitialized();
}
