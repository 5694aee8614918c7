// Stand-in for HyprMX: a web-traffic ad, holding its URLs.
package com.hyprmx.android.sdk.api.data;

import java.util.List;

public class WebTrafficObject {
    public final List<String> urls;

    public WebTrafficObject(List<String> urls) {
        this.urls = urls;
    }
}
