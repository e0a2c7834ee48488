/*
 * Gives access to the ClientInfo table, keyed by Long, by passing a DbHelper and a ClientMapper
 * built from the given Gson to the shared DAO base class.
 */
package ru.yandex.direct.db.client;

import androidx.annotation.NonNull;

import ru.yandex.direct.db.AbstractDao;
import ru.yandex.direct.db.DbHelper;
import ru.yandex.direct.domain.clients.ClientInfo;

import com.google.gson.Gson;

public class ClientDao extends AbstractDao<Long, ClientInfo> {

    private static final String TABLE_NAME = "ClientInfo";

    @Override
    public String getTableName() {
        return TABLE_NAME;
    }

    public ClientDao(@NonNull DbHelper dbHelper, @NonNull Gson jsonConverter) {
        super(dbHelper, new ClientMapper(jsonConverter));
    }
}
