/*
 * Performs one blocking HTTP exchange on the calling thread through HttpURLConnection, with
 * connect and read timeouts taken from the provider's remote config. With a request body the call
 * becomes a POST of UTF-8 JSON; without one it is a GET. The whole response body is read into
 * memory and decoded as UTF-8. The connection is disconnected in every case, and network or I/O
 * errors propagate to the caller.
 */
package app.ads.bridge;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

// GETs (or POSTs to) a URL and hands back its status and body.
public final class HttpClient {
    public static HttpResponse execute(String url) throws Exception {
        // Passes no body, so the request is a GET.
        return send(url, null);
    }

    // POSTs the body when there is one.
    public static HttpResponse send(String url, String request) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            // The timeouts are read on every call, so a config change applies to the next request.
            RemoteConfig config = AdConfigProvider.getInstance();
            connection.setConnectTimeout(config.CONNECT_TIMEOUT_MS);
            connection.setReadTimeout(config.READ_TIMEOUT_MS);
            if (request != null) {
                // Enabling output makes HttpURLConnection send the request as a POST.
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json");
                OutputStream out = connection.getOutputStream();
                out.write(request.getBytes(StandardCharsets.UTF_8));
                // Closing the stream ends the body before getResponseCode waits for the answer.
                out.close();
            }
            int code = connection.getResponseCode();
            // Codes of 400 and above are read from the error stream, so their body is still
            // returned rather than thrown.
            InputStream stream = code < 400 ? connection.getInputStream() : connection.getErrorStream();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            // The error stream can be null when the server sent no body; the returned body then
            // stays empty.
            if (stream != null) {
                byte[] buffer = new byte[8192];
                // Reads until the end of the stream, taking at most 8192 bytes per read.
                for (int read = stream.read(buffer); read > -1; read = stream.read(buffer)) {
                    body.write(buffer, 0, read);
                }
                stream.close();
            }
            return new HttpResponse(code, body.toString(StandardCharsets.UTF_8.name()));
        } finally {
            // Runs after a return and after an exception alike.
            connection.disconnect();
        }
    }
}
