// Stand-in for reCAPTCHA Enterprise: a client for the application and site key handed.
package com.google.android.recaptcha;

import android.app.Application;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class Recaptcha {
    public static Task<RecaptchaTasksClient> fetchTaskClient(Application application, String siteKey) {
        // Succeeds at once with no network call, unlike reCAPTCHA, whose task can fail.
        return Tasks.forResult(new RecaptchaTasksClient(application, siteKey));
    }

    public static final class RecaptchaTasksClient {
        public final Application application;
        public final String siteKey;

        public RecaptchaTasksClient(Application application, String siteKey) {
            this.application = application;
            this.siteKey = siteKey;
        }
    }
}
