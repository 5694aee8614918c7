package functions

import androidx.sqlite.db.SupportSQLiteDatabase

/** Work done on a database, e.g. a migration step. */
fun interface DatabaseSupplier {
    fun invoke(db: SupportSQLiteDatabase)
}
