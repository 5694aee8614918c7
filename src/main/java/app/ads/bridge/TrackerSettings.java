/*
 * Both flags start false and both lists start empty; the lists are final, but their contents can
 * change.
 */
package app.ads.bridge;

import java.util.ArrayList;

// How a view tracker scans: into child views or not, the view classes it skips, the only ids it takes (ignoredIds; any when empty), and whether it reports off the scanning thread.
public final class TrackerSettings {
    public boolean recurse;
    public boolean async;
    public final ArrayList ignoredClasses = new ArrayList();
    public final ArrayList ignoredIds = new ArrayList();
}
