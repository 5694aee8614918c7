// Stand-in for Ogury (Presage): an opt-in video ad, storing the callback set on it.
package io.presage.interstitial.optinvideo;

public class PresageOptinVideo {
    public PresageOptinVideoCallback optinVideoCallback;

    public void setOptinVideoCallback(PresageOptinVideoCallback optinVideoCallback) {
        this.optinVideoCallback = optinVideoCallback;
    }
}
