// Stand-in for the Facebook SDK: the tournament dialog, which creates a tournament from its settings (the intent's extras) and whose result holds the new tournament's id.
package dialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.facebook.gamingservices.C_2;
import com.facebook.internal.FacebookDialogBase;

public class TournamentDialog extends FacebookDialogBase {
    public static final int REQUEST_CODE = 0xface + 18;

    public TournamentDialog(Activity activity) {
        super(activity, REQUEST_CODE);
    }

    @Override
    protected Intent intentFor(Object content) {
        return super.intentFor(content).putExtras((Bundle) content);
    }

    @Override
    protected Object result(Intent data) {
        return new C_2(data.getStringExtra("tournament_id"));
    }
}
