/*
 * Static helpers that take positional argument lists and answer questions about views: whether a
 * view is visible, the first view of a class under a root, an activity's content view, and its
 * first WebView.
 */
package app.ads.bridge;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.webkit.WebView;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.List;

public final class ViewBridgeFunctions extends ApiHelperBase {
  static {
    StringFog.decrypt("", "");
    StringFog.decrypt("", "");
    StringFog.decrypt("", "");
    StringFog.decrypt("", "");
  }

  public ViewBridgeFunctions(int count) {
    super(count);
  }

  public static boolean isViewVisible(ArrayList args) {
    View view = (View) getArg(args, 0, View.class);
    Rect rect = ViewFinder.hitRect;
    view.getHitRect(rect);
    // getGlobalVisibleRect replaces the hit rect just written with the visible part in screen
    // coordinates, and returns false when no part of the view is visible. The shared
    // ViewFinder.hitRect is overwritten on every call.
    return view.getGlobalVisibleRect(rect);
  }

  public static View findViewOfClass(ArrayList args) {
    View root = (View) getArg(args, 0, View.class);
    Class viewClass = (Class) getArg(args, 1, Class.class);
    boolean includeRoot = (Boolean) getArg(args, 2, Boolean.class);
    ArrayList found = new ArrayList();
    ViewFinder.collectChildren(root, viewClass, null, true, includeRoot, null, null, found);
    // Only the first match is kept; the result is null when nothing matches.
    return !found.isEmpty() ? (View) found.get(0) : null;
  }

  public static View getContentView(ArrayList args) {
    Activity activity = (Activity) getArg(args, 0, Activity.class);
    // android.R.id.content is the frame that holds the activity's own layout.
    return activity.findViewById(android.R.id.content);
  }

  public static WebView findWebView(ArrayList args) {
    Activity activity = (Activity) getArg(args, 0, Activity.class);
    String tag = null;
    int depth = -1;
    List excludeIds = new ArrayList();
    // Trailing arguments are optional and positional. [activity, 3] gives depth 3 with no tag and
    // no excluded ids, and a tag needs a depth before it.
    if (args.size() > 1) {
      depth = (Integer) getArg(args, 1, Integer.class);
      if (args.size() > 2) {
        tag = (String) getArg(args, 2, String.class);
        if (args.size() > 3) {
          excludeIds = (List) getArg(args, 3, List.class);
        }
      }
    }
    Class viewClass = WebView.class;
    ArrayList found = new ArrayList();
    ViewFinder.findViews(
        activity,
        viewClass,
        depth,
        tag,
        true,
        false,
        null,
        excludeIds,
        found);
    // The first WebView found, or null when the search found none.
    return (WebView)
        (found.size() > 0 ? (View) found.get(0) : null);
  }
}
