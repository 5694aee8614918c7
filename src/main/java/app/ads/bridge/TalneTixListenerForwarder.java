/*
 * ISAdQualityAdListener that relays display and close events to whichever listener the host's
 * AdStateHolder holds at that moment.
 */
package app.ads.bridge;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdListener;
import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;

public final class TalneTixListenerForwarder implements ISAdQualityAdListener {
    public final ConfigOwner host;

    public TalneTixListenerForwarder(ConfigOwner host) {
        this.host = host;
    }

    @Override
    public void adDisplayed(String adId, ISAdQualityAdType adType) {
        AdStateHolder stateHolder = (AdStateHolder) host.stateHolder;
        // The listener is read fresh on each event, so a listener set or cleared later takes
        // effect at the next call, and a null listener drops the event.
        ISAdQualityAdListener listener = stateHolder.listener;
        if (listener != null) {
            listener.adDisplayed(adId, adType);
        }
    }

    @Override
    public void adClosed(String adId, ISAdQualityAdType adType) {
        AdStateHolder stateHolder = (AdStateHolder) host.stateHolder;
        ISAdQualityAdListener listener = stateHolder.listener;
        if (listener != null) {
            listener.adClosed(adId, adType);
        }
    }
}
