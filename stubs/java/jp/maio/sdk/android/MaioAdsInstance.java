// Stand-in for maio: an SDK instance.
package jp.maio.sdk.android;

public class MaioAdsInstance {
}
