// Stand-in for Mintegral: a campaign, holding its id and image URL.
package com.mintegral.msdk.base.entity;

public class CampaignEx {
    private final String id;
    private final String imageUrl;

    public CampaignEx(String id, String imageUrl) {
        this.id = id;
        this.imageUrl = imageUrl;
    }

    public String getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
