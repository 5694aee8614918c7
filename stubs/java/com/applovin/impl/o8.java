// Stand-in for the AppLovin MAX SDK (an R8-renamed internal): loads the script into the WebView.
package com.applovin.impl;

import android.webkit.WebView;

public class o8 {
    public static void b(WebView webView, String script, s4_2 value) {
        webView.loadUrl(script);
    }
}
