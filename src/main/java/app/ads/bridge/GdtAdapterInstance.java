/*
 * Names an adapter instance; all of its behaviour comes from AdapterInstance.
 */
package app.ads.bridge;

// The adapter made for the Tencent GDT SDK.
public final class GdtAdapterInstance extends AdapterInstance {
    public GdtAdapterInstance(String name) {
        super(name);
    }
}
