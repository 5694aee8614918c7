// Stand-in for AndroidX Core (R8-renamed): builds and sets ContentInfo.Builder values.
package androidx.core.app;

import android.content.ClipData;
import android.view.ContentInfo;

public class k0 {
    public static ContentInfo.Builder f(ClipData clip, int source) {
        return new ContentInfo.Builder(clip, source);
    }

    public static void o() {
    }

    public static ContentInfo.Builder g(ContentInfo info) {
        return new ContentInfo.Builder(info);
    }

    public static void t(ContentInfo.Builder builder, int flags) {
        builder.setFlags(flags);
    }

    public static void D(ContentInfo.Builder builder, int source) {
        builder.setSource(source);
    }
}
