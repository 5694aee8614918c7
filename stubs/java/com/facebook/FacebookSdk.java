// Stand-in for the Facebook SDK: the SDK's settings (application context, the app id from the manifest, the Graph server's address) and its background executor.
package com.facebook;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class FacebookSdk {
    public static String f;
    public static String g;
    public static String graphUrl = "https://graph.facebook.com";
    public static final Executor executor = Executors.newCachedThreadPool();

    public static Context context;
    private static String applicationId;

    /** Keeps the app's context and reads its app id from the manifest's meta-data. */
    public static void sdkInitialize(Context context) {
        FacebookSdk.context = context.getApplicationContext();
        try {
            Bundle metaData = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            // A missing app id stays null here; the SDK's sdkInitialize throws a FacebookException
            // instead.
            applicationId = metaData == null ? null : metaData.getString("com.facebook.sdk.ApplicationId");
        } catch (PackageManager.NameNotFoundException e) {
            applicationId = null;
        }
    }

    public static boolean isInitialized() {
        return context != null;
    }

    public static Context a() {
        return context;
    }

    public static String b() {
        return applicationId;
    }
}
