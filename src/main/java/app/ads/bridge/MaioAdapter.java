/*
 * Adapter for the maio SDK that names its bridge handlers and maps string keys to maio classes.
 * getBridgeHandlers exposes a MaioListenerSetter under ADAPTER_KEY. getClassFor resolves up to
 * eight keys to six SDK classes, and getVersion reports the SDK's own version string.
 */
package app.ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashMap;

import jp.maio.sdk.android.AdFullscreenActivity;
import jp.maio.sdk.android.HtmlBasedAdActivity;
import jp.maio.sdk.android.MaioAds;
import jp.maio.sdk.android.MaioAdsInstance;
import jp.maio.sdk.android.MaioAdsListener;
import jp.maio.sdk.android.MaioAdsListenerInterface;

public final class MaioAdapter extends AdapterInstance {
    /**
     * These keys are built when the class loads. getClassFor's case labels are the hash codes of
     * these strings, so changing a key needs its matching label updated.
     */
    public static final String ADAPTER_KEY = StringFog.decrypt("", "");
    public static final String MAIO_ADS_KEY = StringFog.decrypt("", "");
    public static final String MAIO_INSTANCE_KEY = StringFog.decrypt("", "");
    public static final String MAIO_LISTENER_KEY = StringFog.decrypt("", "");
    public static final String MAIO_LISTENER_INTERFACE_KEY = StringFog.decrypt("", "");
    public static final String FULLSCREEN_ACTIVITY_KEY = StringFog.decrypt("", "");
    public static final String FULLSCREEN_ACTIVITY_KEY_ALT = StringFog.decrypt("",
            "");
    public static final String HTML_ACTIVITY_KEY = StringFog.decrypt("", "");
    public static final String HTML_ACTIVITY_KEY_ALT = StringFog.decrypt("",
            "");

    public MaioAdapter(String tag) {
        super(tag);
    }

    @Override
    public final HashMap getBridgeHandlers() {
        // A new map is built on every call, so a caller that changes it does not affect other
        // callers' results.
        HashMap handlers = new HashMap();
        handlers.put(ADAPTER_KEY, new MaioListenerSetter(this));
        return handlers;
    }

    @Override
    public final Class getClassFor(String key) {
        // -1 means no match and leads to the default branch, which returns null.
        int index = -1;
        // The hash code only narrows the candidates and equals confirms the match, so an unrelated
        // key with the same hash still ends with -1. A null key throws NullPointerException here.
        switch(key.hashCode()) {
            case -1799290762:
                if (key.equals(MAIO_ADS_KEY)) {
                    index = 0;
                }
                break;
            case -1455130644:
                if (key.equals(FULLSCREEN_ACTIVITY_KEY_ALT)) {
                    index = 2;
                }
                break;
            case -1303622385:
                if (key.equals(MAIO_LISTENER_INTERFACE_KEY)) {
                    index = 7;
                }
                break;
            case -1069735125:
                if (key.equals(MAIO_INSTANCE_KEY)) {
                    index = 5;
                }
                break;
            case -278703286:
                if (key.equals(MAIO_LISTENER_KEY)) {
                    index = 6;
                }
                break;
            case 357386522:
                if (key.equals(HTML_ACTIVITY_KEY)) {
                    index = 3;
                }
                break;
            case 1819361677:
                if (key.equals(FULLSCREEN_ACTIVITY_KEY)) {
                    index = 1;
                }
                break;
            case 1914325723:
                if (key.equals(HTML_ACTIVITY_KEY_ALT)) {
                    index = 4;
                }
        }

        // Some indexes share a class: 1 and 2 both give AdFullscreenActivity, and 3 and 4 both
        // give HtmlBasedAdActivity, so two keys reach each activity.
        switch(index) {
            case 0:
                return MaioAds.class;
            case 1:
            case 2:
                return AdFullscreenActivity.class;
            case 3:
            case 4:
                return HtmlBasedAdActivity.class;
            case 5:
                return MaioAdsInstance.class;
            case 6:
                return MaioAdsListener.class;
            case 7:
                return MaioAdsListenerInterface.class;
            default:
                // An unknown key yields null instead of an exception, so callers must check the
                // result.
                return null;
        }
    }

    @Override
    public final String getVersion() {
        // The version is read from the maio SDK on each call; no value is stored.
        return MaioAds.getSdkVersion();
    }
}
