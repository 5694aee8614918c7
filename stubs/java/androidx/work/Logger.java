// Stand-in for AndroidX WorkManager: the logger, writing to android.util.Log.
package androidx.work;

public class Logger {
    private static final Logger INSTANCE = new Logger();

    public static Logger get() {
        return INSTANCE;
    }

    /**
     * This always logs; WorkManager's default INFO level drops debug messages.
     */
    public void debug(String tag, String message) {
        android.util.Log.d(tag, message);
    }
}
