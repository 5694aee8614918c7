/*
 * Passes through whatever getCurrentAccessToken() returns on the object reached by g.f.e(),
 * keeping no state of its own.
 */
package tokens;

import com.facebook.AccessToken;
import com.facebook.g;

/** The current Facebook access token, or null when nobody is logged in. */
public class TokenProvider {
    public static AccessToken current() {
        return g.f.e().getCurrentAccessToken();
    }
}
