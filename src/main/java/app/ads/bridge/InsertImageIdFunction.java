/*
 * Bridge handler that ignores its arguments and returns the resource id of the insert-ad image
 * view.
 */
package app.ads.bridge;

import com.bytedance.sdk.openadsdk.R;

import java.util.ArrayList;

import app.ads.core.ValueHolder;

public final class InsertImageIdFunction implements BridgeHandler {
    public final TabSource tabSource;

    public InsertImageIdFunction(TabSource tabSource) { this.tabSource = tabSource; }

    @Override
    public final Object invoke(ArrayList args, ValueHolder invocation) {
        // Throws NullPointerException if no source was given.
        tabSource.getClass();
        return R.id.tt_insert_ad_img;
    }
}
