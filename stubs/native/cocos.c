/* Stand-in for the game's native side (the Cocos engine): the callbacks of the app's glue (com.fennozo), each logging its call. */
#include "report.h"

/* com.fennozo.androidutils.AndroidUtilsListener */
JNIEXPORT void JNICALL Java_com_fennozo_androidutils_AndroidUtilsListener_onNetworkStatusChanged(JNIEnv *env, jobject o, jlong d, jboolean s) {
    jvalue a[] = { J(d), B(s) }; report(env, "onNetworkStatusChanged", "jb", a);
}
JNIEXPORT void JNICALL Java_com_fennozo_androidutils_AndroidUtilsListener_onPlayIntegrityTokenResult(JNIEnv *env, jobject o, jlong d, jstring t, jint c, jstring m) {
    jvalue a[] = { J(d), S(t), I(c), S(m) }; report(env, "onPlayIntegrityTokenResult", "jsis", a);
}

/* com.fennozo.applovin.UMPHandler */
JNIEXPORT void JNICALL Java_com_fennozo_applovin_UMPHandler_onAdsReadyToRequest(JNIEnv *env, jclass c, jboolean b) {
    jvalue a[] = { B(b) }; report(env, "onAdsReadyToRequest", "b", a);
}

/* com.fennozo.notification.NotificationUtils */
JNIEXPORT void JNICALL Java_com_fennozo_notification_NotificationUtils_onNotificationAuthorization(JNIEnv *env, jobject o, jboolean b) {
    jvalue a[] = { B(b) }; report(env, "onNotificationAuthorization", "b", a);
}

/* The full-screen ad implementations share one set of callbacks. */
#define FULLSCREEN(P, N) \
JNIEXPORT void JNICALL Java_##P##_onLoaded(JNIEnv *env, jobject o, jstring n, jdouble t) { jvalue a[] = { S(n), D(t) }; report(env, N ".onLoaded", "sd", a); } \
JNIEXPORT void JNICALL Java_##P##_onShown(JNIEnv *env, jobject o, jstring n) { jvalue a[] = { S(n) }; report(env, N ".onShown", "s", a); } \
JNIEXPORT void JNICALL Java_##P##_onLoadFailed(JNIEnv *env, jobject o, jstring n, jstring e) { jvalue a[] = { S(n), S(e) }; report(env, N ".onLoadFailed", "ss", a); } \
JNIEXPORT void JNICALL Java_##P##_onShowFailed(JNIEnv *env, jobject o, jstring n, jstring e) { jvalue a[] = { S(n), S(e) }; report(env, N ".onShowFailed", "ss", a); } \
JNIEXPORT void JNICALL Java_##P##_onClicked(JNIEnv *env, jobject o, jstring n) { jvalue a[] = { S(n) }; report(env, N ".onClicked", "s", a); } \
JNIEXPORT void JNICALL Java_##P##_onClosed(JNIEnv *env, jobject o, jstring n) { jvalue a[] = { S(n) }; report(env, N ".onClosed", "s", a); } \
JNIEXPORT void JNICALL Java_##P##_onRevenueEvent(JNIEnv *env, jobject o, jstring n) { jvalue a[] = { S(n) }; report(env, N ".onRevenueEvent", "s", a); }
#define REWARDS(P, N) \
JNIEXPORT void JNICALL Java_##P##_onRewardGranted(JNIEnv *env, jobject o, jstring n, jdouble v) { jvalue a[] = { S(n), D(v) }; report(env, N ".onRewardGranted", "sd", a); } \
JNIEXPORT void JNICALL Java_##P##_onRewardCancelled(JNIEnv *env, jobject o, jstring n) { jvalue a[] = { S(n) }; report(env, N ".onRewardCancelled", "s", a); }

FULLSCREEN(com_fennozo_RewardedInterstitialAdImplementation, "RewardedInterstitial")
REWARDS(com_fennozo_RewardedInterstitialAdImplementation, "RewardedInterstitial")
FULLSCREEN(com_fennozo_InterstitialAdImplementation, "Interstitial")
FULLSCREEN(com_fennozo_RewardedAdImplementation, "Rewarded")
REWARDS(com_fennozo_RewardedAdImplementation, "Rewarded")

/* com.fennozo.MobileAdsHelper */
JNIEXPORT void JNICALL Java_com_fennozo_MobileAdsHelper_onAdsInitialized(JNIEnv *env, jclass c) {
    report(env, "onAdsInitialized", "", NULL);
}

/* com.fennozo.iap.PurchaseManager */
JNIEXPORT void JNICALL Java_com_fennozo_iap_PurchaseManager_onProductDetails(JNIEnv *env, jobject o, jboolean r, jint c, jstring p) {
    jvalue a[] = { B(r), I(c), S(p) }; report(env, "onProductDetails", "bis", a);
}
JNIEXPORT void JNICALL Java_com_fennozo_iap_PurchaseManager_onPurchases(JNIEnv *env, jobject o, jstring k, jint c, jstring p) {
    jvalue a[] = { S(k), I(c), S(p) }; report(env, "onPurchases", "sis", a);
}
