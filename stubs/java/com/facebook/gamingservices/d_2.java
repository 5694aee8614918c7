// Stand-in for the Facebook SDK: the gaming context-choose dialog; its result holds the chosen context id.
package com.facebook.gamingservices;

import android.app.Activity;
import android.content.Intent;

import com.facebook.internal.FacebookDialogBase;

public class d_2 extends FacebookDialogBase {
    public static final int f = 64240;

    public d_2(Activity activity, int requestCode) {
        super(activity, requestCode);
    }

    @Override
    public Intent intentFor(Object content) {
        return new Intent("com.facebook.games.gaming_services.CONTEXT_CHOOSE");
    }

    @Override
    protected Object result(Intent data) {
        return new c_2(data.getStringExtra("context_id"));
    }
}
