/*
 * Room DAO over the diary_upload, diary_method and diary_parameter tables, where a method or
 * parameter row stays pending while its uploadId is null. A caller can count the pending rows in
 * an inclusive issuedAt window, insert an upload, tag that window's pending rows with the new id,
 * and later purge tagged rows by age. Passing the same startTs and endTs to the summary and
 * assignment calls covers the same pending rows, unless new rows arrive in between.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.yandex.passport.internal.database.PassportDatabase;

import java.util.ArrayList;

@Dao
public abstract class DiaryDao2 {
    public DiaryDao2(PassportDatabase db) {
        Intrinsics.checkNotNullParameter(db, "db");
    }

    @Insert
    public abstract long insertUpload(DiaryUpload diaryUpload);

    /**
     * Returns a boxed Long because SQL max over an empty table yields NULL, which Room returns as
     * null.
     */
    @Query("SELECT max(uploadedAt) FROM diary_upload")
    public abstract Long getMaxUploadedAt();

    @Query("SELECT * from diary_upload WHERE id = :id")
    public abstract DiaryUpload getUpload(long id);

    @Query("SELECT min(issuedAt) FROM diary_method")
    public abstract Long getMinIssuedAt();

    @Query("SELECT name, COUNT(name) as count FROM diary_method WHERE uploadId is null AND issuedAt >= :startTs AND issuedAt <= :endTs GROUP BY name")
    public abstract ArrayList getMethodSummaries(long startTs, long endTs);

    @Query("SELECT name, methodName, value, COUNT(*) as count FROM diary_parameter WHERE uploadId is null AND issuedAt >= :startTs AND issuedAt <= :endTs GROUP BY name, methodName, value")
    public abstract ArrayList getParameterSummaries(long startTs, long endTs);

    @Query("UPDATE diary_method set uploadId = :uploadId WHERE uploadId is null AND issuedAt >= :startTs AND issuedAt <= :endTs")
    public abstract void assignMethodsToUpload(long uploadId, long startTs, long endTs);

    @Query("UPDATE diary_parameter set uploadId = :uploadId WHERE uploadId is null AND issuedAt >= :startTs AND issuedAt <= :endTs")
    public abstract void assignParametersToUpload(long uploadId, long startTs, long endTs);

    @Query("DELETE FROM diary_method WHERE uploadId is not null AND issuedAt <= :olderThan")
    public abstract void deleteSyncedMethods(long olderThan);

    @Query("DELETE FROM diary_parameter WHERE uploadId is not null AND issuedAt <= :olderThan")
    public abstract void deleteSyncedParameters(long olderThan);
}
