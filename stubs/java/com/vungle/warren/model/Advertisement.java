// Stand-in for Vungle: an advertisement, holding its campaign.
package com.vungle.warren.model;

public class Advertisement {
    private final String campaign;

    public Advertisement(String campaign) {
        this.campaign = campaign;
    }

    public String getCampaign() {
        return campaign;
    }
}
