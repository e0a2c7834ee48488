/*
 * Generic SQLite table access for one entity type. The mapper's Description supplies the columns,
 * indexes and searchable columns; its row mapping turns cursor rows into objects, and its
 * ContentValues mapping turns objects into rows. List reads give dbHelper.getAll a callback that
 * builds the cursor and names the row mapper. Batch writes run inside dbHelper.doInTransaction on
 * one database handle. The overloads that take a WhereClause, or no database, pass down to the
 * SQLiteDatabase forms. Text search builds a two-pass LIKE query that ranks prefix matches before
 * substring matches.
 */
package ru.yandex.direct.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import ru.yandex.direct.db.event.SimpleRowMapper;
import ru.yandex.direct.domain.HasId;
import ru.yandex.direct.util.singletones.CollectionUtils;
import ru.yandex.direct.util.singletones.Safe;
import ru.yandex.direct.util.singletones.TextFormatUtils;
import ru.yandex.direct.util.singletones.Utils;

/**
 * KEY is the primary key type of T, and getTableName is the only abstract member, so everything
 * else about the table comes from the mapper.
 */
public abstract class AbstractDao<KEY, T extends HasId<KEY>> {

    private static final String TAG = "AbstractDao";

    /**
     * Source of the readable and writable databases and of the getAll, getCount and
     * doInTransaction helpers that the query methods call.
     */
    @NonNull
    protected DbHelper dbHelper;
    /**
     * Gives the schema through getDescription, names the primary key column, and maps rows both
     * ways; it is also the default row mapper for the queries that return T.
     */
    @NonNull
    protected AbstractMapper<T> mapper;

    public AbstractDao(@NonNull DbHelper dbHelper, @NonNull AbstractMapper<T> mapper) {
        this.dbHelper = dbHelper;
        this.mapper = mapper;
    }

    // contains == false gives "value%" patterns, contains == true gives "%value%" patterns
    private String[] createSearchArgs(boolean contains, String[] args, String likeString) {
        List<String> strings = new ArrayList<>();
        if (args != null) {
            strings.addAll(Arrays.asList(args));
        }
        // Adds one copy of the pattern per searchable column, to match the LIKE placeholders from
        // createSearchWhere, after the caller's where arguments. Example: args ["5"], search "ab"
        // and two searchable columns give ["5", "ab%", "ab%"], or ["5", "%ab%", "%ab%"] when
        // contains is true.
        strings.addAll(Utils.multiplyString(
                contains ? new StringBuilder().append("%").append(likeString).append("%").toString() : likeString + "%",
                getMapper().getDescription().searchable.length)
        );
        return strings.toArray(new String[strings.size()]);
    }

    /**
     * Puts the caller's where in parentheses so its own ORs cannot leak into the search condition,
     * then ORs one LIKE placeholder per searchable column. Example: where "a = ?" with searchable
     * [name, text] gives " ( a = ? ) AND  ( name LIKE ?  OR text LIKE ?  ) ".
     */
    private String createSearchWhere(String where) {
        StringBuilder whereBuilder = new StringBuilder();
        if (where != null) {
            whereBuilder.append(" ( ").append(where).append(" ) AND ");
        }
        whereBuilder.append(" ( ");
        String[] columns = getMapper().getDescription().searchable;
        for (int i = 0; i < columns.length; i++) {
            whereBuilder.append(columns[i]).append(" LIKE ? ");
            if (i < (columns.length - 1)) {
                whereBuilder.append(" OR ");
            }
        }
        whereBuilder.append(" ) ");
        return whereBuilder.toString();
    }

    /**
     * Keeps the caller's columns in their order and appends each searchable column not already
     * listed. This way the ORDER BY on the first searchable column in searchCursorLike names a
     * result column, as SQLite requires in a compound SELECT. Example: [id, title] with searchable
     * [title, text] gives "id, title, text".
     */
    private String getSearchableColumns(List<String> columns) {
        ArrayList<String> list = new ArrayList<>(columns);
        for (String column : getMapper().getDescription().searchable) {
            if (!list.contains(column)) {
                list.add(column);
            }
        }
        return TextUtils.join(", ", list);
    }

    public long count(String where, String... args) {
        return count(dbHelper.getReadableDatabase(), where, args);
    }

    /**
     * Builds CREATE TABLE from the description's map of column name to type, in the map's
     * iteration order, then creates the plain, unique and composite indexes, which need the table
     * to exist. Example: columns {id: INTEGER PRIMARY KEY, name: TEXT} on table t give "CREATE
     * TABLE t (id INTEGER PRIMARY KEY, name TEXT);".
     */
    public void createTable(SQLiteDatabase db) {
        StringBuilder sqlBuilder = new StringBuilder().append("CREATE TABLE ").append(getTableName()).
                append(" (");
        Description description = mapper.getDescription();
        Iterator<Map.Entry<String, String>> iterator = description.columns.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, String> column = iterator.next();
            sqlBuilder.append(column.getKey()).append(" ").append(column.getValue());
            if (iterator.hasNext()) {
                sqlBuilder.append(", ");
            }
        }
        sqlBuilder.append(");");
        String sql = sqlBuilder.toString();
        Log.d(TAG, sql);
        db.execSQL(sql);
        if (description.hasIndexes()) {
            for (Map.Entry<String, String> index : description.indexes.entrySet()) {
                StringBuilder indexBuilder = new StringBuilder();
                indexBuilder.append("CREATE INDEX ").append(index.getKey()).append(" ON ").append(getTableName()).
                        append(" (").append(index.getValue()).append(");");
                String indexSql = indexBuilder.toString();
                Log.d(TAG, indexSql);
                db.execSQL(indexSql);
            }
        }
        if (description.hasUniqueIndexes()) {
            for (Map.Entry<String, String> index : description.uniqueIndexes.entrySet()) {
                StringBuilder indexBuilder = new StringBuilder();
                indexBuilder.append("CREATE UNIQUE INDEX ").append(index.getKey()).append(" ON ").append(getTableName()).
                        append(" (").append(index.getValue()).append(");");
                String indexSql = indexBuilder.toString();
                Log.d(TAG, indexSql);
                db.execSQL(indexSql);
            }
        }
        if (description.hasCompositeIndexes()) {
            // Composite index values are column arrays, joined as "a, b" into the index column
            // list.
            for (Map.Entry<String, String[]> index : description.compositeIndexes.entrySet()) {
                StringBuilder indexBuilder = new StringBuilder();
                indexBuilder.append("CREATE INDEX ").append(index.getKey()).append(" ON ").append(getTableName()).
                        append(" (").append(TextUtils.join(", ", index.getValue())).append(");");
                String indexSql = indexBuilder.toString();
                Log.d(TAG, indexSql);
                db.execSQL(indexSql);
            }
        }
    }

    public void delete(SQLiteDatabase db, String whereClause, String[] whereArgs) {
        db.delete(getTableName(), whereClause, whereArgs);
    }

    public void deleteByIds(@NonNull List<KEY> ids) {
        // TextFormatUtils turns the ids into an escaped literal list that is written straight into
        // the SQL, so no bound arguments are passed.
        delete(mapper.getPrimaryKeyColumn() + " IN ( " + TextFormatUtils.createSqlEscapedString(ids) + " ) ");
    }

    /**
     * Drops every named index before the table. IF EXISTS stops the calls from failing when the
     * schema was never created or was only partly dropped. The three index maps are read directly
     * here, so each must be non-null even when it is empty.
     */
    public void dropTable(SQLiteDatabase db) {
        Description description = mapper.getDescription();
        ArrayList<String> indexes = new ArrayList<>();
        indexes.addAll(description.indexes.keySet());
        indexes.addAll(description.uniqueIndexes.keySet());
        indexes.addAll(description.compositeIndexes.keySet());
        for (String index : indexes) {
            db.execSQL("DROP INDEX IF EXISTS " + index);
        }
        db.execSQL("DROP TABLE IF EXISTS " + getTableName());
    }

    @NonNull
    public <K> List<K> getAll(@Nullable final String orderBy, @Nullable final String limit,
                              @Nullable final String where, @Nullable final String[] args,
                              @NonNull final SimpleRowMapper<K> mapper) {
        // Queries every column of the table and lets dbHelper.getAll turn the cursor into a list
        // through the given row mapper. A null where or limit means no filter or no limit.
        return dbHelper.getAll(new DbHelper.GetAllHelper<K>() {

            @Override
            public Cursor getCursor(SQLiteDatabase db) {
                return db.query(getTableName(), null, where, args, null, null, orderBy, limit);
            }

            @Override
            public SimpleRowMapper<K> getMapper() {
                return mapper;
            }
        });
    }

    @Nullable
    public T getById(KEY id) {
        // Limits the query to one row on the primary key. The bound argument is id.toString(), so
        // id must not be null; null is returned when no row matches.
        List<T> list = getAll(null, "1", mapper.getPrimaryKeyColumn() + " = ? ", new String[]{id.toString()}, mapper);
        return list.isEmpty() ? null : list.get(0);
    }

    public List<T> getByIds(List<KEY> ids) {
        // Uses the same inlined IN list as deleteByIds. No ORDER BY is given, so the result order
        // need not follow the order of ids.
        return getAll(null, null, mapper.getPrimaryKeyColumn() + " IN ( " + TextFormatUtils.createSqlEscapedString(ids) + " ) ", null, mapper);
    }

    public long getCount() {
        return DatabaseUtils.queryNumEntries(dbHelper.getReadableDatabase(), getTableName());
    }

    public T getFirst(String where, String... args) {
        // Returns null when nothing matches. orderBy is null, so when several rows match, SQLite
        // decides which one comes first.
        List<T> list = getAll(null, "1", where, args, getMapper());
        return list.isEmpty() ? null : list.get(0);
    }

    public <K> void insert(SQLiteDatabase db, K item, ContentValuesMapper<K> mapper) {
        ContentValues values = mapper.mapContentValues(item);
        // insertOrThrow raises SQLException on a constraint failure, such as a duplicate key,
        // instead of returning -1 as insert does.
        db.insertOrThrow(getTableName(), null, values);
    }

    /**
     * Inserts one item at a time with no transaction of its own, so the caller's db handle decides
     * whether the inserts are grouped.
     */
    public <K> void insertAll(SQLiteDatabase db, List<K> items, ContentValuesMapper<K> mapper) {
        for (K item : items) {
            insert(db, item, mapper);
        }
    }

    public Cursor searchCursorLike(String search, List<String> columns, String orderBy, String limit, String where, String... args) {
        // A blank search does no LIKE filtering; it runs the caller's where, order and limit over
        // all columns.
        if (Safe.getOrDefault(search, "").trim().isEmpty()) {
            return dbHelper.getReadableDatabase().query(getTableName(), null, where, args, null, null, orderBy, limit);
        }
        // The text is trimmed and lowercased once, and the same text feeds both the prefix
        // patterns and the contains patterns.
        String lowerCase = search.trim().toLowerCase();
        if (getMapper().getDescription().hasSearchable()) {
            String selectColumns;
            // A null column list selects every described column. A given list is extended with the
            // searchable columns, and it must include the primary key column because the outer
            // query selects the key from this result.
            if (columns == null) {
                selectColumns = TextUtils.join(", ", getMapper().getDescription().getColumnNames());
            } else {
                selectColumns = getSearchableColumns(columns);
            }
            String searchWhere = createSearchWhere(where);
            // prefix matches come first, then matches anywhere in the value
            String[] queryArgs = CollectionUtils.concat(createSearchArgs(false, args, lowerCase), createSearchArgs(true, args, lowerCase));
            // Secondary sort key after SearchPriority, so matches within each priority follow the
            // first searchable column and then the caller's orderBy.
            String firstSearchable = getMapper().getDescription().searchable[0];
            // A prefix match also satisfies the contains pattern, so it appears with priority 1
            // and again with priority 2. LIMIT applies to the outer query after duplicates are
            // removed.
            StringBuilder sql = new StringBuilder().append(" SELECT ").append(" 1 AS SearchPriority, ").append(selectColumns).append(" FROM ").append(getTableName()).append(" WHERE ").append(searchWhere).append(" UNION ALL ").append(" SELECT ").append(" 2 AS SearchPriority, ").append(selectColumns).append(" FROM ").append(getTableName()).append(" WHERE ").append(searchWhere).append(" ORDER BY SearchPriority, ").append(firstSearchable);
            if (orderBy != null) {
                sql.append(", ").append(orderBy);
            }
            // The outer SELECT leaves out SearchPriority. DISTINCT applies to the whole row, so
            // the two copies of a prefix match, identical once SearchPriority is gone, collapse to
            // one row.
            String query = " SELECT DISTINCT (" + getMapper().getPrimaryKeyColumn() + " ) as RemoveDuplicatesHack, " + selectColumns + " FROM (" + sql.toString() + ")";
            if (limit != null) {
                query = query + " LIMIT " + limit;
            }
            // queryArgs fills the placeholders of both halves of the UNION ALL in order: where
            // args, prefix patterns, where args, contains patterns. With the earlier example it is
            // ["5", "ab%", "ab%", "5", "%ab%", "%ab%"].
            return dbHelper.getReadableDatabase().rawQuery(query, queryArgs);
        }
        // Reached only for a non-blank search on a mapper that has no searchable columns.
        throw new IllegalStateException("to search - fill searchable array in mapper description");
    }

    /**
     * Runs searchCursorLike inside dbHelper.getAll, which maps each row with the given mapper, so
     * the same ranking and limit rules apply.
     */
    public <K> List<K> searchLike(final String search, final List<String> columns, final String orderBy, final String limit, final String where, final String[] args, final SimpleRowMapper<K> mapper) {
        return dbHelper.getAll(new DbHelper.GetAllHelper<K>() {
            @Override
            public SimpleRowMapper<K> getMapper() {
                return mapper;
            }

            @Override
            public Cursor getCursor(SQLiteDatabase db) {
                return searchCursorLike(search, columns, orderBy, limit, where, args);
            }
        });
    }

    /**
     * Returns the number of rows changed, as reported by SQLiteDatabase.update.
     */
    public int update(@NonNull ContentValues values, @Nullable String where, @NonNull String... args) {
        return dbHelper.getWritableDatabase().update(getTableName(), values, where, args);
    }

    public long count(SQLiteDatabase db, String where, String... args) {
        return DatabaseUtils.queryNumEntries(db, getTableName(), where, args);
    }

    public void delete(@Nullable String where, @NonNull String... args) {
        delete(dbHelper.getWritableDatabase(), where, args);
    }

    @NonNull
    public List<T> getAll(@Nullable String orderBy, @NonNull WhereClause whereClause) {
        // The WhereClause supplies both the query text and its bound arguments.
        return getAll(orderBy, null, whereClause.getQuery(), whereClause.getArguments(), getMapper());
    }

    /**
     * Counts the rows whose primary key equals id. id must not be null because its toString() is
     * the bound value.
     */
    public int getCount(final KEY id) {
        return dbHelper.getCount(new DbHelper.GetAllHelper<T>() {
            @Override
            public SimpleRowMapper<T> getMapper() {
                return AbstractDao.this.mapper;
            }

            @Override
            @SuppressWarnings("ConstantConditions")
            public Cursor getCursor(SQLiteDatabase db) {
                return db.query(getTableName(), /*columns*/null, mapper.getPrimaryKeyColumn() + " = ? ",
                        new String[]{id.toString()}, /*groupBy*/null, /*having*/null, /*orderBy*/null);
            }
        });
    }

    public void insert(SQLiteDatabase db, T item) {
        ContentValues values = mapper.mapContentValues(item);
        db.insertOrThrow(getTableName(), null, values);
    }

    public List<T> searchLike(@Nullable String search, @Nullable List<String> columns, @Nullable String orderBy, @Nullable String limit, @Nullable String where, @NonNull String... args) {
        return searchLike(search, columns, orderBy, limit, where, args, getMapper());
    }

    public int update(@NonNull ContentValues values, @Nullable WhereClause whereClause) {
        // A null clause updates every row of the table.
        if (whereClause == null) {
            return update(values, null, new String[0]);
        }
        return update(values, whereClause.getQuery(), whereClause.getArguments());
    }

    public void delete(@Nullable WhereClause whereClause) {
        // A null clause deletes every row, because SQLiteDatabase.delete with a null where removes
        // all rows.
        if (whereClause == null) {
            delete(null, new String[0]);
        } else {
            delete(whereClause.getQuery(), whereClause.getArguments());
        }
    }

    @NonNull
    public List<T> getAll(@Nullable String orderBy, @Nullable String limit, @Nullable String where, @NonNull String... args) {
        return getAll(orderBy, limit, where, args, getMapper());
    }

    public void insert(T item) {
        insert(dbHelper.getWritableDatabase(), item);
    }

    public void insertAll(SQLiteDatabase db, List<T> items) {
        insertAll(db, items, mapper);
    }

    public List<T> searchLike(@Nullable String search, @Nullable String orderBy, @Nullable String limit, @Nullable String where, @NonNull String... args) {
        return searchLike(search, (List<String>) null, orderBy, limit, where, args);
    }

    public void insertAll(List<T> items) {
        insertAll(items, mapper);
    }

    public List<T> searchLike(@Nullable String search, @Nullable String orderBy, @Nullable String limit, @Nullable WhereClause whereClause) {
        if (whereClause == null) {
            return searchLike(search, orderBy, limit, null, new String[0]);
        }
        return searchLike(search, orderBy, limit, whereClause.getQuery(), whereClause.getArguments());
    }

    /**
     * Batch insert that needs no database handle: the per-item inserts run inside
     * dbHelper.doInTransaction on one handle. The insertAll(List<T>) overload comes here with the
     * entity mapper.
     */
    public <K> void insertAll(final List<K> items, final ContentValuesMapper<K> mapper) {
        dbHelper.doInTransaction(new DbHelper.TransactionTask() {
            @Override
            public void execute(SQLiteDatabase db) {
                insertAll(db, items, mapper);
            }
        });
    }

    /**
     * Deletes by the ids of the given entities, not by matching whole rows.
     */
    public void deleteAll(@NonNull List<T> items) {
        deleteByIds(CollectionUtils.map(items, item -> item.getId()));
    }

    /**
     * Replaces the whole table: the null where clears every row, then the items are inserted, both
     * in one doInTransaction task on the same handle.
     */
    public void deleteThenInsert(final List<T> items) {
        dbHelper.doInTransaction(new DbHelper.TransactionTask() {
            @Override
            public void execute(SQLiteDatabase db) {
                delete(db, null, null);
                insertAll(db, items);
            }
        });
    }

    public void doInTransaction(@NonNull DbHelper.TransactionTask task) {
        dbHelper.doInTransaction(task);
    }

    /**
     * Loads and maps the first matching row only to test it against null.
     */
    public boolean exists(String where, String... args) {
        return getFirst(where, args) != null;
    }

    public abstract String getTableName();

    /**
     * Counts the rows whose column equals the bound value. args should hold exactly one value, for
     * the single placeholder.
     */
    public int getCountLike(final String column, final String... args) {
        return dbHelper.getCount(new DbHelper.GetAllHelper<T>() {

            @Override
            public SimpleRowMapper<T> getMapper() {
                return AbstractDao.this.mapper;
            }

            @Override
            public Cursor getCursor(SQLiteDatabase db) {
                return db.query(getTableName(), null, column + " = ? ", args, null, null, null);
            }
        });
    }

    public AbstractMapper<T> getMapper() {
        return mapper;
    }


    /**
     * Replaces rows by deleting and then inserting in one doInTransaction task. Rows whose primary
     * key matches a non-null id in values are deleted, then every value is inserted. Items with a
     * null id skip the delete and are only inserted.
     */
    public void insertOnExistingUpdate(final List<T> values) {

        dbHelper.doInTransaction(new DbHelper.TransactionTask() {
            @Override
            public void execute(SQLiteDatabase db) {
                final List<String> ids = new ArrayList<>(values.size());
                for (T value : values) {
                    if (value.getId() != null) {
                        // sqlEscapeString quotes each id as an SQL literal, so ids 3 and 7 produce
                        // "IN ('3', '7')" on the primary key column.
                        ids.add(DatabaseUtils.sqlEscapeString(String.valueOf(value.getId())));
                    }
                }

                // Skipped when no item has an id, which leaves the existing rows untouched before
                // the inserts.
                if (!ids.isEmpty()) {
                    delete(db, mapper.getPrimaryKeyColumn() + " IN (" + TextUtils.join(", ", ids) + ")", null);
                }

                insertAll(db, values);
            }
        });
    }
}
