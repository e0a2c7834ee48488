/*
 * Room shared statement that deletes diary_method rows already given an uploadId whose issuedAt is
 * at or before the bound cutoff. Room reuses the compiled statement between calls.
 */
package unnamed;

import androidx.room.SharedSQLiteStatement;

import com.yandex.passport.internal.database.PassportDatabase;

public final class DiaryMethodDeleteStatement extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        return "DELETE FROM diary_method WHERE uploadId is not null AND issuedAt <= ?";
    }

    public DiaryMethodDeleteStatement(PassportDatabase passportDatabase) {
        super(passportDatabase);
    }
}
