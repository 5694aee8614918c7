// Stand-in for Five: an ad, holding its parameter, tag and listener.
package com.five_corp.ad;

public class FiveAdInterface {
    private final Object adParameter;
    private final String fiveAdTag;
    private final Object listener;

    public FiveAdInterface(Object adParameter, String fiveAdTag, Object listener) {
        this.adParameter = adParameter;
        this.fiveAdTag = fiveAdTag;
        this.listener = listener;
    }

    public Object getAdParameter() {
        return adParameter;
    }

    public String getFiveAdTag() {
        return fiveAdTag;
    }

    public Object getListener() {
        return listener;
    }
}
