/*
 * Adapts the platform ContentInfo to the AndroidX compat interface. getWrapped returns the wrapped
 * instance itself, not a copy.
 */
package app.ads.bridge;

import android.view.ContentInfo;

import androidx.core.view.ContentInfoCompat;

public final class PlatformContentInfo implements ContentInfoCompat.Compat {
    public final ContentInfo wrapped;

    public PlatformContentInfo(ContentInfo wrapped) {
        this.wrapped = wrapped;
    }

    @Override
    public ContentInfo getWrapped() {
        return wrapped;
    }
}
