/*
 * Keeps, per application id, a set of extra account uids in the extra_uids_for_subscription table.
 * Each call invokes a provider afresh, the readable one for queryUids and the writable one for
 * replaceUids. queryUids parses the stored uid text back into Uid values, and replaceUids swaps
 * all of an app's rows for a new set in one transaction.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.yandex.passport.internal.entities.Uid;

import java.util.List;
import java.util.Set;

public final class ExtraUidsStorage {
    public final Function0<SQLiteDatabase> readDatabaseProvider;
    public final Function0<SQLiteDatabase> writeDatabaseProvider;

    public ExtraUidsStorage(ReadableDatabaseProvider readDatabaseProvider, WritableDatabaseProvider writeDatabaseProvider) {
        this.readDatabaseProvider = readDatabaseProvider;
        this.writeDatabaseProvider = writeDatabaseProvider;
    }

    public final List<Uid> queryUids(String[] selectionArgs) {
        // With null selectionArgs the selection is also null, so rows of every app are returned; a
        // non-null array must hold exactly one value for the single placeholder.
        Cursor query = this.readDatabaseProvider.invoke().query("extra_uids_for_subscription", FlowHelpers.extraUidsColumns, selectionArgs != null ? "app_id = ?" : null, selectionArgs, null, null, null);
        List<Uid> result;
        try {
            Cursor cursor = query;
            if (cursor.moveToFirst()) {
                pk4<Uid> uids = new pk4<>();
                while (!cursor.isAfterLast()) {
                    String string = cursor.getString(cursor.getColumnIndexOrThrow("uid"));
                    Uid uid;
                    if (string != null) {
                        // Non-numeric text makes Long.parseLong throw NumberFormatException, which
                        // leaves through the catch below after the cursor is closed.
                        long parseLong = Long.parseLong(string);
                        uid = Uid.Companion.a(parseLong);
                    } else {
                        uid = null;
                    }
                    // Rows whose uid column is null are skipped rather than failing the whole
                    // query.
                    if (uid != null) {
                        uids.add(uid);
                    }
                    cursor.moveToNext();
                }
                t16.i(uids);
                result = uids;
            } else {
                result = co2.a;
            }
        } catch (Throwable throwable) {
            // Close the cursor, attaching the failure, before rethrowing it.
            na1.l(query, throwable);
            throw throwable;
        }
        na1.l(query, null);
        return result;
    }

    public final void replaceUids(Set set, String appId) {
        Intrinsics.checkNotNullParameter(appId, "appId");
        SQLiteDatabase database = this.writeDatabaseProvider.invoke();
        database.beginTransaction();
        try {
            // Deleting first makes this a full replacement: uids missing from set are removed, and
            // an empty set clears the app's rows. An exception skips setTransactionSuccessful, so
            // endTransaction rolls back both the delete and the inserts.
            database.delete("extra_uids_for_subscription", "app_id = ?", new String[]{appId});
            for (Uid uid : (Set<Uid>) set) {
                ContentValues contentValues = new ContentValues();
                // The uid is stored as the decimal text of field b, which is the form queryUids
                // reads back with Long.parseLong.
                contentValues.put("uid", String.valueOf(uid.b));
                contentValues.put("app_id", appId);
                DbHelpers.insertOrLog(database, "extra_uids_for_subscription", null, contentValues);
            }
            Unit unit = Unit.INSTANCE;
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
