/*
 * One method with no arguments and no result; what refresh does is left to each implementer.
 */
package app.ads.bridge;

// Something the AdManager keeps up to date.
public interface TrackedAd {
    void refresh();
}
