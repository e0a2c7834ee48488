/*
 * Room row for the diary_method table. It records a method name, whether it is a UI method, an
 * issue timestamp and an optional upload id. New rows are built with id 0 and a null uploadId.
 * equals, hashCode and toString cover all five fields, so two unsaved rows with the same name,
 * flag and timestamp compare equal.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "diary_method")
public final class DiaryMethodEntity {
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    public final long primaryKey;
    @ColumnInfo(name = "name")
    public final String methodName;
    @ColumnInfo(name = "isUiMethod")
    public final boolean uiMethod;
    @ColumnInfo(name = "issuedAt")
    public final long issuedTimestamp;
    @ColumnInfo(name = "uploadId")
    public final Long uploadId;

    public DiaryMethodEntity(String name, boolean uiMethod, long issuedTimestamp) {
        Intrinsics.checkNotNullParameter(name, "name");
        // Zero lets Room's autoGenerate assign the real key when the row is inserted.
        this.primaryKey = 0;
        this.methodName = name;
        this.uiMethod = uiMethod;
        this.issuedTimestamp = issuedTimestamp;
        this.uploadId = null;
    }

    @Override
    public final int hashCode() {
        long id = this.primaryKey;
        // Folds the 64-bit id into 32 bits by XORing its halves (for example, id 5 gives 5, and 5
        // * 31 = 155). That value, the name and 31 are then passed to HashCodes.mix.
        int hashCode = HashCodes.mix(this.methodName, (int) (id ^ id >>> 32) * 31, 31);
        hashCode = (hashCode + (this.uiMethod ? 1 : 0)) * 31;
        long issued = this.issuedTimestamp;
        Long l = this.uploadId;
        // The timestamp is folded the same way; a null uploadId contributes 0.
        return (hashCode + (int) (issued >>> 32 ^ issued)) * 31 + (l == null ? 0 : l.hashCode());
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DiaryMethodEntity)) {
            return false;
        }
        DiaryMethodEntity diaryMethodEntity = (DiaryMethodEntity) obj;
        if (this.primaryKey != diaryMethodEntity.primaryKey) {
            return false;
        }
        if (!Intrinsics.areEqual(this.methodName, diaryMethodEntity.methodName)) {
            return false;
        }
        if (this.uiMethod != diaryMethodEntity.uiMethod) {
            return false;
        }
        if (this.issuedTimestamp != diaryMethodEntity.issuedTimestamp) {
            return false;
        }
        // areEqual is null-safe, so a null uploadId matches only another null uploadId.
        if (!Intrinsics.areEqual(this.uploadId, diaryMethodEntity.uploadId)) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        // The output uses the column names (id, isUiMethod, issuedAt), not the Java field names.
        long j = this.primaryKey;
        String str = this.methodName;
        boolean z = this.uiMethod;
        long j2 = this.issuedTimestamp;
        Long l = this.uploadId;
        StringBuilder sb = new StringBuilder();
        sb.append("DiaryMethodEntity(id=");
        sb.append(j);
        sb.append(", name=");
        sb.append(str);
        sb.append(", isUiMethod=");
        sb.append(z);
        sb.append(", issuedAt=");
        sb.append(j2);
        sb.append(", uploadId=");
        sb.append(l);
        sb.append(")");
        return sb.toString();
    }
}
