// Stand-in for Google datatransport (R8-renamed lambdas): reads event rows into a map; begins a transaction.
package com.google.android.datatransport.runtime.scheduling.persistence;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import java.util.HashMap;

public class SQLiteEventStore {
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object D(HashMap map, Cursor cursor) {
        while (cursor.moveToNext()) {
            map.put(cursor.getLong(0), cursor.getString(1));
        }
        return null;
    }

    public static Object z(SQLiteDatabase db) {
        db.beginTransaction();
        return null;
    }
}
