/*
 * Attaches a downloaded rule file and its model to a rule task, then registers the task under its
 * name.
 */
package app.adapter

import download.FileCallback
import java.io.File

/** Kind 0: gives the rule task its model and rule file once the file is on disk. */
class RuleFileCallback(val kind: Int, val rule: RuleTask, val model: Model) : FileCallback {
    override fun loadRules(file: File) {
        // A missing file leaves the task untouched and unregistered.
        if (file.exists()) {
            rule.model = model
            rule.ruleFile = file
            // The shared table is locked so concurrent callbacks cannot write it at once.
            synchronized(ModelStore.loaded) { ModelStore.loaded[rule.name] = rule }
        }
    }
}
