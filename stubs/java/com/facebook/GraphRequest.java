// Stand-in for the Facebook SDK: a Graph request, run on the SDK's executor against FacebookSdk.graphUrl, its JSON answer (or error) handed to the callback on the main thread.
package com.facebook;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class GraphRequest {
    public interface Callback {
        void onCompleted(JSONObject result, FacebookException error);
    }

    private final AccessToken token;
    private final String path;
    private final Callback callback;
    public Bundle d;

    /**
     * httpMethod and the last argument are ignored, so every request is a GET with its parameters
     * in the query, where the SDK's GraphRequest also sends POST and DELETE.
     */
    public GraphRequest(AccessToken token, String path, Bundle parameters, Object httpMethod, Callback callback, int defaults) {
        this.token = token;
        this.path = path;
        this.d = parameters != null ? parameters : new Bundle();
        this.callback = callback;
    }

    /** Runs the request in the background. */
    public void d() {
        Handler main = new Handler(Looper.getMainLooper());
        FacebookSdk.executor.execute(() -> {
            JSONObject result = null;
            FacebookException error = null;
            try {
                result = get();
            } catch (IOException | JSONException | FacebookException e) {
                error = e instanceof FacebookException ? (FacebookException) e : new FacebookException(e.toString());
            }
            JSONObject answer = result;
            FacebookException failure = error;
            main.post(() -> callback.onCompleted(answer, failure));
        });
    }

    private JSONObject get() throws IOException, JSONException {
        Uri.Builder url = Uri.parse(FacebookSdk.graphUrl).buildUpon().appendEncodedPath(path);
        for (String key : d.keySet()) {
            url.appendQueryParameter(key, String.valueOf(d.get(key)));
        }
        if (token != null) {
            url.appendQueryParameter("access_token", token.token);
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(url.build().toString()).openConnection();
        try {
            boolean failed = connection.getResponseCode() >= 400;
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = failed ? connection.getErrorStream() : connection.getInputStream()) {
                in.transferTo(body);
            }
            JSONObject json = new JSONObject(body.toString("UTF-8"));
            if (failed) {
                throw new FacebookException(json.optJSONObject("error") != null ? json.getJSONObject("error").optString("message") : json.toString());
            }
            return json;
        } finally {
            connection.disconnect();
        }
    }
}
