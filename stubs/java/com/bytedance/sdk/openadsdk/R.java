// Stand-in for Pangle: the SDK's resource ids that the bridge reads.
package com.bytedance.sdk.openadsdk;

public final class R {
    public static final class id {
        public static final int tt_insert_ad_img = 0x7f0a0001;
    }
}
