/*
 * Stores two untyped values and reads them according to which interface method is called. query
 * treats them as a Context and a Uri and returns UriLoader.load for them, while execute treats
 * them as a CampaignDao and a Collection and inserts those campaigns into the given database.
 * Values of the wrong types fail with ClassCastException at the cast.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import java.util.Collection;

import ru.yandex.direct.db.DbHelper;
import ru.yandex.direct.db.campaign.CampaignDao;

public final class CampaignTransactionTask implements QueryFunction, DbHelper.TransactionTask {
    public final Object first;
    public final Object second;

    @Override
    public final Object query(Object obj) {
        Context context = (Context) this.first;
        Uri uri = (Uri) this.second;
        Intrinsics.checkNotNullParameter(context, "$context");
        Intrinsics.checkNotNullParameter(uri, "");
        return UriLoader.load(context, uri, null, false);
    }

    public CampaignTransactionTask(Object obj, Object obj2) {
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void execute(SQLiteDatabase sQLiteDatabase) {
        CampaignDao.insertCampaigns((CampaignDao) this.first, (Collection) this.second, sQLiteDatabase);
    }
}
