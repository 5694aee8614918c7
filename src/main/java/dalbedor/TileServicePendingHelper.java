/*
 * Launches a PendingIntent from a quick settings tile through the
 * TileService.startActivityAndCollapse overload for that type, which also collapses the panel.
 */
package dalbedor;

import android.app.PendingIntent;
import android.service.quicksettings.TileService;

public abstract class TileServicePendingHelper {

    public static void startPendingActivityCollapsed(TileService tileService, PendingIntent pendingIntent) {
        tileService.startActivityAndCollapse(pendingIntent);
    }

}
