/*
 * Loads the non-deleted child accounts stored for one parent from the local children table and
 * returns them as ChildAccounts.ChildAccount values wrapped in a Result4. doWork first checks a
 * feature flag and whether the request's filter includes ClientType.CHILDISH, and returns an empty
 * result otherwise. When both pass, it runs a raw SQL query through ChildrenDao's database
 * provider, turns each cursor row into a ChildRecord and closes the cursor. It then maps every
 * record field by field into a ChildAccount. Params carries the parent name and filter and
 * compares by value.
 */
package unnamed;

import kotlin.io.CloseableKt;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Intrinsics;

import android.database.Cursor;

import com.yandex.passport.internal.entities.Filter;
import com.yandex.passport.internal.entities.Uid;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ChildrenQueryTask extends BaseCoroutineUseCase {
    public final DatabaseHelper databaseHelper;
    public final UnloggedChildrenFeature childrenInfoFeature;

    public ChildrenQueryTask(CoroutineDispatchers coroutineDispatchers, DatabaseHelper databaseHelper, UnloggedChildrenFeature childrenInfoFeature) {
        super(coroutineDispatchers.getMainDispatcher());
        Intrinsics.checkNotNullParameter(coroutineDispatchers, "coroutineDispatchers");
        Intrinsics.checkNotNullParameter(databaseHelper, "databaseHelper");
        Intrinsics.checkNotNullParameter(childrenInfoFeature, "childrenInfoFeature");

        this.databaseHelper = databaseHelper;
        this.childrenInfoFeature = childrenInfoFeature;
    }

    /**
     * params must be a Params instance, or the cast throws ClassCastException. The continuation is
     * never used, so the whole query and conversion finish within this one call.
     */
    @Override
    public Object doWork(Object params, Continuation continuation) {
        Params createParams = (Params) params;
        Object resultValue;

        // Both conditions must hold. With the feature off, or with a filter whose D() result lacks
        // CHILDISH, the database is not touched and the result holds Collections2.EMPTY.
        if (!childrenInfoFeature.isEnabled() || !createParams.filter.D().contains(ClientType.CHILDISH)) {
            resultValue = Collections2.EMPTY;
            return new Result4<>(resultValue);
        }

        String parentName = createParams.parentName;
        Intrinsics.checkNotNullParameter(parentName, "parentName");
        ChildrenDao childrenDao = databaseHelper.childrenDao;
        List<ChildRecord> queryResults = new ArrayList<>();
        // parentName and the literal "0" are bound as positional arguments rather than spliced
        // into the SQL, so only rows for that parent whose is_deleted column equals 0 are read.
        Closeable closeable = (Closeable) childrenDao.databaseProvider.invoke()
                .rawQuery("SELECT * FROM children WHERE parent_name  = ? AND is_deleted = ?", new String[]{parentName, "0"});
        try {
            Cursor cursor = (Cursor) closeable;
            // moveToFirst returns false on an empty result, which leaves queryResults empty.
            // Otherwise rows are read until the cursor passes the last one, one ChildRecord per
            // row.
            if (cursor.moveToFirst()) {
                while (!cursor.isAfterLast()) {
                    queryResults.add(ChildRecord.Companion.fromCursor(cursor));
                    cursor.moveToNext();
                }
            }
        } catch (Throwable e) {
            // On any failure the throwable is rethrown, but only after closeFinally closes the
            // cursor. The error is passed along so that a failure in close is attached to it
            // rather than replacing it.
            try {
                throw e;
            } finally {
                CloseableKt.closeFinally(closeable, e);
            }
        }
        // On the success path the cursor is closed with no cause, so an exception thrown by close
        // itself propagates.
        CloseableKt.closeFinally(closeable, null);

        // The list is presized from queryResults, with 10 passed as the default size.
        List<ChildAccounts.ChildAccount> convertedList = new ArrayList<>(IterablesKt.collectionSizeOrDefault(queryResults, 10));
        Iterator<ChildRecord> iterator = queryResults.iterator();

        while(iterator.hasNext()) {
            ChildRecord item = iterator.next();
            // The stored uid is converted with Uid.Companion.a, and every other field is carried
            // over as stored.
            Uid uid = Uid.Companion.a(item.uid);

            String displayName = item.displayName;
            boolean isChild = item.isChild;
            boolean isUnsubscribed = item.isUnsubscribed;
            String avatarUrl = item.avatarUrl;
            String passportUid = item.passportUid;
            String login = item.login;
            String iconUrl = item.iconUrl;
            if (iconUrl != null) {
                AuthUrl.Companion companion = AuthUrl.Companion;
            } else {
                iconUrl = null;
            }

            ChildAccounts.ChildAccount acc =  new ChildAccounts.ChildAccount(
                    uid, displayName, isChild, isUnsubscribed, avatarUrl, passportUid, login, iconUrl);

            convertedList.add(acc);
        }
        // The converted list goes through ResultValueExtractor.immutableCopy before being wrapped;
        // it may be empty when no rows matched.
        resultValue = ResultValueExtractor.immutableCopy(convertedList);
        return new Result4<>(resultValue);
    }


    /**
     * Input for doWork. Both fields are non-null, which the constructor enforces.
     */
    public static final class Params {
        public final String parentName;
        public final Filter filter;

        public Params(String parentName, Filter filter) {
            Intrinsics.checkNotNullParameter(parentName, "parentName");
            Intrinsics.checkNotNullParameter(filter, "filter");

            this.parentName = parentName;
            this.filter = filter;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof Params)) {
                return false;
            } else {
                Params params = (Params) other;
                if (!Intrinsics.areEqual(parentName, params.parentName)) {
                    return false;
                } else {
                    return Intrinsics.areEqual(filter, params.filter);
                }
            }
        }

        /**
         * The hash is parentName's hash times 31 plus filter's hash, so equal Params hash alike.
         * For example, hashes 2 and 5 give 2*31+5 = 67.
         */
        @Override
        public int hashCode() {
            int result = parentName.hashCode();
            return result * 31 + filter.hashCode();
        }

        @Override
        public String toString() {
            return "Params(parentName=" + parentName + ", filter=" + filter + ")";
        }
    }
}
