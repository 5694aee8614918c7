// Stand-in for Meta Audience Network: a banner view, storing the listener set on it.
package com.facebook.ads;

public class AdView {
    public AdListener adListener;

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }
}
