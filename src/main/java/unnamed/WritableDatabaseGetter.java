/*
 * A bound function reference to DatabaseHelper.getWritableDatabase. The helper passed in becomes
 * the receiver, and each invoke calls the method on it and returns the SQLiteDatabase.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class WritableDatabaseGetter extends FunctionReferenceImpl implements Function0 {
    public WritableDatabaseGetter(Object helper) {
        // The name and signature strings describe the reference; invoke does not use them and
        // makes the call directly.
        super(0, helper, DatabaseHelper.class, "getWritableDatabase", "getWritableDatabase()Landroid/database/sqlite/SQLiteDatabase;", 0);
    }

    @Override
    public final Object invoke() {
        return ((DatabaseHelper) this.receiver).getWritableDatabase();
    }
}
