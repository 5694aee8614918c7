// Stand-in for the Facebook SDK: the share dialog, which shows link content (the link as the intent's data, the text as EXTRA_TEXT).
package dialog;

import android.app.Activity;
import android.content.Intent;

import com.facebook.internal.FacebookDialogBase;

import share.LinkContent;

public class LinkShareDialog extends FacebookDialogBase {
    public static final int REQUEST_CODE = 0xface + 1;

    public LinkShareDialog(Activity activity) {
        this(activity, REQUEST_CODE);
    }

    protected LinkShareDialog(Activity activity, int requestCode) {
        super(activity, requestCode);
    }

    @Override
    protected Intent intentFor(Object content) {
        LinkContent link = (LinkContent) content;
        return super.intentFor(content).setData(link.contentUrl).putExtra(Intent.EXTRA_TEXT, link.text);
    }
}
