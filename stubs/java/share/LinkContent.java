// Stand-in for the Facebook SDK: link share content, as its builder held it.
package share;

import android.net.Uri;

public class LinkContent {
    public final Uri contentUrl;
    public final String text;

    public LinkContent(LinkContentBuilder builder) {
        this.contentUrl = builder.contentUrl;
        this.text = builder.text;
    }
}
