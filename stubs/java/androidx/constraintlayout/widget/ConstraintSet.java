// Stand-in for AndroidX ConstraintLayout: copies the children's bottom constraints (clone), changes them (connect) and writes them back (applyTo).
package androidx.constraintlayout.widget;

import android.view.View;

import java.util.HashMap;
import java.util.Map;

public class ConstraintSet {
    public static final int PARENT_ID = 0;
    public static final int BOTTOM = 4;

    // By view id: the id its bottom is connected to and the margin.
    private final Map<Integer, int[]> bottoms = new HashMap<>();

    public void clone(ConstraintLayout layout) {
        bottoms.clear();
        for (int i = 0; i < layout.getChildCount(); i++) {
            View child = layout.getChildAt(i);
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) child.getLayoutParams();
            bottoms.put(child.getId(), new int[] { params.bottomToBottom, params.bottomMargin });
        }
    }

    public void connect(int startId, int startSide, int endId, int endSide, int margin) {
        // Any other side pair is silently ignored here; ConstraintSet connects any sides, not only
        // bottom to bottom.
        if (startSide == BOTTOM && endSide == BOTTOM) {
            bottoms.put(startId, new int[] { endId, margin });
        }
    }

    public void applyTo(ConstraintLayout layout) {
        for (int i = 0; i < layout.getChildCount(); i++) {
            View child = layout.getChildAt(i);
            int[] bottom = bottoms.get(child.getId());
            if (bottom != null) {
                ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) child.getLayoutParams();
                params.bottomToBottom = bottom[0];
                params.bottomMargin = bottom[1];
                child.setLayoutParams(params);
            }
        }
    }
}
