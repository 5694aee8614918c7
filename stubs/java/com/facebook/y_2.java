// Stand-in for the Facebook SDK: the SDK's settings (application context and id, the Graph server's address) and its background executor.
package com.facebook;

import android.content.Context;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class y_2 {
    public static String f;
    public static String g;
    public static String graphUrl = "https://graph.facebook.com";
    public static final Executor executor = Executors.newCachedThreadPool();

    public static Context context;
    private static String applicationId;

    public static void sdkInitialize(Context context) {
        y_2.context = context.getApplicationContext();
    }

    public static boolean isInitialized() {
        return context != null;
    }

    public static void setApplicationId(String id) {
        applicationId = id;
    }

    public static Context a() {
        return context;
    }

    public static String b() {
        return applicationId;
    }
}
