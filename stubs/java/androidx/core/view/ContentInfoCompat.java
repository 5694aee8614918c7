// Stand-in for AndroidX Core: wraps the platform content info it is built from.
package androidx.core.view;

import android.view.ContentInfo;

public final class ContentInfoCompat {
    public final Compat compat;

    public interface Compat {
        ContentInfo getWrapped();
    }

    public ContentInfoCompat(Compat compat) {
        this.compat = compat;
    }

    public ContentInfo toContentInfo() {
        return compat.getWrapped();
    }
}
