// Stand-in for Unity Ads: the categories of web-view events.
package com.unity3d.services.core.webview;

public enum WebViewEventCategory {
    LIFECYCLE,
    BROADCAST,
    ADUNIT,
    STORAGE,
    VIDEOPLAYER,
    CACHE,
    RESOLVE,
    CONNECTIVITY,
    REQUEST
}
