/*
 * Declared open so it can be subclassed; handlers of SerializationException catch it too.
 */
package app.serialization

import kotlinx.serialization.SerializationException

open class SerializationError(message: String) : SerializationException(message)
