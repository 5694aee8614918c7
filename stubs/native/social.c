/* Stand-in for the game's native side (the Cocos engine): the callbacks of the sharing and sign-in holders (com.fennozo.social, com.fennozo.nativeauthentication), each logging its call. */
#include "report.h"

#define BOOL_CB(P, N, M) \
JNIEXPORT void JNICALL Java_##P##_##M(JNIEnv *env, jobject o, jboolean b) { jvalue a[] = { B(b) }; report(env, N "." #M, "b", a); }
#define STRING_CB(P, N, M) \
JNIEXPORT void JNICALL Java_##P##_##M(JNIEnv *env, jobject o, jstring s) { jvalue a[] = { S(s) }; report(env, N "." #M, "s", a); }

BOOL_CB(com_fennozo_social_facebook_FacebookGamingShare, "FacebookGamingShare", onShareComplete)
STRING_CB(com_fennozo_social_facebook_FacebookGamingShare, "FacebookGamingShare", onShareFailed)
STRING_CB(com_fennozo_social_facebook_FacebookGamingShare, "FacebookGamingShare", onContextChooseComplete)
STRING_CB(com_fennozo_social_facebook_FacebookGamingShare, "FacebookGamingShare", onContextChooseFailed)
STRING_CB(com_fennozo_social_facebook_FacebookGamingShare, "FacebookGamingShare", onCustomUpdateFailed)

BOOL_CB(com_fennozo_social_facebook_FacebookShare, "FacebookShare", onShareComplete)
STRING_CB(com_fennozo_social_facebook_FacebookShare, "FacebookShare", onShareFailed)

BOOL_CB(com_fennozo_social_SylaZo, "SylaZo", onShareComplete)
STRING_CB(com_fennozo_social_SylaZo, "SylaZo", onShareFailed)

STRING_CB(com_fennozo_social_tournaments_TournamentController, "TournamentController", onTournamentCreateSuccess)
STRING_CB(com_fennozo_social_tournaments_TournamentController, "TournamentController", onTournamentCreatefailed)

/* com.fennozo.nativeauthentication.FacebookDelegate */
STRING_CB(com_fennozo_nativeauthentication_FacebookDelegate, "FacebookDelegate", onLoginSuccess)
STRING_CB(com_fennozo_nativeauthentication_FacebookDelegate, "FacebookDelegate", onLoginFailed)
JNIEXPORT void JNICALL Java_com_fennozo_nativeauthentication_FacebookDelegate_onProfile(JNIEnv *env, jobject o, jstring i, jstring n) {
    jvalue a[] = { S(i), S(n) }; report(env, "FacebookDelegate.onProfile", "ss", a);
}
JNIEXPORT void JNICALL Java_com_fennozo_nativeauthentication_FacebookDelegate_onLogout(JNIEnv *env, jobject o) {
    report(env, "FacebookDelegate.onLogout", "", NULL);
}

/* com.fennozo.nativeauthentication.GooglePlayDelegate */
JNIEXPORT void JNICALL Java_com_fennozo_nativeauthentication_GooglePlayDelegate_onResponse(JNIEnv *env, jobject o, jint s, jstring c, jstring e, jint k) {
    jvalue a[] = { I(s), S(c), S(e), I(k) }; report(env, "GooglePlayDelegate.onResponse", "issi", a);
}
