// Stand-in for Play services location (R8-renamed): the result callback completing a task source.
package com.google.android.gms.location;

import com.google.android.gms.tasks.TaskCompletionSource;

public class l_2 {
    public final TaskCompletionSource source;

    public l_2(TaskCompletionSource source) {
        this.source = source;
    }
}
