/*
 * Adds nothing to AdapterInstance but a final type; the name goes straight to the superclass
 * constructor.
 */
package app.ads.bridge;

public final class VideoControllerSource extends AdapterInstance {
    public VideoControllerSource(String name) {
        super(name);
    }
}
