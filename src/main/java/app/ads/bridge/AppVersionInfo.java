/*
 * Reads the running app's version name from the package manager and returns null when the package
 * lookup fails, so callers must handle a null result.
 */
package app.ads.bridge;

import android.content.Context;
import android.content.pm.PackageManager;

import com.ironsource.adqualitysdk.sdk.StringFog;

public abstract class AppVersionInfo {

    public static final String LOG_TAG = StringFog.decrypt("", "");
    public static final String KEY_B = StringFog.decrypt("", "");
    public static final String KEY_C = StringFog.decrypt("", "");
    public static final String KEY_D = StringFog.decrypt("", "");
    public static final String KEY_E = StringFog.decrypt("", "");
    public static final String KEY_F = StringFog.decrypt("", "");
    public static final String KEY_G = StringFog.decrypt("", "");
    public static final String KEY_H = StringFog.decrypt("", "");
    public static final String KEY_I = StringFog.decrypt("", "");

    public static String getVersionName(Context context) {
        PackageManager packageManager = context.getPackageManager();
        String packageName = context.getPackageName();
        try {
            // Flags 0 requests no optional package info fields; only versionName is read from the
            // result.
            return packageManager.getPackageInfo(packageName, 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // The debug message joins the package name with the exception's localized message and
            // is logged under LOG_TAG before null is returned.
            StringBuilder sb = new StringBuilder();
            ApiHelperBase.appendPart(sb, "", "", packageName);
            sb.append(StringFog.decrypt("", ""));
            sb.append(e.getLocalizedMessage());
            Logger.debug(LOG_TAG, sb.toString());
            return null;
        }
    }
}
