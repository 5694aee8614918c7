// Stand-in for AndroidX Core: the precomputed-text type.
package androidx.core.text;

import android.text.Spannable;

public abstract class PrecomputedTextCompat implements Spannable {
}
