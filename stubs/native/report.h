/* Stand-in for the game's native side (the Cocos engine): what each JNI callback uses to log its call and arguments under the tag "native". */
#include <jni.h>
#include <stdio.h>
#include <string.h>

static void logline(JNIEnv *env, const char *line) {
    jclass log = (*env)->FindClass(env, "android/util/Log");
    jmethodID i = (*env)->GetStaticMethodID(env, log, "i", "(Ljava/lang/String;Ljava/lang/String;)I");
    jstring tag = (*env)->NewStringUTF(env, "native");
    jstring msg = (*env)->NewStringUTF(env, line);
    (*env)->CallStaticIntMethod(env, log, i, tag, msg);
}

/* Appends one argument to the line: s = string, b = boolean, i = int, j = long, d = double. */
static void put(JNIEnv *env, char *line, char kind, jvalue v) {
    char part[512];
    const char *chars;
    switch (kind) {
    case 's':
        if (v.l == NULL) { strcpy(part, "null"); break; }
        chars = (*env)->GetStringUTFChars(env, (jstring) v.l, NULL);
        snprintf(part, sizeof part, "%s", chars);
        (*env)->ReleaseStringUTFChars(env, (jstring) v.l, chars);
        break;
    case 'b': strcpy(part, v.z ? "true" : "false"); break;
    case 'i': snprintf(part, sizeof part, "%d", (int) v.i); break;
    case 'j': snprintf(part, sizeof part, "%lld", (long long) v.j); break;
    default: snprintf(part, sizeof part, "%g", v.d); break;
    }
    if (line[strlen(line) - 1] != '(') strncat(line, ",", 2047 - strlen(line));
    strncat(line, part, 2047 - strlen(line));
}

static void report(JNIEnv *env, const char *name, const char *kinds, jvalue *args) {
    char line[2048];
    snprintf(line, sizeof line, "%s(", name);
    for (int k = 0; kinds[k]; k++) put(env, line, kinds[k], args[k]);
    strncat(line, ")", 2047 - strlen(line));
    logline(env, line);
}

#define S(x) (jvalue){ .l = (x) }
#define B(x) (jvalue){ .z = (x) }
#define I(x) (jvalue){ .i = (x) }
#define J(x) (jvalue){ .j = (x) }
#define D(x) (jvalue){ .d = (x) }
#define NONE (jvalue){ .i = 0 }

