// Stand-in for AndroidX Activity: a holder of one pending runnable (R8-renamed).
package androidx.activity;

public class i_2 {
    public Runnable b;

    public i_2(Runnable runnable) {
        b = runnable;
    }
}
