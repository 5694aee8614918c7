// Stand-in for AndroidX Core (R8-renamed lambda): tells the platform listener the shared elements are ready.
package androidx.core.app;

public final class c_2 {
    public static void a(android.app.SharedElementCallback.OnSharedElementsReadyListener listener) {
        listener.onSharedElementsReady();
    }
}
