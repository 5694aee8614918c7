// Stand-in for AndroidX WorkManager (R8-renamed): the shared network callback and the controllers using it.
package androidx.work.impl.constraints;

import android.net.ConnectivityManager;
import androidx.room.support.e_2;
import java.util.ArrayList;
import java.util.Collection;

public final class d_2 {
    public static ConnectivityManager.NetworkCallback a;
    public static final Object b = new Object();
    public static final Collection<e_2> c = new ArrayList<>();
    public static Object d;
    public static boolean e;
    public static boolean f;
}
