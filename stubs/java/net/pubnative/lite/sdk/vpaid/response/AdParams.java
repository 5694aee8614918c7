// Stand-in for HyBid: VPAID ad parameters, holding the video redirect URL.
package net.pubnative.lite.sdk.vpaid.response;

public class AdParams {
    private final String videoRedirectUrl;

    public AdParams(String videoRedirectUrl) {
        this.videoRedirectUrl = videoRedirectUrl;
    }

    public String getVideoRedirectUrl() {
        return videoRedirectUrl;
    }
}
