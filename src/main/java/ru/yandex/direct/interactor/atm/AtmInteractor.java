/*
 * Fetches deposit points inside a map rectangle and reduces them on the client. getDepositPoints
 * runs the remote fetch on the network scheduler, groups the results by name plus address, keeps
 * one point per group and then applies the weekend and fee filters passed by the caller.
 */
package ru.yandex.direct.interactor.atm;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import ru.yandex.direct.domain.atmmap.DepositPoint;
import ru.yandex.direct.domain.atmmap.FeePercent;
import ru.yandex.direct.domain.atmmap.Position;
import ru.yandex.direct.repository.atm.AtmQuery;
import ru.yandex.direct.repository.atm.AtmRemoteRepository;
import ru.yandex.direct.util.singletones.CollectionUtils;

import io.reactivex.Single;
import io.reactivex.internal.operators.single.SingleFromCallable;
import io.reactivex.Scheduler;

/**
 * Interactor для получения точек пополнения
 */
public class AtmInteractor {
    @NonNull
    private final AtmRemoteRepository remoteRepository;
    @NonNull
    private final Scheduler networkScheduler;

    public AtmInteractor(@NonNull AtmRemoteRepository remoteRepository,
                         @NonNull Scheduler networkScheduler) {
        this.remoteRepository = remoteRepository;
        this.networkScheduler = networkScheduler;
    }

    @NonNull
    public Single<List<DepositPoint>> getDepositPoints(
            @NonNull Position topLeft,
            @NonNull Position bottomRight,
            @NonNull FeePercent feePercentFilter,
            boolean weekendsAndWorkdaysOnly
    ) {
        // Only the two corners go into the query; the fee filter and the all-day flag are applied
        // locally after the response arrives.
        AtmQuery query = new AtmQuery(topLeft, bottomRight);

        // SingleFromCallable defers the blocking repository call until subscription, and
        // subscribeOn moves that call and the maps that follow onto the network scheduler.
        return new SingleFromCallable<>(() -> fetchRemote(query))
                .subscribeOn(networkScheduler)
                .map(AtmInteractor::groupDepositPointsByKey)
                .map(AtmInteractor::collectValues)
                .map(points -> CollectionUtils.filter(points,
                        point -> filterPred(weekendsAndWorkdaysOnly, feePercentFilter, point)));
    }

    @NonNull
    private List<DepositPoint> fetchRemote(AtmQuery query) {
        return remoteRepository.fetch(query);
    }

    private static Map<String, List<DepositPoint>> groupDepositPointsByKey(List<DepositPoint> depositPoints) {
        return CollectionUtils.groupBy(depositPoints, point -> formatDepositPoint(point));
    }

    // Оставляем по одной точке на каждую пару имя + адрес
    private static ArrayList<DepositPoint> collectValues(Map<String, List<DepositPoint>> map) {
        return CollectionUtils.map(map.values(), points -> points.get(0));
    }

    /**
     * With the flag set, a point that is not open all day is rejected before the fee is checked;
     * with the flag cleared, only the fee check decides.
     */
    private static boolean filterPred(boolean weekendsAndWorkdaysOnly, FeePercent feePercentFilter, DepositPoint point) {
        if (weekendsAndWorkdaysOnly && !point.isAllDay()) {
            return false;
        }
        return point.feePercentLessThan(feePercentFilter);
    }

    @NonNull
    private static String formatDepositPoint(DepositPoint point) {
        // Name and address are joined without a separator, so name "Bank" and address "Main 1"
        // give the key "BankMain 1".
        return point.getName() + point.getAddress();
    }

}
