/*
 * Local store of shared accounts backed by SharedAccountDao, with CachingLocalRepository given
 * Constants.INVALIDATION_INTERVAL for cache invalidation. select reads stored rows, and
 * updateInternal writes given rows by insert-or-update.
 */
package ru.yandex.direct.repository.account;

import androidx.annotation.NonNull;

import java.util.List;

import ru.yandex.direct.Configuration;
import ru.yandex.direct.db.account.SharedAccountDao;
import ru.yandex.direct.domain.account.management.SharedAccount;
import ru.yandex.direct.newui.Constants;
import ru.yandex.direct.repository.base.CachingLocalRepository;
import ru.yandex.direct.util.singletones.Safe;

public class SharedAccountLocalRepository extends CachingLocalRepository<SharedAccountQuery, List<SharedAccount>> {
    @NonNull
    private final SharedAccountDao dao;

    public SharedAccountLocalRepository(@NonNull SharedAccountDao dao,
                                        @NonNull Configuration configuration) {
        super(Constants.INVALIDATION_INTERVAL, configuration);
        this.dao = dao;
    }

    @NonNull
    @Override
    public List<SharedAccount> select(@NonNull SharedAccountQuery query) {
        // A null or empty login returns every stored account by passing nulls to getAll, and any
        // other login returns only that login's rows.
        if (Safe.isNullOrEmpty(query.getClientLogin())) {
            return dao.getAll(null, null, null);
        } else {
            return dao.findByLogin(query.getClientLogin());
        }
    }

    @Override
    public void updateInternal(@NonNull SharedAccountQuery query, @NonNull List<SharedAccount> shared) {
        dao.insertOnExistingUpdate(shared);
    }
}
