/*
 * Starts an Intent's activity from a quick settings tile and collapses the panel through
 * TileService.
 */
package dalbedor;

import android.content.Intent;
import android.service.quicksettings.TileService;

public abstract class TileServiceHelper {

    public static void startActivityCollapsed(TileService tileService, Intent intent) {
        tileService.startActivityAndCollapse(intent);
    }

}
