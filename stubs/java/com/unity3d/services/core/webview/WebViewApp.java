// Stand-in for Unity Ads: the web-view app, holding the current one.
package com.unity3d.services.core.webview;

public class WebViewApp {
    public static WebViewApp currentApp;

    public static void setCurrentApp(WebViewApp app) {
        currentApp = app;
    }
}
