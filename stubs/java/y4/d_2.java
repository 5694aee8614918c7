// Stand-in for kotlinx.serialization (R8-renamed internals): the element marker, holding the descriptor and the absent-element reader.
package y4;

import kotlin.jvm.functions.Function2;
import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * Stores arguments only; ElementMarker also tracks marked elements.
 */
public final class d_2 {
    public final SerialDescriptor a;
    public final Function2<SerialDescriptor, Integer, Boolean> b;

    public d_2(SerialDescriptor descriptor, Function2<SerialDescriptor, Integer, Boolean> readIfAbsent) {
        this.a = descriptor;
        this.b = readIfAbsent;
    }
}
