// Stand-in for AndroidX WorkManager: the constraints log tag.
package androidx.work.impl.constraints

val TAG: String = "WM-NetworkRequestConstraintController"
