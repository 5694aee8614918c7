package app.ads.bridge;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

// GETs a URL and hands back its status and body.
public final class HttpClient {
    public static HttpResponse execute(String url) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            AdConfig2 config = AdConfigProvider.getInstance();
            connection.setConnectTimeout(config.CONNECT_TIMEOUT_MS);
            connection.setReadTimeout(config.READ_TIMEOUT_MS);
            int code = connection.getResponseCode();
            InputStream stream = code < 400 ? connection.getInputStream() : connection.getErrorStream();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            if (stream != null) {
                byte[] buffer = new byte[8192];
                for (int read = stream.read(buffer); read > -1; read = stream.read(buffer)) {
                    body.write(buffer, 0, read);
                }
                stream.close();
            }
            return new HttpResponse(code, body.toString(StandardCharsets.UTF_8.name()));
        } finally {
            connection.disconnect();
        }
    }
}
