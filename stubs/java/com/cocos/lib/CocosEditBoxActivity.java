// Stand-in for the Cocos engine: the text-input activity, which closes itself when told to hide.
package com.cocos.lib;

import android.app.Activity;
import android.os.Bundle;

public class CocosEditBoxActivity extends Activity {
    public static CocosEditBoxActivity sThis;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sThis = this;
    }

    public void hide() {
        finish();
    }
}
