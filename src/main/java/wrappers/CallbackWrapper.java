/*
 * Adapts a Graph request callback to a T_2: onCompleted forwards either the error to k or the
 * result to f, never both, and the stored kind plays no part in that choice.
 */
package wrappers;

import com.facebook.GraphRequest;
import com.facebook.internal.T_2;
import com.facebook.FacebookException;

import org.json.JSONObject;

/** Kind 3: hands a Graph request's answer to a "me" callback, or its error. */
public class CallbackWrapper implements GraphRequest.Callback {
    private final T_2 callback;
    public final int kind;

    public CallbackWrapper(T_2 callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void onCompleted(JSONObject result, FacebookException error) {
        // An error wins even when a result is also supplied, so f runs only for completions
        // without an error.
        if (error != null) {
            callback.k(error);
        } else {
            callback.f(result);
        }
    }
}
