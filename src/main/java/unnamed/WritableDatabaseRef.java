/*
 * Zero-argument function bound to one DatabaseHelper, returning its writable database on each
 * invoke.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.functions.Function0;

public final class WritableDatabaseRef extends FunctionReferenceImpl implements Function0 {
    public WritableDatabaseRef(Object obj) {
        super(0, obj, DatabaseHelper.class, "getWritableDatabase", "getWritableDatabase()Landroid/database/sqlite/SQLiteDatabase;", 0);
    }

    @Override
    public final Object invoke() {
        return ((DatabaseHelper) this.receiver).getWritableDatabase();
    }
}
