/*
 * A serialization error whose flags argument is accepted but not kept.
 */
package app.serialization

class SerializationFailure : SerializationError {

    constructor(message: String) : super(message)

    constructor(message: String, flags: Int) : super(message)
}
