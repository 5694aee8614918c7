// Stand-in for the Facebook SDK (an R8-renamed web-login handler): checks the values the login returned and keeps the outcome.
package com.facebook.login;

import android.os.Bundle;
import com.facebook.FacebookException;

public class b_2 {
    public Bundle values;
    public FacebookException error;
    public int completions;

    public void i(Bundle values, o_2 request) {
        String message = values.getString("error_message");
        if (message != null) {
            throw new FacebookException(message);
        }
    }

    public void p(o_2 request, Bundle values, FacebookException error) {
        this.values = values;
        this.error = error;
        completions++;
    }
}
