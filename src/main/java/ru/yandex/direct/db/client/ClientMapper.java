/*
 * Maps ClientInfo objects to and from rows of a table with these columns: an autoincrement _id,
 * FIO, Login, a JSON Content column and an archived flag. On write, FIO, Login and the flag get
 * their own columns next to the full JSON of the object. On read, the object is rebuilt from the
 * JSON alone, and its id is then set from the row key.
 */
package ru.yandex.direct.db.client;

import android.content.ContentValues;
import android.database.Cursor;

import androidx.annotation.NonNull;

import ru.yandex.direct.db.AbstractMapper;
import ru.yandex.direct.db.Description;
import ru.yandex.direct.domain.clients.ClientInfo;

import com.google.gson.Gson;

public class ClientMapper extends AbstractMapper<ClientInfo> {

    private static final String ID = "_id";
    private static final String FIO = "FIO";
    public static final String LOGIN = "Login";
    private static final String CONTENT = "Content";
    public static final String IS_ARCHIVED = "IsArchived";

    public ClientMapper(@NonNull Gson jsonConverter) {
        super(jsonConverter);
    }

    @NonNull
    @Override
    public String getPrimaryKeyColumn() {
        return ID;
    }

    @Override
    public void initDescription(@NonNull Description description) {
        description.columns.put(ID, "INTEGER primary key AUTOINCREMENT");
        description.columns.put(FIO, "TEXT");
        description.columns.put(LOGIN, "TEXT");
        description.columns.put(CONTENT, "TEXT");
        description.columns.put(IS_ARCHIVED, "INTEGER");

        // Login and FIO are marked searchable, while Content and IsArchived are not.
        description.searchable = new String[]{LOGIN, FIO};
    }

    @NonNull
    @Override
    public ContentValues mapContentValues(@NonNull ClientInfo object) {
        ContentValues cv = new ContentValues();

        cv.put(FIO, object.fio);
        cv.put(LOGIN, object.login);
        cv.put(CONTENT, mGson.toJson(object));
        // The boolean is stored as 1 or 0 because the column is INTEGER.
        cv.put(IS_ARCHIVED, object.isArchived() ? 1 : 0);

        return cv;
    }

    @NonNull
    @Override
    public ClientInfo mapRow(@NonNull Cursor cursor) {
        final String json = cursor.getString(cursor.getColumnIndex(CONTENT));
        final ClientInfo clientInfo = mGson.fromJson(json, ClientInfo.class);
        // The id comes from the _id column rather than from the JSON, so the database key replaces
        // whatever id the serialized content held.
        clientInfo.id = getInt(cursor, ID);
        return clientInfo;
    }
}
