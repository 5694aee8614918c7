// Stand-in for the Facebook SDK: a dialog's mode handler; c() tells whether the device can show the dialog with the content.
package com.facebook.gamingservices;

public class b_2 {
    private final d_2 dialog;

    public b_2(d_2 dialog, int mode) {
        this.dialog = dialog;
    }

    public boolean c(Object content) {
        return dialog.a.getPackageManager().resolveActivity(dialog.intentFor(content), 0) != null;
    }
}
