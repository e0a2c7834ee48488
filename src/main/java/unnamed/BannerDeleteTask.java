/*
 * Wraps one banner replacement for an ad group as a database transaction step: execute hands the
 * stored DAO, group id and banner list, with the "adGroupID = ?" selection and the open database,
 * to BannerDao.replaceForGroup.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

import java.util.List;

import ru.yandex.direct.db.DbHelper;
import ru.yandex.direct.db.banner.BannerDao;

public final class BannerDeleteTask implements DbHelper.TransactionTask {
    public final BannerDao bannerDao;
    public final long adGroupId;
    public final List banners;

    public BannerDeleteTask(BannerDao bannerDao, long j, List list) {
        this.bannerDao = bannerDao;
        this.adGroupId = j;
        this.banners = list;
    }

    @Override
    public final void execute(SQLiteDatabase db) {
        BannerDao.replaceForGroup(this.bannerDao, "adGroupID = ?", this.adGroupId, this.banners, db);
    }
}
