package ru.yandex.direct.interactor.dict

import io.reactivex.Scheduler
import ru.yandex.direct.domain.Interest
import ru.yandex.direct.interactor.base.BaseCachingInteractor
import ru.yandex.direct.repository.dicts.InterestsLocalQuery
import ru.yandex.direct.repository.dicts.InterestsLocalRepository
import ru.yandex.direct.repository.dicts.InterestsRemoteQuery
import ru.yandex.direct.repository.dicts.InterestsRemoteRepository
import unnamed.iz0
import unnamed.yy0

open class InterestsInteractor(
        localRepo: InterestsLocalRepository,
        remoteRepo: InterestsRemoteRepository,
        ioScheduler: Scheduler,
        networkScheduler: Scheduler
) : BaseCachingInteractor<InterestsLocalQuery, InterestsRemoteQuery, List<Interest>>(
        localRepo,
        remoteRepo,
        ioScheduler,
        networkScheduler
) {

    open fun loadInterestsOnStartup(): yy0 {
        // Runs the base class's forced fetch for all interests, pairing the remote query with the
        // local one, and wraps the result in the returned type.
        return iz0(fetchForced(InterestsRemoteQuery.ofAllInterests(), InterestsLocalQuery.ofAllInterests()))
    }
}
