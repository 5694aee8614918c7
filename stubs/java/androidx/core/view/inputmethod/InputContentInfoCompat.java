// Stand-in for AndroidX Core: content committed by an input method.
package androidx.core.view.inputmethod;

import android.content.ClipDescription;
import android.net.Uri;

public final class InputContentInfoCompat {
    private final Uri contentUri;
    private final ClipDescription description;

    /**
     * linkUri is dropped here; InputContentInfoCompat keeps it for getLinkUri.
     */
    public InputContentInfoCompat(Uri contentUri, ClipDescription description, Uri linkUri) {
        this.contentUri = contentUri;
        this.description = description;
    }

    public Uri getContentUri() {
        return contentUri;
    }

    public ClipDescription getDescription() {
        return description;
    }
}
