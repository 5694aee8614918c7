/*
 * Bridge handler that installs its first parameter as the current WebViewApp and returns null.
 */
package app.ads.bridge;

import com.unity3d.services.core.webview.WebViewApp;

import java.util.ArrayList;

import app.ads.core.ValueHolder;

public final class CurrentAppSetter implements BridgeHandler {
    public final WebRequestOwner owner;

    public CurrentAppSetter(WebRequestOwner owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(ArrayList params, ValueHolder invocation) {
        // An empty list throws here, and a value that is not a WebViewApp fails the cast below;
        // the owner field is never read.
        Object value = params.get(0);
        WebViewApp.setCurrentApp((WebViewApp) value);
        return null;
    }
}
