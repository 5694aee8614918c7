/*
 * Holds the loaded weights keyed by feature name, plus one rename table shared by every model.
 */
package app.adapter

/** The on-device model: its weights by feature name. */
class Model(val weights: HashMap<String, Tensor>) {
    companion object {
        /** Renames of the tensor names in the model file; a name mapped to null makes the file unusable. */
        @JvmStatic
        val keyMapping: MutableMap<String, String?> = HashMap()
    }
}
