// Stand-in for AndroidX WorkManager: opens its database through the platform SQLite.
package androidx.work.impl;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public class WorkDatabase {
    public static final class Companion {
        public static SupportSQLiteOpenHelper a(Context context, SupportSQLiteOpenHelper.Configuration configuration) {
            // Opens anew each call; SQLite open helpers reuse one open database.
            return () -> new SupportSQLiteDatabase(configuration.name == null
                    ? SQLiteDatabase.create(null)
                    : context.openOrCreateDatabase(configuration.name, Context.MODE_PRIVATE, null));
        }
    }
}
