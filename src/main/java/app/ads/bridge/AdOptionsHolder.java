/*
 * Owns one AdOptions created with the holder, held in a final field.
 */
package app.ads.bridge;

public final class AdOptionsHolder {
    public final AdOptions options = new AdOptions();
}
