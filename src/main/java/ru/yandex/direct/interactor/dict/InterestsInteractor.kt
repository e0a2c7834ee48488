/*
 * Loads and caches the interest dictionary by handing local and remote repository queries to
 * BaseCachingInteractor, which runs them on the given io and network schedulers. The only addition
 * is a startup call that turns the forced all-interests fetch into a Completable.
 */
package ru.yandex.direct.interactor.dict

import io.reactivex.Scheduler
import ru.yandex.direct.domain.Interest
import ru.yandex.direct.interactor.base.BaseCachingInteractor
import ru.yandex.direct.repository.dicts.InterestsLocalQuery
import ru.yandex.direct.repository.dicts.InterestsLocalRepository
import ru.yandex.direct.repository.dicts.InterestsRemoteQuery
import ru.yandex.direct.repository.dicts.InterestsRemoteRepository
import io.reactivex.internal.operators.completable.CompletableFromSingle
import io.reactivex.Completable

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

    /**
     * Wraps the Single from fetchForced for the all-interests remote and local queries, so the
     * loaded list is dropped and callers see only completion or the Single's error.
     */
    open fun loadInterestsOnStartup(): Completable {
        return CompletableFromSingle(fetchForced(InterestsRemoteQuery.ofAllInterests(), InterestsLocalQuery.ofAllInterests()))
    }
}
