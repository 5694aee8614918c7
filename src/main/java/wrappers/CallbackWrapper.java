package wrappers;

import com.facebook.F_2;
import com.facebook.internal.T_2;
import com.facebook.t_2;

import org.json.JSONObject;

/** Kind 3: hands a Graph request's answer to a "me" callback, or its error. */
public class CallbackWrapper implements F_2.Callback {
    private final T_2 callback;
    public final int kind;

    public CallbackWrapper(T_2 callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void onCompleted(JSONObject result, t_2 error) {
        if (error != null) {
            callback.k(error);
        } else {
            callback.f(result);
        }
    }
}
