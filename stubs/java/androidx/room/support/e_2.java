// Stand-in for AndroidX WorkManager (R8-renamed): a network-request constraint controller.
package androidx.room.support;

public final class e_2 {
}
