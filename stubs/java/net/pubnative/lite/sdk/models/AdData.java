// Stand-in for HyBid: ad data, holding its HTML.
package net.pubnative.lite.sdk.models;

public class AdData {
    private final String html;

    public AdData(String html) {
        this.html = html;
    }

    public String getHtml() {
        return html;
    }
}
