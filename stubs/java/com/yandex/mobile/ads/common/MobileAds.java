// Stand-in for Yandex Mobile Ads: the SDK entry class, whose presence marks the SDK as in the app.
package com.yandex.mobile.ads.common;

public final class MobileAds {
}
