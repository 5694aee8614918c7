// Stand-in for ironSource mediation: the listener of impression data.
package com.ironsource.mediationsdk.impressionData;

/**
 * Declares no methods, whereas ironSource's listener declares onImpressionSuccess(ImpressionData).
 */
public interface ImpressionDataListener {
}
