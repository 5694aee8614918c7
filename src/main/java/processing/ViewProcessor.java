/*
 * Builds a JSON bounds object through ViewBounds.toJson, in screen pixels.
 */
package processing;

import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.View;

import org.json.JSONObject;

import app.viewability.ViewBounds;

/** The state of one view in the visibility tree: its place and size on screen; null stands for the whole screen. */
public class ViewProcessor {
    public JSONObject viewState(View view) {
        int x = 0;
        int y = 0;
        int width;
        int height;
        if (view == null) {
            // The whole screen is reported at origin 0,0 with the display's full size, e.g. 1080
            // by 2400.
            DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
            width = metrics.widthPixels;
            height = metrics.heightPixels;
        } else {
            int[] location = new int[2];
            // getLocationOnScreen fills x then y in absolute screen pixels, so nested views share
            // one coordinate space.
            view.getLocationOnScreen(location);
            x = location[0];
            y = location[1];
            // Both values are 0 before the view's first layout.
            width = view.getWidth();
            height = view.getHeight();
        }
        return ViewBounds.toJson(x, y, width, height);
    }
}
