package tokens;

import com.facebook.a;
import com.facebook.g;

/** The current Facebook access token, or null when nobody is logged in. */
public class TokenProvider {
    public static a current() {
        return g.f.e().getCurrentAccessToken();
    }
}
