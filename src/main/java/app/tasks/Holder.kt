package app.tasks

import androidx.lifecycle.ProcessLifecycleOwner

// Holds the process lifecycle owner whose dispatcher RunnableTask 2 posts the delayed pause check to.
class Holder(@JvmField val owner: ProcessLifecycleOwner)
