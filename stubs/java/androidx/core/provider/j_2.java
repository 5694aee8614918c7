// Stand-in for AndroidX Core (R8-renamed): the consumer of a request's result.
package androidx.core.provider;

public interface j_2 {
    void accept(Object result);
}
