package app.serialization

import kotlinx.serialization.descriptors.SerialDescriptor

class OptionalFieldTracker(descriptor: SerialDescriptor) {
    val reader = y4.d_2(descriptor, ::readIfAbsent)

    var isAbsent: Boolean = false

    // A required element that is missing is only accepted when its type is nullable.
    private fun readIfAbsent(descriptor: SerialDescriptor, index: Int): Boolean {
        // Optional elements always yield false. The result also stays in isAbsent until the next
        // call overwrites it.
        isAbsent = !descriptor.isElementOptional(index) && descriptor.getElementDescriptor(index).isNullable
        return isAbsent
    }
}
