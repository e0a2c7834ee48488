/*
 * Fetches the deposit points of an AtmQuery on the calling thread and maps them to DepositPoint
 * objects. The query's two corners become a bounding-box string, the call runs at once, and each
 * usable item is converted. An IOException becomes an UncheckedIOException. A failed status or an
 * empty body becomes an HttpResponseCodeException carrying the status code.
 */
package ru.yandex.direct.repository.atm;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import retrofit2.Response;
import ru.yandex.direct.domain.atmmap.DepositPoint;
import ru.yandex.direct.domain.atmmap.Position;
import ru.yandex.direct.repository.base.BaseRemoteRepository;
import ru.yandex.direct.web.atm.AtmApi;
import ru.yandex.direct.web.atm.AtmGetItem;
import ru.yandex.direct.web.exception.HttpResponseCodeException;

/**
 * Loads the deposit points inside a map rectangle. The rectangle goes to the server as
 * "latitude,longitude~latitude,longitude" of its two corners; items without coordinates or
 * properties are skipped.
 */
public class AtmRemoteRepository implements BaseRemoteRepository<AtmQuery, List<DepositPoint>> {
    @NonNull
    private final AtmApi atmApi;

    public AtmRemoteRepository(@NonNull AtmApi atmApi) {
        this.atmApi = atmApi;
    }

    @NonNull
    @Override
    public List<DepositPoint> fetch(@NonNull AtmQuery query) {
        final Response<List<AtmGetItem>> response;
        try {
            // execute() blocks until the response arrives, so fetch runs synchronously on whatever
            // thread calls it.
            response = atmApi.getDepositPoints(toBbox(query)).execute();
        } catch (IOException e) {
            // fetch declares no checked exceptions, so the IOException is wrapped rather than
            // thrown as is.
            throw new UncheckedIOException(e);
        }
        // A successful status with a null body is also an error, reported with that status code,
        // for example 200.
        if (!response.isSuccessful() || response.body() == null) {
            throw new HttpResponseCodeException(response.code());
        }
        final List<DepositPoint> points = new ArrayList<>();
        for (AtmGetItem item : response.body()) {
            final AtmGetItem.Properties properties = item.getProperties();
            // At least two coordinates are needed because the first two are read; any further ones
            // are ignored.
            if (item.getGeometry() == null || item.getGeometry().getCoordinates().size() < 2 || properties == null) {
                continue;
            }
            final List<Double> coordinates = item.getGeometry().getCoordinates();
            // The first two coordinates go to Position in their list order. Commission is passed
            // as received, while the three text fields become empty strings when null.
            points.add(new DepositPoint(item.getId(),
                    new Position(coordinates.get(0), coordinates.get(1)),
                    properties.getCommission(),
                    nonNull(properties.getWorkTime()),
                    nonNull(properties.getBalloonContentHeader()),
                    nonNull(properties.getBalloonContentBody())));
        }
        // The list is empty when the body is empty or every item was skipped.
        return points;
    }

    @NonNull
    private static String toBbox(@NonNull AtmQuery query) {
        final Position leftTop = query.getPositionLeftTop();
        final Position rightBottom = query.getPositionRightBottom();
        // Locale.US keeps a dot as the decimal separator whatever the device locale is. With %f
        // each value gets six decimals, for example corners (55.8, 37.5) and (55.7, 37.7) give
        // "55.800000,37.500000~55.700000,37.700000".
        return String.format(Locale.US, "%f,%f~%f,%f", leftTop.getLatitude(), leftTop.getLongitude(),
                rightBottom.getLatitude(), rightBottom.getLongitude());
    }

    @NonNull
    private static String nonNull(String value) {
        return value == null ? "" : value;
    }
}
