/*
 * Two flags, both false at first. @JvmField exposes them to Java as plain fields.
 */
package sessions

// The state of a session lease: once completed or cancelled, the lease is no longer released.
class ReleasableState {
    @JvmField var completed: Boolean = false
    @JvmField var cancelled: Boolean = false
}
