// Stand-in for maio: the listener of the SDK's events.
package jp.maio.sdk.android;

public interface MaioAdsListenerInterface {
}
