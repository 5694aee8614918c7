// Stand-in for Fyber Marketplace: an ad spot, holding its selected unit controller.
package com.fyber.inneractive.sdk.external;

public class InneractiveAdSpot {
    private final Object selectedUnitController;

    public InneractiveAdSpot(Object selectedUnitController) {
        this.selectedUnitController = selectedUnitController;
    }

    public Object getSelectedUnitController() {
        return selectedUnitController;
    }
}
