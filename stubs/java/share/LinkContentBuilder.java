// Stand-in for the Facebook SDK: the builder of link share content (link and text).
package share;

import android.net.Uri;

public class LinkContentBuilder {
    public Uri contentUrl;
    public String text;
}
