// Stand-in for AndroidX Activity: a Dialog whose back-press action (R8-renamed a) cancels it like the platform's.
package androidx.activity;

import android.app.Dialog;
import android.content.Context;

public class ComponentDialog extends Dialog {
    public ComponentDialog(Context context) {
        super(context);
    }

    public static void a(ComponentDialog dialog) {
        dialog.onBackPressed();
    }
}
