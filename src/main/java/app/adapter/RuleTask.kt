/*
 * Describes one rule task; its model and rule file stay null until RuleFileCallback fills them.
 */
package app.adapter

import java.io.File

/** A task run by rules: its name, rule version and where its rule file is served. */
class RuleTask(val name: String, val version: Int, val ruleUri: String?) {
    var model: Model? = null
    var ruleFile: File? = null
}
