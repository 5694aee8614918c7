// Stand-in for Amazon APS: the bid fetch manager, kept by name in the SDK's map.
package com.amazon.device.ads;

public final class DTBFetchManager {
}
