/*
 * Immutable record of one requested ad action; all six values are set once in the constructor. The
 * three key strings name where its payload, item and result are found, and data is kept as an
 * untyped Object.
 */
package app.ads.bridge;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;

// One ad action a network's config asks for: its ad type, the action, the keys of its payload, item and result, and its data.
public final class PendingAd {
    public final ISAdQualityAdType adType;
    public final String action;
    public final String payloadKey;
    public final String itemKey;
    public final String resultKey;
    public final Object data;

    public PendingAd(ISAdQualityAdType adType, String action, String payloadKey, String itemKey, String resultKey, Object data) {
        this.adType = adType;
        this.action = action;
        this.payloadKey = payloadKey;
        this.itemKey = itemKey;
        this.resultKey = resultKey;
        this.data = data;
    }
}
