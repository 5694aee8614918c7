// Stand-in for the Facebook SDK: the gaming friend-finder dialog.
package com.facebook.gamingservices;

import android.app.Activity;

import com.facebook.internal.r_2;

public class m_2 extends r_2 {
    public static final int f = 64241;

    public m_2(Activity activity, int requestCode) {
        super(activity, requestCode);
    }
}
