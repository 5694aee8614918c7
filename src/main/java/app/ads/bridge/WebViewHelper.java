/*
 * getWebViewClient and getWebChromeClient exist only from API level 26, so these calls need a
 * device at that level or above.
 */
package app.ads.bridge;

import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

// The clients a WebView currently has.
public final class WebViewHelper {
    public static WebViewClient getClient(WebView view) {
        return view.getWebViewClient();
    }

    public static WebChromeClient getChromeClient(WebView view) {
        return view.getWebChromeClient();
    }
}
