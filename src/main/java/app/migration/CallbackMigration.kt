package app.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Allows to set a migration callback to be called on migration runtime.
 */
class CallbackMigration(
    startVersion: Int,
    endVersion: Int,
    @JvmField val callback: (SupportSQLiteDatabase) -> Unit) : Migration(startVersion, endVersion) {

    /**
     * Runs the supplied callback on the database that Room passes in during this migration step.
     */
    override fun migrate(db: SupportSQLiteDatabase) {
        callback.invoke(db)
    }
}
