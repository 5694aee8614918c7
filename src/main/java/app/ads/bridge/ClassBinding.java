/*
 * An immutable pair of a class and its match mode, both set at construction.
 */
package app.ads.bridge;

// A class bound by a script command, with how it is matched (0, 1 or 2).
public final class ClassBinding {
    public final Class boundClass;
    public final int mode;

    public ClassBinding(Class boundClass, int mode) {
        this.boundClass = boundClass;
        this.mode = mode;
    }
}
