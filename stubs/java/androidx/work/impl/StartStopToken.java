// Stand-in for AndroidX WorkManager: a start-stop token.
package androidx.work.impl;

public class StartStopToken {
}
