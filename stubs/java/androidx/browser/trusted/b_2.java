// Stand-in for AndroidX Browser (R8-renamed): the connection holder's state.
package androidx.browser.trusted;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import java.util.ArrayList;
import java.util.List;

public final class b_2 {
    public int c;
    public TrustedWebActivityServiceConnection d;
    public final List<CallbackToFutureAdapter.Completer<TrustedWebActivityServiceConnection>> e = new ArrayList<>();
    public Throwable f;
}
