// Stand-in for AndroidX Core KTX: the posted action (R8-renamed a) runs the function it was handed.
package androidx.core.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class ViewKt {
    public static void a(Function0<Unit> action) {
        action.invoke();
    }
}
