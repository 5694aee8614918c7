package app.ads.bridge;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

// One key-value table in the store's own database.
public final class ValueTable extends SQLiteOpenHelper {
    public static final String tableName = "entries";
    public final SQLiteDatabase database;

    public ValueTable(Context context, String name) {
        super(context, name, null, 1);
        database = getWritableDatabase();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + tableName + " (key TEXT PRIMARY KEY, value TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public synchronized void put(String key, String value) {
        ContentValues values = new ContentValues();
        values.put("key", key);
        values.put("value", value);
        database.insertWithOnConflict(tableName, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public synchronized String get(String key) {
        try (Cursor cursor = database.query(tableName, new String[]{"value"}, "key = ?", new String[]{key}, null, null, null)) {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }

    // Counts the entries whose key starts with the prefix.
    public synchronized int execute(String prefix) {
        return (int) android.database.DatabaseUtils.queryNumEntries(database, tableName, "key LIKE ? || '%'", new String[]{prefix});
    }
}
