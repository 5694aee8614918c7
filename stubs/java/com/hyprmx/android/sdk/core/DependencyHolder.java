// Stand-in for HyprMX: the SDK's single dependency holder.
package com.hyprmx.android.sdk.core;

public final class DependencyHolder {
    public static final DependencyHolder INSTANCE = new DependencyHolder();
}
