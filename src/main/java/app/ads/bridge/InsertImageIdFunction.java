package app.ads.bridge;

import com.bytedance.sdk.openadsdk.R;

import java.util.ArrayList;

import script.Context2;

public final class InsertImageIdFunction implements GetterFunction {
    public final TabSource tabSource;

    public InsertImageIdFunction(TabSource tabSource) { this.tabSource = tabSource; }

    @Override
    public final Object call(ArrayList args, Context2 context2) {
        tabSource.getClass();
        return R.id.tt_insert_ad_img;
    }
}
