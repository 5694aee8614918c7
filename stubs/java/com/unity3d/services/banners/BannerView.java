// Stand-in for Unity Ads: a banner view, holding its placement id and the listener set on it.
package com.unity3d.services.banners;

public class BannerView {
    private final String placementId;
    private IListener listener;

    public BannerView(String placementId) {
        this.placementId = placementId;
    }

    public String getPlacementId() {
        return placementId;
    }

    public IListener getListener() {
        return listener;
    }

    public void setListener(IListener listener) {
        this.listener = listener;
    }

    public interface IListener {
    }
}
