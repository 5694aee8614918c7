/*
 * Creates an AdapterInstance under a given name and adds nothing else.
 */
package app.ads.bridge;

public final class FairBidBridge extends AdapterInstance {
    public FairBidBridge(String name) {
        super(name);
    }
}
