// Stand-in for AndroidX SQLite: an open helper, its factory and configuration.
package androidx.sqlite.db;

import android.content.Context;

public interface SupportSQLiteOpenHelper {
    SupportSQLiteDatabase getWritableDatabase();

    interface Factory {
        SupportSQLiteOpenHelper create(Configuration configuration);
    }

    final class Configuration {
        public final Context context;
        public final String name;

        public Configuration(Context context, String name) {
            this.context = context;
            this.name = name;
        }
    }
}
