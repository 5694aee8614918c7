/*
 * Checked exception that carries only a message, which it hands to Exception's constructor.
 */
package app.ads.bridge;

public final class AdException extends Exception {
    public AdException(String msg) {
        super(msg);
    }
}
