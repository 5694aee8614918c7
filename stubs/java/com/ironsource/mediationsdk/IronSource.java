// Stand-in for ironSource mediation: the SDK entry, keeping the impression-data listeners.
package com.ironsource.mediationsdk;

import com.ironsource.mediationsdk.impressionData.ImpressionDataListener;
import java.util.ArrayList;
import java.util.List;

public final class IronSource {
    public static final List<ImpressionDataListener> impressionDataListeners = new ArrayList<>();

    public static void removeImpressionDataListener(ImpressionDataListener listener) {
        impressionDataListeners.remove(listener);
    }
}
