/*
 * An AdapterInstance subclass that adds nothing beyond passing its name to the parent.
 */
package app.ads.bridge;

public final class BannerHolder extends AdapterInstance {
    public BannerHolder(String name) {
        super(name);
    }
}
