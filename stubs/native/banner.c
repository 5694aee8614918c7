/* Stand-in for the game's native side (the Cocos engine): the banner's callbacks (com.fennozo.BannerAdImplementation), each logging its call. */
#include "report.h"

#define BANNER(N) Java_com_fennozo_BannerAdImplementation_##N
JNIEXPORT void JNICALL BANNER(onLoaded)(JNIEnv *env, jobject o, jstring n, jdouble r) { jvalue a[] = { S(n), D(r) }; report(env, "Banner.onLoaded", "sd", a); }
JNIEXPORT void JNICALL BANNER(onLoadFailed)(JNIEnv *env, jobject o, jstring n, jstring e) { jvalue a[] = { S(n), S(e) }; report(env, "Banner.onLoadFailed", "ss", a); }
JNIEXPORT void JNICALL BANNER(onClicked)(JNIEnv *env, jobject o, jstring n) { jvalue a[] = { S(n) }; report(env, "Banner.onClicked", "s", a); }
JNIEXPORT void JNICALL BANNER(onOpened)(JNIEnv *env, jobject o, jstring n) { jvalue a[] = { S(n) }; report(env, "Banner.onOpened", "s", a); }
JNIEXPORT void JNICALL BANNER(onClosed)(JNIEnv *env, jobject o, jstring n) { jvalue a[] = { S(n) }; report(env, "Banner.onClosed", "s", a); }
JNIEXPORT void JNICALL BANNER(onRevenueEvent)(JNIEnv *env, jobject o, jstring n) { jvalue a[] = { S(n) }; report(env, "Banner.onRevenueEvent", "s", a); }
