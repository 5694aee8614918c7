// Stand-in for AndroidX WorkManager (a compiler-named class): a tracker listener.
package androidx.work.impl.constraints.controllers;

public class BaseConstraintController$track$1$listener$1 {
}
