/*
 * release() marks the state cancelled before running the release work, so that work already sees
 * it as cancelled. state must be a non-null ReleasableState, or the cast throws and the work never
 * runs.
 */
package app.tasks

import sessions.ReleasableState

// Holds a session's lease and the task pending on it (RunnableTask 0 releases the lease and clears the task).
class SessionHolder(@JvmField val session: Lease?) {
    @JvmField var pending: Any? = null

    // A lease on a session: release() runs the release work handed to it and marks its state cancelled.
    class Lease(@JvmField val state: Any?, private val onRelease: Runnable) {
        fun release() {
            (state as ReleasableState).cancelled = true
            onRelease.run()
        }
    }
}
