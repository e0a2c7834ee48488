/*
 * A no-argument function reference bound to a DatabaseHelper receiver. Each invoke calls
 * getReadableDatabase on that receiver and returns the database.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.functions.Function0;

public final class ReadableDatabaseGetter extends FunctionReferenceImpl implements Function0 {
    public ReadableDatabaseGetter(Object receiver) {
        super(0, receiver, DatabaseHelper.class, "getReadableDatabase", "getReadableDatabase()Landroid/database/sqlite/SQLiteDatabase;", 0);
    }

	@Override
    public final Object invoke() {
        return ((DatabaseHelper)this.receiver).getReadableDatabase();
    }
}
