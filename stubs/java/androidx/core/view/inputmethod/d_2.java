// Stand-in for AndroidX Core (R8-renamed): the input-content-info holder role.
package androidx.core.view.inputmethod;

public interface d_2 {
}
