// Stand-in for Firebase Auth (R8-renamed): fetches a reCAPTCHA client for a site key.
package com.google.firebase.auth.internal;

import android.app.Application;

import com.google.android.gms.tasks.Task;

public interface zzbs {
    Task<?> zza(Application application, String siteKey);
}
