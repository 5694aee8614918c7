package callbacks;

import android.util.Log;

import com.facebook.L_2;
import com.facebook.internal.T_2;
import com.facebook.m_2;
import com.facebook.t_2;

import org.json.JSONObject;

/** Kind 26: the answer of the "me" request becomes the current Facebook profile. */
public class SwitchCallback implements T_2 {
    public final int kind;

    public SwitchCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void f(JSONObject me) {
        m_2.f.t().a(new L_2(me.optString("id"), null, null, null, me.optString("name"), null, null), true);
    }

    @Override
    public void k(t_2 error) {
        Log.e("FacebookDelegate", "Me request failed: " + error);
    }
}
