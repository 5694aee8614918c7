// Stand-in for Fyber FairBid: an impression, holding its advertiser domain, campaign id and rendering SDK.
package com.fyber.fairbid.ads;

public class ImpressionData {
    private final String advertiserDomain;
    private final String campaignId;
    private final String renderingSdk;

    public ImpressionData(String advertiserDomain, String campaignId, String renderingSdk) {
        this.advertiserDomain = advertiserDomain;
        this.campaignId = campaignId;
        this.renderingSdk = renderingSdk;
    }

    public String getAdvertiserDomain() {
        return advertiserDomain;
    }

    public String getCampaignId() {
        return campaignId;
    }

    public String getRenderingSdk() {
        return renderingSdk;
    }
}
