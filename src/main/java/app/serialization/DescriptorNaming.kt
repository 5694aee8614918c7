/*
 * resolve returns null for an enum descriptor and otherwise returns the configured strategy. That
 * strategy is itself null when the Json has none, so a null result means names are kept.
 */
package app.serialization

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.json.Json

object DescriptorNaming {
    /** The naming strategy `json` applies to the elements of `descriptor`; enums keep their names. */
    @OptIn(ExperimentalSerializationApi::class)
    fun resolve(descriptor: SerialDescriptor, json: Json): Any? =
        if (descriptor.kind == SerialKind.ENUM) null else json.configuration.namingStrategy
}
