/*
 * Provides a fixed MaxError for when AppLovin has no ad ready. It reports code 0, a constant
 * message, empty strings, no waterfall and zero latency, so every instance reports the same
 * values.
 */
package com.fennozo.applovin.error;

import androidx.annotation.Nullable;

import com.applovin.mediation.MaxAdWaterfallInfo;
import com.applovin.mediation.MaxError;

/**
 * Returns Ad Not Ready Error.
 * To return to the application if Applovin is not ready
 */
public class AdNotReadyError implements MaxError
{
    @Override
    public int getCode()
    {
        // Both this code and the mediated network code are 0, so callers can tell this error apart
        // only by its message.
        return 0;
    }

    @Override
    public String getMessage()
    {
        return "Ad Not Ready";
    }

    @Override
    public int getMediatedNetworkErrorCode()
    {
        return 0;
    }

    @Override
    public String getMediatedNetworkErrorMessage()
    {
        return "";
    }

    @Nullable
    @Override
    public MaxAdWaterfallInfo getWaterfall()
    {
        // No request was made, so there is no waterfall. Callers must handle the null.
        return null;
    }

    @Override
    public String getAdLoadFailureInfo()
    {
        return "";
    }

    @Override
    public long getRequestLatencyMillis()
    {
        // Zero latency, because this error is created without any network request.
        return 0;
    }
}
