// Stand-in for the Countly analytics SDK (obfuscated internals): the public interface of the device-id module, which it holds in b.
package app.ads.bridge;

public class O_2 {
    public final Object b;

    public O_2(Object module) {
        b = module;
    }
}
