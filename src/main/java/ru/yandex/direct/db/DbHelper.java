/*
 * Owns the app's single SQLite database and one DAO object per table; the instance is created once
 * through newInstance and fetched afterwards with get. The constructor registers every DAO in a
 * map keyed by its runtime class, typed getters look them up there, and three classes are marked
 * persistent so that reset keeps their tables. onCreate builds each DAO's table, and any version
 * change in either direction drops and recreates all tables instead of migrating them.
 * doInTransaction, getAll and getCount run queries supplied by the caller inside transaction or
 * cursor handling.
 */
package ru.yandex.direct.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import ru.yandex.direct.Configuration;
import ru.yandex.direct.db.account.SharedAccountDao;
import ru.yandex.direct.db.audiencetarget.AudienceTargetDao;
import ru.yandex.direct.db.banner.BannerDao;
import ru.yandex.direct.db.bidmodifier.BidModifierDao;
import ru.yandex.direct.db.campaign.CampaignDao;
import ru.yandex.direct.db.changes.ChangesDao;
import ru.yandex.direct.db.client.ClientDao;
import ru.yandex.direct.db.currency.CurrencyDao;
import ru.yandex.direct.db.event.EventDao;
import ru.yandex.direct.db.event.SimpleRowMapper;
import ru.yandex.direct.db.group.BannerGroupDao;
import ru.yandex.direct.db.interest.InterestDao;
import ru.yandex.direct.db.phrase.PhraseDao;
import ru.yandex.direct.db.region.RegionDao;
import ru.yandex.direct.db.retargetingList.RetargetingListDao;
import ru.yandex.direct.db.statistics.ReportDao;
import ru.yandex.direct.db.statistics.ReportRowDao;

import com.google.gson.Gson;

public class DbHelper extends SQLiteOpenHelper {

    private static final String TAG = "DbHelper";

    private static final String DB_NAME = "yandex_mobile_direct";

    /**
     * Changing this number makes onUpgrade or onDowngrade drop and recreate every table on the
     * next open, so all stored rows are lost, persistent tables included.
     */
    private static final Integer VERSION = 43;

    /**
     * Set once by newInstance; volatile together with the synchronized accessors makes the new
     * instance visible to other threads.
     */
    @Nullable
    private static volatile DbHelper self;

    /**
     * Keyed by each DAO's concrete class as returned by getClass, so looking up a superclass or
     * interface finds nothing.
     */
    @NonNull
    private final Map<Class, AbstractDao> daoMap = new HashMap<>();

    @NonNull
    private Context mContext;

    /**
     * Classes whose tables survive reset; hardReset ignores this set and rebuilds everything.
     */
    @NonNull
    private final Set<Class<? extends AbstractDao>> persistentDaos = new HashSet<>();

    /**
     * All DAOs share one Gson from Configuration. They are registered before anything opens the
     * database, so onCreate, which SQLiteOpenHelper runs lazily on the first getReadableDatabase
     * or getWritableDatabase call, sees the full map.
     */
    private DbHelper(@NonNull Context ctx) {
        super(ctx, DB_NAME, null, VERSION);
        Gson newGson = Configuration.getNewGson();
        mContext = ctx;
        putAll(
                new EventDao(this, newGson),
                new CampaignDao(this, newGson),
                new RegionDao(this, newGson),
                new CurrencyDao(this, newGson),
                new PhraseDao(this, newGson),
                new BannerDao(this, newGson),
                new SharedAccountDao(this, newGson),
                new ClientDao(this, newGson),
                new ChangesDao(this, newGson),
                new BannerGroupDao(this, newGson),
                new ReportRowDao(this, newGson),
                new ReportDao(this, newGson),
                new AudienceTargetDao(this, newGson),
                new InterestDao(this, newGson),
                new BidModifierDao(this, newGson),
                new RetargetingListDao(this, newGson)
        );
        setPersistent(ChangesDao.class);
        setPersistent(RegionDao.class);
        setPersistent(CurrencyDao.class);
    }

    public static synchronized DbHelper get() {
        // Throws instead of creating an instance, because it has no Context to build one;
        // newInstance must run first.
        if (self == null) throw new IllegalStateException("DbHelper is not exists. Call newInstance first");
        return self;
    }

    @NonNull
    private <T extends AbstractDao> T getDao(Class<T> daoClass) {
        AbstractDao t = daoMap.get(daoClass);
        if (t == null) {
            throw new IllegalArgumentException("there is no dao for class: " + daoClass);
        } else {
            // putAll stores each DAO under its own getClass, so this cast cannot fail for an entry
            // that was found.
            return daoClass.cast(t);
        }
    }

    /**
     * Uses the database handed in by the open helper during an upgrade or downgrade; all tables
     * are dropped first and then every one is created again empty.
     */
    private void hardReset(@NonNull SQLiteDatabase db) {
        for (AbstractDao dao : daoMap.values()) {
            dao.dropTable(db);
        }
        for (AbstractDao dao : daoMap.values()) {
            dao.createTable(db);
        }
    }

    public static synchronized void newInstance(Context ctx) {
        // A second call throws, so a process holds at most one instance, and its Context is the
        // one getContext returns.
        if (null != self) {
            throw new IllegalStateException("DbHelper already exists");
        }
        self = new DbHelper(ctx);
    }

    private void putAll(AbstractDao... daos) {
        for (AbstractDao dao : daos) {
            // Registering two DAOs of the same class keeps only the last one.
            daoMap.put(dao.getClass(), dao);
        }
    }

    /**
     * If execute throws, setTransactionSuccessful is skipped and endTransaction in finally rolls
     * back every write made through db, and the exception still reaches the caller.
     */
    public void doInTransaction(TransactionTask transactionTask) {
        SQLiteDatabase db = getWritableDatabase();
        try {
            db.beginTransaction();
            transactionTask.execute(db);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    public <T> List<T> getAll(GetAllHelper<T> getAllHelper) {
        SQLiteDatabase db = getReadableDatabase();
        List<T> result = new ArrayList<T>();
        Cursor c = null;
        try {
            c = getAllHelper.getCursor(db);
            // An empty cursor skips mapping and yields an empty list.
            if (c.moveToFirst()) {
                SimpleRowMapper<T> mapper = getAllHelper.getMapper();
                do {
                    T value;
                    try {
                        value = mapper.mapRow(c);
                    } catch (IllegalStateException e) {
                        Log.e(TAG, e.getMessage(), e);
                        break;
                    }
                    result.add(value);
                } while (c.moveToNext());
            }
        } finally {
            if (c != null) {
                c.close();
            }
        }
        return result;
    }

    public <T> int getCount(GetAllHelper<T> getAllHelper) {
        SQLiteDatabase db = getReadableDatabase();
        int count = 0;
        Cursor c = null;
        try {
            c = getAllHelper.getCursor(db);
            // Only the row count is read and the mapper is never requested, so
            // GetAllHelper.getMapper is not called here.
            count = c.getCount();
        } catch (Exception e) {
            // a failed query counts as zero rows
        } finally {
            if (c != null) {
                c.close();
            }
        }
        return count;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        for (AbstractDao dao : daoMap.values()) {
            dao.createTable(db);
        }
    }

    /**
     * Non-persistent tables are dropped and then recreated empty, while persistent ones keep their
     * rows. ChangesDao is persistent, but its non-persistent changes are still deleted at the end.
     */
    public synchronized void reset() {
        for (AbstractDao dao : daoMap.values()) {
            if (!isPersistent(dao)) {
                dao.dropTable(getWritableDatabase());
            }
        }
        for (AbstractDao dao : daoMap.values()) {
            if (!isPersistent(dao)) {
                dao.createTable(getWritableDatabase());
            }
        }
        getChangesDao().deleteNonPersistentChanges();
    }

    private boolean isPersistent(@NonNull AbstractDao dao) {
        return persistentDaos.contains(dao.getClass());
    }

    private void setPersistent(@NonNull Class<? extends AbstractDao> daoClass) {
        persistentDaos.add(daoClass);
    }

    @NonNull
    public AudienceTargetDao getAudienceTargetDao() {
        return getDao(AudienceTargetDao.class);
    }

    @NonNull
    public BannerDao getBannerDao() {
        return getDao(BannerDao.class);
    }

    @NonNull
    public BidModifierDao getBidModifierDao() {
        return getDao(BidModifierDao.class);
    }

    @NonNull
    public CampaignDao getCampaignDao() {
        return getDao(CampaignDao.class);
    }

    @NonNull
    public ChangesDao getChangesDao() {
        return getDao(ChangesDao.class);
    }

    @NonNull
    public ClientDao getClientDao() {
        return getDao(ClientDao.class);
    }

    public Context getContext() {
        return mContext;
    }

    @NonNull
    public CurrencyDao getCurrencyDao() {
        return getDao(CurrencyDao.class);
    }

    @NonNull
    public EventDao getEventDao() {
        return getDao(EventDao.class);
    }

    @NonNull
    public BannerGroupDao getGroupDao() {
        return getDao(BannerGroupDao.class);
    }

    @NonNull
    public InterestDao getInterestDao() {
        return getDao(InterestDao.class);
    }

    @NonNull
    public PhraseDao getPhraseDao() {
        return getDao(PhraseDao.class);
    }

    @NonNull
    public RegionDao getRegionDao() {
        return getDao(RegionDao.class);
    }

    @NonNull
    public ReportDao getReportDao() {
        return getDao(ReportDao.class);
    }

    @NonNull
    public ReportRowDao getReportRowsDao() {
        return getDao(ReportRowDao.class);
    }

    @NonNull
    public RetargetingListDao getRetargetingListDao() {
        return getDao(RetargetingListDao.class);
    }

    @NonNull
    public SharedAccountDao getSharedAccountDao() {
        return getDao(SharedAccountDao.class);
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Both version hooks discard all data through hardReset rather than migrate it, whatever
        // the old and new numbers are.
        if (newVersion == oldVersion) return;
        hardReset(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        if (newVersion == oldVersion) return;
        hardReset(db);
    }

    /**
     * Supplies the cursor and the row mapper; getAll and getCount close the returned cursor
     * themselves.
     */
    public interface GetAllHelper<T> {
        Cursor getCursor(SQLiteDatabase db);

        SimpleRowMapper<T> getMapper();
    }

    /**
     * Receives the writable database while a transaction is open; the transaction commits only if
     * execute returns normally.
     */
    public interface TransactionTask {
        void execute(SQLiteDatabase db);
    }

}
