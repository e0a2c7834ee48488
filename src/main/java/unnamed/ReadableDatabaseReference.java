/*
 * Kotlin function reference bound to a DatabaseHelper; invoking it returns that helper's readable
 * SQLite database. The constructor passes the method name and JVM signature for reflection.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ReadableDatabaseReference extends FunctionReferenceImpl implements Lambda0 {
    public ReadableDatabaseReference(Object obj) {
        super(0, obj, DatabaseHelper.class, "getReadableDatabase", "getReadableDatabase()Landroid/database/sqlite/SQLiteDatabase;", 0);
    }

    @Override
    public final Object invoke() {
        return ((DatabaseHelper) this.receiver).getReadableDatabase();
    }
}
