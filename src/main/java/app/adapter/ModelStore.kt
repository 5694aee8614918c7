/*
 * Resolves the model directory under a settable root and keeps a shared, name-keyed table of rule
 * tasks.
 */
package app.adapter

import java.io.File

/** Where the model and its rule files are kept, and the rules loaded from them. */
object ModelStore {
    /** The directory setting: the temporary directory unless set. */
    @JvmStatic
    var root: File = File(System.getProperty("java.io.tmpdir"))

    /** Each rule's task by name, once its rule file is loaded. */
    @JvmStatic
    val loaded: MutableMap<String, RuleTask> = HashMap()

    /**
     * Each call creates the models folder under the current root if needed, so changing root moves
     * later lookups.
     */
    @JvmStatic
    fun directory(): File = File(root, "models").apply { mkdirs() }
}
