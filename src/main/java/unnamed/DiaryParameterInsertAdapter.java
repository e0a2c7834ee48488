/*
 * Room insertion adapter that writes DiaryParameter entities into diary_parameter; Room takes the
 * SQL from createQuery and fills its six placeholders with bind, in column order.
 */
package unnamed;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.yandex.passport.internal.database.PassportDatabase;

public final class DiaryParameterInsertAdapter extends EntityInsertionAdapter {
    public DiaryParameterInsertAdapter(PassportDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // nullif(?, 0) inserts an id of 0 as NULL, and OR ABORT makes a constraint conflict abort
        // the statement.
        return "INSERT OR ABORT INTO `diary_parameter` (`id`,`name`,`methodName`,`value`,`issuedAt`,`uploadId`) VALUES (nullif(?, 0),?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        DiaryParameter parameter = (DiaryParameter) obj;
        // Placeholder indexes 1 to 6 must match the column list; the three strings and uploadId
        // bind NULL when they are null.
        statement.bindLong(1, parameter.id);
        String name = parameter.name;
        if (name == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, name);
        }
        String methodName = parameter.methodName;
        if (methodName == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, methodName);
        }
        String value = parameter.value;
        if (value == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, value);
        }
        statement.bindLong(5, parameter.issuedAt);
        Long uploadId = parameter.uploadId;
        if (uploadId == null) {
            statement.bindNull(6);
        } else {
            statement.bindLong(6, uploadId);
        }
    }
}
