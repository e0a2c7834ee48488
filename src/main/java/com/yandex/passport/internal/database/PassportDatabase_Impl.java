/*
 * Defines the Room database behind the diary tables diary_method, diary_parameter and
 * diary_upload. It creates and checks their schema, builds the two DAOs on first use and wipes all
 * rows on request. RoomDatabase passes its configuration to createOpenHelper, and the
 * RoomOpenHelper built there calls back into the delegate: createAllTables when the file is first
 * created, dropAllTables on a destructive migration, onValidateSchema to compare the on-disk
 * tables with the expected ones, and onOpen once the database is open. The static helpers give the
 * delegate access to RoomDatabase's callback list mCallbacks and database field mDatabase.
 */
package com.yandex.passport.internal.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.DatabaseWriter;
import unnamed.DiaryDao;
import unnamed.UploadDao;
import unnamed.UploadDaoImpl;

@SuppressWarnings("unchecked")
public final class PassportDatabase_Impl extends PassportDatabase {
    /**
     * Lazily created DAO instances; volatile so a reference written under the lock is seen fully
     * built by threads that read it on the unlocked fast path.
     */
    public volatile DatabaseWriter diaryDaoImpl;
    public volatile UploadDaoImpl uploadDaoImpl;

   /**
    * Uses double-checked locking: the unlocked check skips synchronization once the DAO exists,
    * and the second check under the instance lock stops two racing threads from each building a
    * DatabaseWriter, so every caller gets the same one.
    */
   @Override
   public final DiaryDao getDiaryDao() {
        if(diaryDaoImpl != null) {
           return diaryDaoImpl;
        } else {
           synchronized(this) {
             if(diaryDaoImpl == null) {
                diaryDaoImpl = new DatabaseWriter(this);
             }
             return diaryDaoImpl;
        }
        }
    }
    
    @Override
    public final void clearAllTables() {
        // Room rejects this call on the main thread because the deletes, checkpoint and VACUUM
        // below block on disk I/O.
        super.assertNotMainThread();
        SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
          // The three deletes run in one transaction, so either all tables are emptied or, if a
          // statement throws before setTransactionSuccessful, endTransaction rolls all of them
          // back.
          super.beginTransaction();
          _db.execSQL("DELETE FROM `diary_method`");
          _db.execSQL("DELETE FROM `diary_parameter`");
          _db.execSQL("DELETE FROM `diary_upload`");
          super.setTransactionSuccessful();
        } finally {
          super.endTransaction();
          // The checkpoint writes the WAL back into the main file so VACUUM can then shrink the
          // file.
          _db.query("PRAGMA wal_checkpoint(FULL)").close();
          // SQLite refuses VACUUM inside a transaction; if the caller already held an outer
          // transaction, endTransaction leaves it open and the VACUUM is skipped.
          if(!_db.inTransaction()) {
            _db.execSQL("VACUUM");
        }
        }
    }
    
    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // Both maps are empty: no table has a shadow table and no views are watched, so only the
        // three listed tables are tracked for changes.
        HashMap<String, String> hashMap = new HashMap(0);
        HashMap<String, Set<String>> hashMap0 = new HashMap(0);
        return new InvalidationTracker(this, hashMap, hashMap0, "diary_method", "diary_parameter", "diary_upload");
    }
    
    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration databaseConfiguration) {
        // The 1 is the schema version this delegate builds and validates.
        RoomOpenHelper roomOpenHelper = new RoomOpenHelper(databaseConfiguration, new RoomOpenHelper.Delegate(1) {
            @Override
            public final void onPreMigrate(SupportSQLiteDatabase db) {
                DBUtil.dropFtsSyncTriggers(db);
            }
            
            @Override
            public final void createAllTables(SupportSQLiteDatabase _db) {
                // uploadId is the only nullable column in each diary table, so a row can exist
                // without an upload id; IF NOT EXISTS lets this run again without failing on
                // tables already there.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `diary_method` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `isUiMethod` INTEGER NOT NULL, `issuedAt` INTEGER NOT NULL, `uploadId` INTEGER)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `diary_parameter` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `methodName` TEXT NOT NULL, `value` TEXT NOT NULL, `issuedAt` INTEGER NOT NULL, `uploadId` INTEGER)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `diary_upload` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uploadedAt` INTEGER NOT NULL)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Stores the identity hash in the fixed row id 42; RoomOpenHelper compares it with
                // the first hash passed to its constructor below when the database is opened.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'cb69e787c66adb9651715f25e5db05d0')");
            }
            
            @Override
            public final void dropAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("DROP TABLE IF EXISTS `diary_method`");
                _db.execSQL("DROP TABLE IF EXISTS `diary_parameter`");
                _db.execSQL("DROP TABLE IF EXISTS `diary_upload`");
                // After the tables are dropped, every registered callback gets
                // onDestructiveMigration with the same database; a null list means none were
                // registered. The count is read once before the loop.
                List list = PassportDatabase_Impl.getDropCallbackList(PassportDatabase_Impl.this);
                if(list != null) {
                  int i = 0;
                  int j = PassportDatabase_Impl.getDropCallbackCount(PassportDatabase_Impl.this).size();
                  while(i<j) {
                    ((RoomDatabase.Callback)PassportDatabase_Impl.getDropCallbackItems(PassportDatabase_Impl.this).get(i)).onDestructiveMigration(_db);
                    i++;
                  }
                }
            }
            
            @Override
            public final void onCreate(SupportSQLiteDatabase _db) {
                // Runs each registered callback's onCreate after the tables exist, in registration
                // order.
                List list = PassportDatabase_Impl.getCreateCallbackList(PassportDatabase_Impl.this);
                if(list != null) {
                  int i = 0;
                  int j = PassportDatabase_Impl.getCreateCallbackCount(PassportDatabase_Impl.this).size();
                  while(i<j) {
                    ((RoomDatabase.Callback)PassportDatabase_Impl.getCreateCallbackItems(PassportDatabase_Impl.this).get(i)).onCreate(_db);
                    i++;
                  }
                }
            }
            
            @Override
            public final void onOpen(SupportSQLiteDatabase _db) {
                // mDatabase is set and the invalidation tracker set up before the open callbacks
                // run, so a callback that queries through this instance finds both ready.
                PassportDatabase_Impl.setDatabase(PassportDatabase_Impl.this, _db);
                PassportDatabase_Impl.this.internalInitInvalidationTracker(_db);
                List list = PassportDatabase_Impl.getOpenCallbackList(PassportDatabase_Impl.this);
                if(list != null) {
                  int i = 0;
                  int j = PassportDatabase_Impl.getOpenCallbackCount(PassportDatabase_Impl.this).size();
                  while(i<j) {
                    ((RoomDatabase.Callback)PassportDatabase_Impl.getOpenCallbackItems(PassportDatabase_Impl.this).get(i)).onOpen(_db);
                    i++;
                  }
                }
            }
            
            @Override
            public final void onPostMigrate(SupportSQLiteDatabase _db) {
            }
            
            @Override
            public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // Each Column lists name, type, NOT NULL flag, primary key position (1 for id, 0
                // for others), default value and source. For example, an existing diary_method
                // whose uploadId is NOT NULL reads back with notNull true against false here, so
                // the tables differ.
                HashMap<String, TableInfo.Column> hashMap = new HashMap(5);
                hashMap.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                hashMap.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                hashMap.put("isUiMethod", new TableInfo.Column("isUiMethod", "INTEGER", true, 0, null, 1));
                hashMap.put("issuedAt", new TableInfo.Column("issuedAt", "INTEGER", true, 0, null, 1));
                hashMap.put("uploadId", new TableInfo.Column("uploadId", "INTEGER", false, 0, null, 1));
                HashSet<TableInfo.ForeignKey> hashSet = new HashSet(0);
                HashSet<TableInfo.Index> hashSet0 = new HashSet(0);
                TableInfo tableInfo = new TableInfo("diary_method", hashMap, hashSet, hashSet0);
                TableInfo tableInfo0 = TableInfo.read(_db, "diary_method");
                // Tables are checked in the order method, parameter, upload; the first mismatch
                // returns a failed result whose message shows the expected and found TableInfo,
                // and later tables are not checked.
                if(!tableInfo.equals(tableInfo0)) {
                   return new RoomOpenHelper.ValidationResult(false, (new StringBuilder("diary_method(com.yandex.passport.internal.database.diary.DiaryMethodEntity).\n Expected:\n")).append(tableInfo).append("\n Found:\n").append(tableInfo0).toString());
                }
                HashMap<String, TableInfo.Column> hashMap0 = new HashMap(6);
                hashMap0.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                hashMap0.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                hashMap0.put("methodName", new TableInfo.Column("methodName", "TEXT", true, 0, null, 1));
                hashMap0.put("value", new TableInfo.Column("value", "TEXT", true, 0, null, 1));
                hashMap0.put("issuedAt", new TableInfo.Column("issuedAt", "INTEGER", true, 0, null, 1));
                hashMap0.put("uploadId", new TableInfo.Column("uploadId", "INTEGER", false, 0, null, 1));
                HashSet<TableInfo.ForeignKey> hashSet1 = new HashSet(0);
                HashSet<TableInfo.Index> hashSet2 = new HashSet(0);
                TableInfo tableInfo1 = new TableInfo("diary_parameter", hashMap0, hashSet1, hashSet2);
                TableInfo tableInfo2 = TableInfo.read(_db, "diary_parameter");
                if(!tableInfo1.equals(tableInfo2)) {
                   return new RoomOpenHelper.ValidationResult(false, (new StringBuilder("diary_parameter(com.yandex.passport.internal.database.diary.DiaryParameterEntity).\n Expected:\n")).append(tableInfo1).append("\n Found:\n").append(tableInfo2).toString());
                }
                HashMap<String, TableInfo.Column> hashMap1 = new HashMap(2);
                hashMap1.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                hashMap1.put("uploadedAt", new TableInfo.Column("uploadedAt", "INTEGER", true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> hashSet3 = new HashSet(0);
                HashSet<TableInfo.Index> hashSet4 = new HashSet(0);
                TableInfo tableInfo3 = new TableInfo("diary_upload", hashMap1, hashSet3, hashSet4);
                TableInfo tableInfo4 = TableInfo.read(_db, "diary_upload");
                if(!tableInfo3.equals(tableInfo4)) {
                   return new RoomOpenHelper.ValidationResult(false, (new StringBuilder("diary_upload(com.yandex.passport.internal.database.diary.DiaryUploadEntity).\n Expected:\n")).append(tableInfo3).append("\n Found:\n").append(tableInfo4).toString());
                }
                // Reached only when all three tables match what is expected.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
          }, "cb69e787c66adb9651715f25e5db05d0", "778a37c7e1bb0ecd5e040051c9d1ca68");
        // The RoomOpenHelper becomes the SQLite callback, so create, upgrade and open events on
        // the file built by the configured factory are handled by the delegate above.
        SupportSQLiteOpenHelper.Configuration helperConfiguration = SupportSQLiteOpenHelper.Configuration.builder(databaseConfiguration.context).name(databaseConfiguration.name).callback(roomOpenHelper).build();
        SupportSQLiteOpenHelper sQLiteOpenHelper = databaseConfiguration.sqliteOpenHelperFactory.create(helperConfiguration);
        return sQLiteOpenHelper;
    }
    
    /**
     * Same double-checked lazy creation as getDiaryDao, on the same instance lock.
     */
    @Override
    public final UploadDao getUploadDao() {
        if(uploadDaoImpl != null) {
           return uploadDaoImpl;
        } else {
           synchronized(this) {
             if(uploadDaoImpl == null) {
                uploadDaoImpl = new UploadDaoImpl(this);
             }
             return uploadDaoImpl;
        }
        }
    }
    
    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Neither DAO needs a type converter, so each maps to an empty list.
        HashMap<Class<?>, List<Class<?>>> hashMap = new HashMap();
        hashMap.put(DiaryDao.class, Collections.emptyList());
        hashMap.put(UploadDao.class, Collections.emptyList());
        return hashMap;
    }
    
    @Override
    public final List<Migration> getAutoMigrations(@NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> specs) {
        // No automatic migrations are declared, so the list is empty.
        return Arrays.asList(new Migration[0]);
    }

    /**
     * Returns the same mCallbacks list as every other callback helper here; the delegate uses them
     * for the null check, the loop bound and item access.
     */
    public static List getDropCallbackList(PassportDatabase_Impl impl) {
        return impl.mCallbacks;
    }

    public static List getDropCallbackCount(PassportDatabase_Impl impl) {
        return impl.mCallbacks;
    }

    public static List getOpenCallbackItems(PassportDatabase_Impl impl) {
        return impl.mCallbacks;
    }

    public static List getDropCallbackItems(PassportDatabase_Impl impl) {
        return impl.mCallbacks;
    }

    public static List getCreateCallbackList(PassportDatabase_Impl impl) {
        return impl.mCallbacks;
    }

    public static List getCreateCallbackCount(PassportDatabase_Impl impl) {
        return impl.mCallbacks;
    }

    public static List getCreateCallbackItems(PassportDatabase_Impl impl) {
        return impl.mCallbacks;
    }

    /**
     * Stores the opened database in mDatabase for later use through this instance.
     */
    public static void setDatabase(PassportDatabase_Impl impl, SupportSQLiteDatabase database) {
        impl.mDatabase = database;
    }

    public static List getOpenCallbackList(PassportDatabase_Impl impl) {
        return impl.mCallbacks;
    }

    public static List getOpenCallbackCount(PassportDatabase_Impl impl) {
        return impl.mCallbacks;
    }
    
    /**
     * A new empty set on each call, since no automatic migration needs a spec.
     */
    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }
}
