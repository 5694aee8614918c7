package app.ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.List;

/**
 * Tracking record built with fixed starting values. The constructor passes 8 to the superclass,
 * resets the inherited counters, and sets its own fields to their empty starting state.
 */
public final class PendingBatch extends TrackingBase {
    public final ArrayList pendingItems = new ArrayList<>();
    public Class itemClass;
    public int retryCount;
    public boolean flagged;
    public List pendingList;
    public int currentIndex;

    static {
        StringFog.decrypt("", "");
    }

    public PendingBatch() {
        super(8);
        // Resets the inherited index, total, done flag and status to zero or false.
        this.index = 0;
        this.total = 0;
        this.done = false;
        this.status = 0;
        this.itemClass = null;
        this.retryCount = 0;
        // Starts with the flag set to true, unlike the other boolean fields, which start false.
        this.flagged = true;
        this.pendingItems.clear();
        this.pendingList = null;
        // -1 lies below every valid list index, so no item is current until one is chosen.
        this.currentIndex = -1;
    }
}
