// Stand-in for the Facebook SDK (R8-renamed): a callback for an activity result by request code.
package com.facebook.internal;

import android.content.Intent;

public interface i_2 {
    boolean a(int resultCode, Intent data);
}
