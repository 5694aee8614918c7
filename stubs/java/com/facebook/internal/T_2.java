// Stand-in for the Facebook SDK: the callback of a "me" Graph request (the user's JSON, or the error).
package com.facebook.internal;

import com.facebook.FacebookException;

import org.json.JSONObject;

public interface T_2 {
    void f(JSONObject me);

    void k(FacebookException error);
}
