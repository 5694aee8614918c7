/*
 * The WeakReference lets the WebView be collected once nothing else holds it; after that ref.get()
 * returns null, so readers must check for null.
 */
package app.ads.bridge;

import android.webkit.WebView;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.lang.ref.WeakReference;

// A WebView held without keeping it alive.
public final class WebViewHolder {
    public static final String TAG = StringFog.decrypt("", "");
    public final WeakReference<WebView> ref;

    public WebViewHolder(WebView view) {
        this.ref = new WeakReference<>(view);
    }
}
