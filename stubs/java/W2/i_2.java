// Stand-in for a WebView helper (R8-renamed): evaluates a script in the WebView.
package W2;

import android.webkit.WebView;

public class i_2 {
    public static void b(WebView webView, String script) {
        webView.evaluateJavascript(script, null);
    }
}
