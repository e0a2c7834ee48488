/*
 * Asks the Direct API v5 whether dictionaries changed since the query's timestamp and returns the
 * validated result, running synchronously through Retrofit's execute().
 */
package ru.yandex.direct.repository.changes;

import lombok.SneakyThrows;
import androidx.annotation.NonNull;

import ru.yandex.direct.repository.base.DirectApiRemoteRepository;
import ru.yandex.direct.web.ApiInstanceHolder;
import ru.yandex.direct.web.api5.IDirectApi5;
import ru.yandex.direct.web.api5.request.CheckDictionaries;
import ru.yandex.direct.web.api5.result.CheckDictionariesResult;

public class ChangesRemoteRepository extends DirectApiRemoteRepository<ChangesRemoteQuery, CheckDictionariesResult> {

    public ChangesRemoteRepository(@NonNull ApiInstanceHolder<IDirectApi5> api) {
        super(api);
    }

    @Override
    @NonNull
    @SneakyThrows
    public CheckDictionariesResult fetch(@NonNull ChangesRemoteQuery query) {
        // The timestamp, null or not, goes straight into the request. Validation happens before
        // the result is read, and checked exceptions escape through @SneakyThrows.
        return validateResponse(
                getApi().checkDictionaries(new CheckDictionaries(query.getTimestamp())).execute())
                .getResult();
    }
}
