/*
 * Bridge handler that returns the rendering SDK reported by the ImpressionData in argument zero.
 * An empty list throws IndexOutOfBoundsException, and a different type there throws
 * ClassCastException.
 */
package app.ads.bridge;

import com.fyber.fairbid.ads.ImpressionData;

import app.ads.core.ValueHolder;

import java.util.ArrayList;

public final class ImpressionRenderingSdkFunction implements BridgeHandler {
    public final ImpressionHolder holder;

    public ImpressionRenderingSdkFunction(ImpressionHolder impressionHolder) {
        this.holder = impressionHolder;
    }

    @Override
    public final Object invoke(ArrayList arrayList, ValueHolder invocation) {
        ImpressionData impressionData = (ImpressionData) arrayList.get(0);
        this.holder.getClass();
        return impressionData.getRenderingSdk();
    }
}
