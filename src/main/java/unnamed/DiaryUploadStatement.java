/*
 * Reusable Room update that stamps an upload id on diary parameters that have none and whose
 * issuedAt lies in an inclusive range. Binding 5, 100, 200 tags untagged rows issued from 100
 * through 200.
 */
package unnamed;

import androidx.room.SharedSQLiteStatement;

import com.yandex.passport.internal.database.PassportDatabase;

public final class DiaryUploadStatement
extends SharedSQLiteStatement {
    public DiaryUploadStatement(PassportDatabase passportDatabase) {
        super(passportDatabase);
    }

    @Override
    public final String createQuery() {
        return "UPDATE diary_parameter set uploadId = ? WHERE uploadId is null AND issuedAt >= ? AND issuedAt <= ?";
    }
}
