// Stand-in for the AppLovin SDK: the native ad placer, whose posted step (R8-renamed c) clears the ads it placed; b adds the positions handed.
package com.applovin.mediation.nativeAds.adPlacer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class MaxAdPlacer {
    public final List<Integer> adPositions = new ArrayList<>();

    public static void c(MaxAdPlacer placer) {
        placer.adPositions.clear();
    }

    @SuppressWarnings("unchecked")
    public static void b(MaxAdPlacer placer, int position, Collection<?> positions) {
        placer.adPositions.addAll((Collection<Integer>) positions);
    }
}
