// Stand-in for AndroidX Emoji2 (R8-renamed): the default font loader and its context.
package androidx.emoji2.text;

import android.content.Context;

public final class j_2 {
    public final Context a;

    public j_2(Context context) {
        this.a = context;
    }
}
