/*
 * Inserts entities through Room insert adapters, running each call in its own transaction, and
 * returns the new row id. The same database is given to the base DAO and to both adapters.
 */
package unnamed;

import androidx.room.RoomDatabase;

import com.yandex.passport.internal.database.PassportDatabase;

public final class DatabaseWriter extends DiaryDao {
    public final RoomDatabase database;
    public final DiaryMethodInsertAdapter insertAccountRecord;
    public final DiaryParameterInsertAdapter insertLoginRecord;

    public DatabaseWriter(PassportDatabase database) {
        super(database);
        this.database = database;
        this.insertAccountRecord = new DiaryMethodInsertAdapter(database);
        this.insertLoginRecord = new DiaryParameterInsertAdapter(database);
    }

    @Override
    public final long insertAccount(DiaryMethodEntity entity) {
        RoomDatabase database = this.database;
        // Fails fast when called inside a suspending transaction, before a blocking transaction is
        // opened.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();

        long id;
        try {
            id = insertAccountRecord.insertAndReturnId(entity);
            // Marked successful only after the insert returns. If the insert throws,
            // endTransaction in finally rolls back and the exception propagates with no id.
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }

        return id;
    }

    @Override
    public final long insertLogin(DiaryParameterEntity entity) {
        RoomDatabase database = this.database;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();

        long id;
        try {
            id = insertLoginRecord.insertAndReturnId(entity);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }

        return id;
    }
}
