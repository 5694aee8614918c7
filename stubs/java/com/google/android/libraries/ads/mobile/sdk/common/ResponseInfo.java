// Stand-in for Google Mobile Ads (next-gen): a response info, holding the loaded ad source's info.
package com.google.android.libraries.ads.mobile.sdk.common;

public class ResponseInfo {
    private final Object loadedAdSourceResponseInfo;

    public ResponseInfo(Object loadedAdSourceResponseInfo) {
        this.loadedAdSourceResponseInfo = loadedAdSourceResponseInfo;
    }

    public Object getLoadedAdSourceResponseInfo() {
        return loadedAdSourceResponseInfo;
    }
}
