// Stand-in for the Facebook SDK: the Gaming services share dialog, showing link content like the share dialog under its own request code.
package dialog;

import android.app.Activity;

public class GamingShareDialog extends LinkShareDialog {
    public static final int REQUEST_CODE = 0xface + 17;

    public GamingShareDialog(Activity activity) {
        super(activity, REQUEST_CODE);
    }
}
