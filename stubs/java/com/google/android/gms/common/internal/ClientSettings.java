// Stand-in for Play services base: the settings a client is built with.
package com.google.android.gms.common.internal;

public class ClientSettings {
}
