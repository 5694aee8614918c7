// Stand-in for the Facebook SDK: the game request dialog; it shows the request's data, and its result holds the request id.
package com.facebook.gamingservices;

import android.app.Activity;
import android.content.Intent;

import com.facebook.internal.FacebookDialogBase;

import gamerequest.RequestContent;

public class q_2 extends FacebookDialogBase {
    public static final int f = 64242;

    public q_2(Activity activity, int requestCode) {
        super(activity, requestCode);
    }

    @Override
    protected Intent intentFor(Object content) {
        return new Intent("com.facebook.games.gaming_services.GAME_REQUEST")
                .putExtra("request", ((RequestContent) content).requestData.toString());
    }

    @Override
    protected Object result(Intent data) {
        return new p_2(data.getStringExtra("request_id"));
    }
}
