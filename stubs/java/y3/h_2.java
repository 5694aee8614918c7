// Stand-in for gRPC (R8-renamed): a channel logger, logging under the tag it was given.
package y3;

import android.util.Log;

public class h_2 {
    private final String tag;

    public h_2(String tag) {
        this.tag = tag;
    }

    public void a(String message) {
        Log.i(tag, message);
    }
}
