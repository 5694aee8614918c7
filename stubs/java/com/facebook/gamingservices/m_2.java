// Stand-in for the Facebook SDK: the gaming friend-finder dialog.
package com.facebook.gamingservices;

import android.app.Activity;

import com.facebook.internal.FacebookDialogBase;

public class m_2 extends FacebookDialogBase {
    public static final int f = 64241;

    public m_2(Activity activity, int requestCode) {
        super(activity, requestCode);
    }
}
