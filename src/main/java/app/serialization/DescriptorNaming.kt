package app.serialization

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind

object DescriptorNaming {
    /** The naming strategy `json` applies to the elements of `descriptor`; enums keep their names. */
    fun resolve(descriptor: SerialDescriptor, json: z4.b_2): Any? =
        if (descriptor.kind == SerialKind.ENUM) null else json.a
}
