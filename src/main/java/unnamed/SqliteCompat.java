/*
 * Static helpers over SupportSQLiteDatabase: execSql throws UnsupportedOperationException for
 * every input, and isInTransaction returns false without reading the database.
 */
package unnamed;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class SqliteCompat {

    public static void execSql(SupportSQLiteDatabase database, @NonNull String sql, @SuppressLint({"ArrayReturn"}) @Nullable Object[] bindArgs) {
        throw new UnsupportedOperationException();
    }

    public static boolean isInTransaction(SupportSQLiteDatabase database) {
        return false;
    }
}
