// Stand-in for a WebView helper (R8-renamed): runs a script in the WebView as a javascript: URL.
package g3;

import android.webkit.WebView;

public class f_2 {
    public static void b(WebView webView, String script) {
        webView.loadUrl("javascript:" + script);
    }
}
