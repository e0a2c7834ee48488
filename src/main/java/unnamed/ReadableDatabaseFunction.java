/*
 * Function reference that calls getReadableDatabase on its DatabaseHelper receiver each time it is
 * invoked.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ReadableDatabaseFunction
        extends FunctionReferenceBase
        implements Function0 {
    public ReadableDatabaseFunction(Object receiver) {
        // Arity is 0, and the strings name the referenced method and its JVM signature.
        super(0, receiver, DatabaseHelper.class, "getReadableDatabase", "getReadableDatabase()Landroid/database/sqlite/SQLiteDatabase;", 0);
    }

    @Override
    public final Object invoke() {
        return ((DatabaseHelper) this.receiver).getReadableDatabase();
    }
}
