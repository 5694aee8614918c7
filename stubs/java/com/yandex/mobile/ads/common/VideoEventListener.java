// Stand-in for Yandex Mobile Ads: the listener of video events.
package com.yandex.mobile.ads.common;

public interface VideoEventListener {
}
