/*
 * Checks that a migration built from a start version, an end version and a callback runs that
 * callback on the wrapped database. It also checks that the migration keeps the end version it was
 * given.
 */
package app.migration;

import static org.junit.Assert.assertEquals;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CallbackMigrationTest {
    @Test
    public void migrateRunsTheCallbackOnTheDatabase() {
        // The in-memory database starts with a one-column table. A second column after migrate
        // therefore shows the callback ran against this same connection.
        SQLiteDatabase db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE work (id TEXT)");
        CallbackMigration migration = new CallbackMigration(1, 2, d -> {
            d.execSQL("ALTER TABLE work ADD COLUMN state INTEGER");
            return Unit.INSTANCE;
        });
        // The raw database is wrapped before being passed in, and the query below reads the raw
        // handle directly.
        migration.migrate(new SupportSQLiteDatabase(db));
        try (Cursor c = db.rawQuery("SELECT * FROM work", null)) {
            assertEquals(2, c.getColumnCount());
        }
        assertEquals(2, migration.endVersion);
    }
}
