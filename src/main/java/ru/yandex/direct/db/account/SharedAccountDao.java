/*
 * Stores SharedAccount objects in the SharedAccount table through AbstractDao, leaves column
 * layout and conversion to a SharedAccountMapper built on the given Gson, and adds a lookup of
 * accounts by login.
 */
package ru.yandex.direct.db.account;

import java.util.List;

import ru.yandex.direct.db.AbstractDao;
import ru.yandex.direct.db.DbHelper;
import ru.yandex.direct.domain.account.management.SharedAccount;

import com.google.gson.Gson;

public class SharedAccountDao extends AbstractDao<Long, SharedAccount> {
    private static final String TABLE_NAME = "SharedAccount";

    public SharedAccountDao(DbHelper dbHelper, Gson jsonConverter) {
        super(dbHelper, new SharedAccountMapper(jsonConverter));
    }

    @Override
    public String getTableName() {
        return TABLE_NAME;
    }

    public List<SharedAccount> findByLogin(String login) {
        // The login is passed as the bind argument for the placeholder in the condition.
        return getAll(null, null, SharedAccountMapper.LOGIN + " = ? ", login);
    }
}
