/*
 * A session is built from one view reference and wraps it unchanged in a Host; whether the
 * reference is weak or soft is up to the caller.
 */
package app.ads.bridge;

import java.lang.ref.Reference;

// A tracked page's session: the host whose activity the page is shown in.
public final class WebSession {
    public final Host host;

    public WebSession(Reference viewRef) {
        this.host = new Host(viewRef);
    }

    public static final class Host {
        public final Reference viewRef;

        public Host(Reference viewRef) {
            this.viewRef = viewRef;
        }
    }
}
