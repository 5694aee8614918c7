// Stand-in for AndroidX Lifecycle (an R8-renamed lambda): keeps the result handed to it.
package androidx.lifecycle;

import androidx.activity.result.ActivityResult;

public final class v_2 {
    public ActivityResult a;

    public void invoke(ActivityResult result) {
        a = result;
    }
}
