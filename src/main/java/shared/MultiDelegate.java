/*
 * Extends ViewProcessor, so it can state views, and also forwards activity starts.
 */
package shared;

import android.app.Activity;
import android.content.Intent;

import processing.ViewProcessor;

/**
 * Kind 19 starts the Facebook login activity for an activity; kind 0 (no activity) states views
 * for visibility walker A.
 */
public class MultiDelegate extends ViewProcessor {
    public final Activity activity;
    public final int kind;

    public MultiDelegate(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    public void startActivityForResult(Intent intent, int requestCode) {
        // Usable only when an activity was given, as for kind 19. The result returns to that
        // activity's onActivityResult.
        activity.startActivityForResult(intent, requestCode);
    }
}
