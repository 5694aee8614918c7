// Stand-in for AndroidX Activity (an R8-renamed registry): records the result dispatched for each request code.
package androidx.activity;

import android.content.IntentSender;
import androidx.activity.result.contract.ActivityResultContract;
import java.util.HashMap;
import java.util.Map;

public class ComponentActivity$activityResultRegistry$1 {
    public final Map<Integer, Object> results = new HashMap<>();

    public static void c(ComponentActivity$activityResultRegistry$1 registry, int requestCode, ActivityResultContract.SynchronousResult<?> result) {
        registry.results.put(requestCode, result.getValue());
    }

    public static void b(ComponentActivity$activityResultRegistry$1 registry, int requestCode, IntentSender.SendIntentException e) {
        registry.results.put(requestCode, e);
    }
}
