// Stand-in for Google Mobile Ads internals (R8-renamed): a ping reporter: keeps each reported action with its parameters.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class zzeao {
    public final List<Map<String, String>> pings = new ArrayList<>();
}
