package unnamed;

import androidx.room.SharedSQLiteStatement;

import com.yandex.passport.internal.database.PassportDatabase;

public final class UpdateDiaryUploadIdStatement extends SharedSQLiteStatement {
    public UpdateDiaryUploadIdStatement(PassportDatabase passportDatabase) {
        super(passportDatabase);
    }

    @Override
    public final String createQuery() {
        // Bind uploadId first, then the lower and upper issuedAt bounds, both inclusive. Rows that
        // already have an uploadId are left alone.
        return "UPDATE diary_method set uploadId = ? WHERE uploadId is null AND issuedAt >= ? AND issuedAt <= ?";
    }
}
