/*
 * CursorLoader whose background query goes to the DAO's searchCursorLike. It passes the search
 * text, ordering, limit, where clause and args stored at construction.
 */
package ru.yandex.direct.loaders;

import android.content.Context;
import android.database.Cursor;

import androidx.loader.content.CursorLoader;

import ru.yandex.direct.db.AbstractDao;

public abstract class SearchTextCursorLoader extends CursorLoader {
    private final String mSearchQuery;
    private final AbstractDao mDao;
    private final String mOrderBy;
    private final String mLimit;
    private final String mWhere;
    private final String[] mArgs;

    public SearchTextCursorLoader(Context context, AbstractDao dao, String nameIn,
                                  String orderBy, String limit, String where, String... args) {
        super(context);
        mSearchQuery = nameIn;
        mDao = dao;
        mOrderBy = orderBy;
        mLimit = limit;
        mWhere = where;
        mArgs = args;
    }

    @Override
    public Cursor loadInBackground() {
        // The second argument is always passed as null.
        return mDao.searchCursorLike(mSearchQuery, null, mOrderBy, mLimit, mWhere, mArgs);
    }

}
