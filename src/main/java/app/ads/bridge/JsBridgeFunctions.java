/*
 * Bridge functions called with a positional argument list, each unpacking its arguments through
 * getArg by index and expected type. Some read state from web views, views and media players, and
 * some install wrapping listeners on them. Others post map updates to the main thread or build
 * task objects that carry this bridge, a result sink, the command callback, the JSON holder and
 * the trailing arguments. The touch and click installers skip a view that already has their
 * wrapper, so repeated calls do not nest wrappers. createJsProxy wraps a target in a dynamic proxy
 * that also implements JsProxy, which getProxyValue and isProxyInstance later recognise.
 */
package app.ads.bridge;

import android.media.MediaPlayer;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.WeakHashMap;

public final class JsBridgeFunctions extends ApiHelperBase {

    /**
     * Unwraps a JsProxy argument to the value it holds, or returns null when argument zero
     * resolves to null.
     */
    public static Object getProxyValue(ArrayList arrayList) {
        JsProxy proxy = (JsProxy) getArg(arrayList, 0, JsProxy.class);
        return proxy != null ? proxy.getValue() : null;
    }

    /**
     * Arguments after the result sink are copied only when present, so [sink] gives an empty list
     * and [sink, [a, b]] gives [a, b]; without a sink the method returns null, which callers must
     * check.
     */
    public static ProxyCallback createProxyCallback(JsonHolder jsonHolder, CommandCallback commandCallback, ArrayList arrayList) {
        ResultSink resultSink = (ResultSink) getArg(arrayList, 0, ResultSink.class);
        ArrayList arrayList2 = new ArrayList();
        if (arrayList.size() > 1) {
            arrayList2.addAll((List) getArg(arrayList, 1, List.class));
        }
        if (resultSink != null) {
            return new ProxyCallback(arrayList2, resultSink, commandCallback, jsonHolder);
        }
        return null;
    }

    /**
     * Array values come first and list values follow, so {x} with [y, z] gives [x, y, z], and a
     * null list leaves only the array values; the first parameter is dereferenced, so null throws.
     */
    public static ArrayList concatArgs(JsBridgeFunctions replayStorage, List list, Object[] objArr) {
        replayStorage.getClass();
        ArrayList arrayList = new ArrayList(Arrays.asList(objArr));
        if (list != null) {
            arrayList.addAll(list);
        }
        return arrayList;
    }

    /**
     * Repeated calls with the same WebView return the same listener, and the weak map lets an
     * entry go once its WebView is collected.
     */
    public static PageListener getWebViewBridge(ArrayList arrayList) {
        WebView view = (WebView) getArg(arrayList, 0, WebView.class);
        String str = StringFog.decrypt("", "");
        // One listener per WebView, kept in a weak map
        WeakHashMap map = PageListener.instances;
        PageListener listener = (PageListener) map.get(view);
        if (listener == null) {
            listener = new PageListener(view, str);
            map.put(view, listener);
        }
        return listener;
    }

    /**
     * Returns false when index i is beyond the list, so an optional flag defaults to off; for
     * example a two-element list always reads index 2 as false.
     */
    public static boolean getBooleanArg(ArrayList arrayList, int i) {
        return arrayList.size() > i && ((Boolean) getArg(arrayList, i, Boolean.class)).booleanValue();
    }

    /**
     * Posts a MapUpdateTask with mode 1 to the main thread; postSecondaryTask differs only in
     * passing mode 0.
     */
    public static void postPrimaryTask(ArrayList arrayList) {
        BridgeTarget bridgeTarget = (BridgeTarget) getArg(arrayList, 0, BridgeTarget.class);
        AdManager adManager = AdManager.getInstance();
        adManager.getClass();
        MainThreadPoster.post(new MapUpdateTask(adManager, bridgeTarget, 1));
    }

    public static void destroyWebViewBridge(ArrayList arrayList) {
        ((PageListener) getArg(arrayList, 0, PageListener.class)).destroy();
    }

    /**
     * The PageCleanup is built from the listener and not stored. The chrome client is read only
     * while the holder's weak reference still yields the WebView, and any exception from that read
     * is logged instead of thrown.
     */
    public static void clearWebView(ArrayList arrayList) {
        PageListener pageListener = (PageListener) getArg(arrayList, 0, PageListener.class);
        WebViewHolder holder = pageListener.holder;
        new PageCleanup(pageListener);
        WebView view = (WebView) holder.ref.get();
        if (view != null) {
            try {
                WebViewHelper.getChromeClient(view);
            } catch (Exception e) {
                ApiHelperBase.logError(WebViewHolder.TAG, StringFog.decrypt("", ""), e, false);
            }
        }
    }

    /**
     * The flag at index 2 chooses the handler: when false or absent it is wrapped in a
     * TouchEventAdapter, and when true it is used directly. Either way the view's current listener
     * is kept as the wrapped delegate. Nothing is installed if that listener is already a
     * TouchListenerWrapper.
     */
    public static void setTouchListener(ArrayList arrayList) {
        View view = (View) getArg(arrayList, 0, View.class);
        TouchHandler touchHandler = (TouchHandler) getArg(arrayList, 1, TouchHandler.class);
        if (!getBooleanArg(arrayList, 2)) {
            TouchEventAdapter touchEventAdapter = new TouchEventAdapter(touchHandler, 0);
            View.OnTouchListener touchListener = ListenerAccess.getTouchListener(view);
            if (touchListener instanceof TouchListenerWrapper) {
                return;
            }
            view.setOnTouchListener(new TouchListenerWrapper(touchListener, touchEventAdapter));
            return;
        }
        View.OnTouchListener touchListener2 = ListenerAccess.getTouchListener(view);
        if (touchListener2 instanceof TouchListenerWrapper) {
            return;
        }
        view.setOnTouchListener(new TouchListenerWrapper(touchListener2, touchHandler));
    }

    /**
     * The flag at index 2 set to true installs the callback as given; false or absent wraps it in
     * a MediaCompletionWrapper. No existing-wrapper check is made, so each call replaces the
     * player's listener.
     */
    public static void setMediaCompletionListener(ArrayList arrayList) {
        MediaPlayer mediaPlayer = (MediaPlayer) getArg(arrayList, 0, MediaPlayer.class);
        MediaPlayerCallback mediaCompletionListener = (MediaPlayerCallback) getArg(arrayList, 1, MediaPlayerCallback.class);
        if (getBooleanArg(arrayList, 2)) {
            ListenerAccess.setCompletionListener(mediaPlayer, mediaCompletionListener);
        } else {
            ListenerAccess.setCompletionListener(mediaPlayer, new MediaCompletionWrapper(mediaCompletionListener));
        }
    }

    /**
     * The same flag rule applies: true installs the error listener as given, and otherwise it is
     * wrapped in a MediaErrorWrapper.
     */
    public static void setMediaErrorListener(ArrayList arrayList) {
        MediaPlayer mediaPlayer = (MediaPlayer) getArg(arrayList, 0, MediaPlayer.class);
        MediaErrorListener mediaErrorListener = (MediaErrorListener) getArg(arrayList, 1, MediaErrorListener.class);
        if (getBooleanArg(arrayList, 2)) {
            ListenerAccess.setErrorListener(mediaPlayer, mediaErrorListener);
        } else {
            ListenerAccess.setErrorListener(mediaPlayer, new MediaErrorWrapper(mediaErrorListener));
        }
    }

    /**
     * The same flag rule applies: true installs the info listener as given, and otherwise it is
     * wrapped in a MediaInfoWrapper.
     */
    public static void setMediaInfoListener(ArrayList arrayList) {
        MediaPlayer mediaPlayer = (MediaPlayer) getArg(arrayList, 0, MediaPlayer.class);
        MediaInfoListener mediaInfoListener = (MediaInfoListener) getArg(arrayList, 1, MediaInfoListener.class);
        if (getBooleanArg(arrayList, 2)) {
            ListenerAccess.setInfoListener(mediaPlayer, mediaInfoListener);
        } else {
            ListenerAccess.setInfoListener(mediaPlayer, new MediaInfoWrapper(mediaInfoListener));
        }
    }

    /**
     * The same flag rule applies: true installs the prepared listener as given, and otherwise it
     * is wrapped in a MediaPreparedWrapper.
     */
    public static void setMediaPreparedListener(ArrayList arrayList) {
        MediaPlayer mediaPlayer = (MediaPlayer) getArg(arrayList, 0, MediaPlayer.class);
        MediaPlayerListener mediaPlayerListener = (MediaPlayerListener) getArg(arrayList, 1, MediaPlayerListener.class);
        if (getBooleanArg(arrayList, 2)) {
            ListenerAccess.setPreparedListener(mediaPlayer, mediaPlayerListener);
        } else {
            ListenerAccess.setPreparedListener(mediaPlayer, new MediaPreparedWrapper(mediaPlayerListener));
        }
    }

    /**
     * This mirrors setTouchListener. When the flag is false or absent, the handler goes through a
     * ClickEventDispatcher. The existing click listener is kept as the delegate, and a view that
     * already has a ClickListenerWrapper is left unchanged.
     */
    public static void setClickListener(ArrayList arrayList) {
        View view = (View) getArg(arrayList, 0, View.class);
        ClickHandler clickHandler = (ClickHandler) getArg(arrayList, 1, ClickHandler.class);
        if (!getBooleanArg(arrayList, 2)) {
            ClickEventDispatcher clickEventDispatcher = new ClickEventDispatcher(clickHandler);
            View.OnClickListener clickListener = ListenerAccess.getClickListener(view);
            if (clickListener instanceof ClickListenerWrapper) {
                return;
            }
            view.setOnClickListener(new ClickListenerWrapper(clickListener, clickEventDispatcher));
            return;
        }
        View.OnClickListener clickListener2 = ListenerAccess.getClickListener(view);
        if (clickListener2 instanceof ClickListenerWrapper) {
            return;
        }
        view.setOnClickListener(new ClickListenerWrapper(clickListener2, clickHandler));
    }

    /**
     * Mode 0 variant of postPrimaryTask, posted to the main thread in the same way.
     */
    public static void postSecondaryTask(ArrayList arrayList) {
        BridgeTarget bridgeTarget = (BridgeTarget) getArg(arrayList, 0, BridgeTarget.class);
        AdManager adManager = AdManager.getInstance();
        adManager.getClass();
        MainThreadPoster.post(new MapUpdateTask(adManager, bridgeTarget, 0));
    }

    /**
     * Requires both a dynamic proxy class and the JsProxy interface, which is what createJsProxy
     * builds. A plain JsProxy implementation or a proxy of other interfaces returns false.
     */
    public static boolean isProxyInstance(ArrayList arrayList) {
        Object obj = getArg(arrayList, 0, Object.class);
        String str = BridgeConstants.TAG;
        return obj != null && Proxy.isProxyClass(obj.getClass()) && (obj instanceof JsProxy);
    }

    /**
     * These accessors each take argument zero as the view and return its current client or
     * listener through the helper classes.
     */
    public static WebViewClient getWebViewClient(ArrayList arrayList) {
        return WebViewHelper.getClient((WebView) getArg(arrayList, 0, WebView.class));
    }

    public static WebChromeClient getWebChromeClient(ArrayList arrayList) {
        return WebViewHelper.getChromeClient((WebView) getArg(arrayList, 0, WebView.class));
    }

    public static View.OnTouchListener getTouchListener(ArrayList arrayList) {
        return ListenerAccess.getTouchListener((View) getArg(arrayList, 0, View.class));
    }

    public static View.OnClickListener getClickListener(ArrayList arrayList) {
        return ListenerAccess.getClickListener((View) getArg(arrayList, 0, View.class));
    }

    /**
     * The result sink comes from index 0, and the handler's own arguments start at index 1.
     */
    public final MediaPlayerErrorHandler createNativeObject(JsonHolder jsonHolder, CommandCallback commandCallback, ArrayList arrayList) {
        ResultSink resultSink = (ResultSink) getArg(arrayList, 0, ResultSink.class);
        List argsFrom = getArgsFrom(1, arrayList);
        return new MediaPlayerErrorHandler(this, resultSink, commandCallback, jsonHolder, argsFrom);
    }

    /**
     * The arguments are: index 0, the interface to implement; 1, the target; optional 2, a flag
     * that defaults to false; optional 3, a name. For example, [Runnable.class, r] gives the name
     * "Runnable" and the flag false.
     */
    public final Object createJsProxy(JsonHolder jsonHolder, ArrayList arrayList) {
        Class cls = (Class) getArg(arrayList, 0, Class.class);
        Object invoke = getArg(arrayList, 1, Object.class);
        boolean booleanValue = arrayList.size() > 2 ? ((Boolean) getArg(arrayList, 2, Boolean.class)).booleanValue() : false;
        String simpleName = arrayList.size() > 3 ? (String) getArg(arrayList, 3, String.class) : cls.getSimpleName();
        ProxyState proxyState = new ProxyState(this, simpleName, booleanValue, jsonHolder);
        String str = BridgeConstants.TAG;
        try {
            // Every call on the proxy, for the requested interface or for JsProxy, goes to a
            // ProxyInvocationHandler holding the target and the shared ProxyState.
            return Proxy.newProxyInstance(Thread.currentThread().getContextClassLoader(), new Class[]{cls, JsProxy.class}, new ProxyInvocationHandler(invoke, proxyState));
        } catch (Throwable th) {
            ApiHelperBase.logError(BridgeConstants.TAG, StringFog.decrypt("", ""), th, true);
            // Retry with the interface's own class loader; on failure the original object is returned
            try {
                return Proxy.newProxyInstance(cls.getClassLoader(), new Class[]{cls, JsProxy.class}, new ProxyInvocationHandler(invoke, proxyState));
            } catch (Throwable th2) {
                ApiHelperBase.logError(BridgeConstants.TAG, StringFog.decrypt("", ""), th2, true);
                // When both attempts fail, the bare target comes back, so the result is not
                // guaranteed to be a JsProxy and isProxyInstance will report false for it.
                return invoke;
            }
        }
    }

    /**
     * The flag at index 2 is read on its own, separately from the trailing arguments taken from
     * index 1 onward.
     */
    public final TimerBridgeTask createTimerTask(JsonHolder jsonHolder, CommandCallback commandCallback, ArrayList arrayList) {
        ResultSink resultSink = (ResultSink) getArg(arrayList, 0, ResultSink.class);
        List argsFrom = getArgsFrom(1, arrayList);
        boolean booleanArg = getBooleanArg(arrayList, 2);
        return new TimerBridgeTask(this, resultSink, jsonHolder, commandCallback, argsFrom, booleanArg);
    }

    /**
     * Index 0 supplies the result sink, and the arguments from index 1 onward are passed to the
     * task.
     */
    public final EventTask createEventTask(JsonHolder jsonHolder, CommandCallback commandCallback, ArrayList arrayList) {
        return new EventTask(this, (ResultSink) getArg(arrayList, 0, ResultSink.class), commandCallback, jsonHolder, getArgsFrom(1, arrayList));
    }

    public final MessageTask createMessageTask(JsonHolder jsonHolder, CommandCallback commandCallback, ArrayList arrayList) {
        return new MessageTask(this, (ResultSink) getArg(arrayList, 0, ResultSink.class), commandCallback, jsonHolder, getArgsFrom(1, arrayList));
    }

    /**
     * The layout matches createTimerTask: sink at 0, arguments from 1 and a flag at 2 that is
     * false when absent.
     */
    public final RequestTask createRequestTask(JsonHolder jsonHolder, CommandCallback commandCallback, ArrayList arrayList) {
        ResultSink resultSink = (ResultSink) getArg(arrayList, 0, ResultSink.class);
        List argsFrom = getArgsFrom(1, arrayList);
        boolean booleanArg = getBooleanArg(arrayList, 2);
        return new RequestTask(this, resultSink, jsonHolder, commandCallback, argsFrom, booleanArg);
    }

    /**
     * Two result sinks come from indexes 0 and 1, trailing arguments from index 2, and the flag
     * from index 3, defaulting to false.
     */
    public final PairTask createPairTask(JsonHolder jsonHolder, CommandCallback commandCallback, ArrayList arrayList) {
        ResultSink resultSink = (ResultSink) getArg(arrayList, 0, ResultSink.class);
        ResultSink resultSink2 = (ResultSink) getArg(arrayList, 1, ResultSink.class);
        List argsFrom = getArgsFrom(2, arrayList);
        boolean booleanArg = getBooleanArg(arrayList, 3);
        return new PairTask(this, resultSink, resultSink2, argsFrom, booleanArg, commandCallback, jsonHolder);
    }

    public final StorageTask createStorageTask(JsonHolder jsonHolder, CommandCallback commandCallback, ArrayList arrayList) {
        return new StorageTask(this, (ResultSink) getArg(arrayList, 0, ResultSink.class), commandCallback, jsonHolder, getArgsFrom(1, arrayList));
    }

    /**
     * Builds a MediaPlayerEventHandler from the sink at index 0 and the arguments from index 1.
     */
    public final MediaPlayerEventHandler createNetworkTask(JsonHolder jsonHolder, CommandCallback commandCallback, ArrayList arrayList) {
        ResultSink resultSink = (ResultSink) getArg(arrayList, 0, ResultSink.class);
        List argsFrom = getArgsFrom(1, arrayList);
        return new MediaPlayerEventHandler(this, resultSink, commandCallback, jsonHolder, argsFrom);
    }

    public final DeviceTask createDeviceTask(JsonHolder jsonHolder, CommandCallback commandCallback, ArrayList arrayList) {
        return new DeviceTask(this, (ResultSink) getArg(arrayList, 0, ResultSink.class), commandCallback, jsonHolder, getArgsFrom(1, arrayList));
    }

    /**
     * The int is passed unchanged to ApiHelperBase.
     */
    public JsBridgeFunctions(int i) {
        super(i);
    }

    static {
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
    }
}
