// Stand-in for AndroidX Browser (R8-renamed): a browser-action item's views: icon (a) and title (b).
package androidx.browser.browseractions;

import android.widget.ImageView;
import android.widget.TextView;

public class a {
    public final ImageView a;
    public final TextView b;

    public a(ImageView icon, TextView title) {
        a = icon;
        b = title;
    }
}
