// Stand-in for AndroidX Arch: a function.
package androidx.arch.core.util;

public interface Function<I, O> {
    O apply(I input);
}
