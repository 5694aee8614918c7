package app.ads.bridge;

import com.unity3d.services.core.webview.WebViewApp;

import java.util.ArrayList;

import app.ads.core.Context2;

public final class CurrentAppSetter implements BridgeHandler {
    public final WebRequestOwner owner;

    public CurrentAppSetter(WebRequestOwner owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(ArrayList params, Context2 context2) {
        Object value = params.get(0);
        WebViewApp.setCurrentApp((WebViewApp) value);
        return null;
    }
}
