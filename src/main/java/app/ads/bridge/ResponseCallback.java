/*
 * Single-method callback that receives a response as a string.
 */
package app.ads.bridge;

public interface ResponseCallback {
    void handleResponse(String response);
}
