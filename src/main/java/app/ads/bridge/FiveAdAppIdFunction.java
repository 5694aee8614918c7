/*
 * Bridge handler that returns the appId of the FiveAdConfig passed as argument zero. The getClass
 * call on the adapter throws NullPointerException if no adapter was supplied.
 */
package app.ads.bridge;

import com.five_corp.ad.FiveAdConfig;

import app.ads.core.ValueHolder;

import java.util.ArrayList;

public final class FiveAdAppIdFunction implements BridgeHandler {
    public final FiveAdAdapter adapter;

    public FiveAdAppIdFunction(FiveAdAdapter fiveAdAdapter) {
        this.adapter = fiveAdAdapter;
    }

    @Override
    public final Object invoke(ArrayList arrayList, ValueHolder invocation) {
        FiveAdAdapter fiveAdAdapter = this.adapter;
        FiveAdConfig fiveAdConfig = (FiveAdConfig) arrayList.get(0);
        fiveAdAdapter.getClass();
        return fiveAdConfig.appId;
    }
}
