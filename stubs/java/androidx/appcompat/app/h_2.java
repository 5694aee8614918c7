// Stand-in for R8-merged library code under this name: a main-looper handler made for an owner and a role (kind 5: local-broadcast delivery), running the work posted to it.
package androidx.appcompat.app;

import android.os.Handler;
import android.os.Looper;

public class h_2 extends Handler {
    public final Object owner;
    public final int kind;

    public h_2(Object owner, Looper looper, int kind) {
        super(looper);
        this.owner = owner;
        this.kind = kind;
    }
}
