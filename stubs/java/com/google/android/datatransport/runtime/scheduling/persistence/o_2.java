// Stand-in for Google datatransport (R8-renamed): the schema manager, an SQLite open helper.
package com.google.android.datatransport.runtime.scheduling.persistence;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Makes no tables, unlike SchemaManager, whose onCreate builds them.
 */
public class o_2 extends SQLiteOpenHelper {
    public o_2(Context context, String name) {
        super(context, name, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
