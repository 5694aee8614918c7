// Stand-in for Play services base: the listener told when a client connects.
package com.google.android.gms.common.api.internal;

public interface ConnectionCallbacks {
}
