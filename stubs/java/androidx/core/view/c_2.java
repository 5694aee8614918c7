// Stand-in for AndroidX Core (R8-renamed): the ContentInfoCompat builder's steps.
package androidx.core.view;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;

public interface c_2 {
    void a(int flags);

    void b(Uri linkUri);

    ContentInfoCompat build();

    void d(ClipData clip);

    void g(int source);

    void setExtras(Bundle extras);
}
