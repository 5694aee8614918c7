// Stand-in for Ogury (Presage): the callback of an opt-in video ad.
package io.presage.interstitial.optinvideo;

public interface PresageOptinVideoCallback {
}
