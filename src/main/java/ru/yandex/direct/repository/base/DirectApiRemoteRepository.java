package ru.yandex.direct.repository.base;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import lombok.SneakyThrows;
import retrofit2.Response;

import ru.yandex.direct.web.ApiInstanceHolder;
import ru.yandex.direct.web.api5.IDirectApi5;
import ru.yandex.direct.web.api5.result.ActionResult;
import ru.yandex.direct.web.api5.result.BaseArrayResult;
import ru.yandex.direct.web.api5.result.BaseResult;
import ru.yandex.direct.web.api5.result.CollectionGetItem;
import ru.yandex.direct.web.exception.ActionException;
import ru.yandex.direct.web.exception.ApiException;
import ru.yandex.direct.web.exception.HttpResponseCodeException;

/**
 * Base-class for repositories that execute Direct API
 * In addition to the basic implementation of the repository, it removes repetitive
 * Boilerplate code when implementing {@link BaseRemoteRepository}
 */
public abstract class DirectApiRemoteRepository<TQuery, TResult> implements BaseRemoteRepository<TQuery, TResult> {
    private static final long PAGINATED_QUERY_PAGE_SIZE = 2000;
    @NonNull
    private final ApiInstanceHolder<IDirectApi5> directApi5;

    public DirectApiRemoteRepository(@NonNull ApiInstanceHolder<IDirectApi5> directApi5) {
        this.directApi5 = directApi5;
    }

    /**
     * Execute paginated query and returns concatenated result
     *
     * Paginated queries in Direct API request data in chunks and requires subsequent execution of
     * such queries in order to update the data. This method will return concatenated items
     * of all pages.
     *
     * @param request query that executes paginated query
     * @param <T> result of paginated query
     */
    @NonNull
    @SneakyThrows
    public <T> List<T> getPaginated(@NonNull PaginatedRequest<T> request) {
        List<T> pendingResult = new ArrayList<>();
        // The API instance is fetched once, so every page goes through the same instance.
        IDirectApi5 api = getApi();

        // Offsets advance by whole pages: page 0 asks for offset 0, page 1 for 2000, page 2 for
        // 4000, each with limit 2000.
        for (long page = 0; ; page++) {
            CollectionGetItem<T> pageResult = validateResponse(
                    request.request(api, PAGINATED_QUERY_PAGE_SIZE, page * PAGINATED_QUERY_PAGE_SIZE)
            ).getResult();

            // A response with no result ends paging and returns the items gathered so far, which
            // is an empty list if this happens on the first page.
            if (pageResult == null) return pendingResult;

            List<T> pageItems = pageResult.getMainResult();
            pendingResult.addAll(pageItems);

            // A page shorter than 2000 items is taken as the last one; a final page of exactly
            // 2000 costs one more request, which must return fewer items or no result to stop.
            if (pageItems.size() != PAGINATED_QUERY_PAGE_SIZE) {
                // if last page
                break;
            }
        }

        return pendingResult;
    }

    /**
     * Represent a method that executes paginated query
     */
    public interface PaginatedRequest<T> {
        Response<BaseArrayResult<T>> request(@NonNull IDirectApi5 api, long limit, long offset) throws IOException;
    }

    /**
     * @see #validateResponse(Response)
     */
    @NonNull
    @SneakyThrows
    public <T extends ActionResult> List<T> validateActionResponse(@NonNull final Response<BaseArrayResult<T>> response) {
        CollectionGetItem<T> result = validateResponse(response).getResult();

        // A missing result is treated like a missing body; the checked IOException escapes
        // undeclared through SneakyThrows.
        if (result == null) {
            throw new IOException();
        }

        // main failure reasons could be found at warnings
        for (ActionResult warn : result.getMainResult()) {
            if (!warn.getErrors().isEmpty()) {
                throw new ActionException(warn.getErrors().get(0));
            }
        }

        return result.getMainResult();
    }

    /**
     * Validates that there are no transport or semantic errors
     *
     * Could: <br/>
     * - throw an {@link HttpResponseCodeException} if the response code is not 2xx <br/>
     * - throw an {@link ApiException} error code it the Direct API
     * If no errors are found, returns the response body
     */
    @NonNull
    @SneakyThrows
    public <TRes extends BaseResult> TRes validateResponse(@NonNull final Response<TRes> response) {
        // The checks run in order: HTTP status, then body presence, then the API error field. An
        // API error is therefore reported only for a successful HTTP response.
        if (!response.isSuccessful()) {
            throw new HttpResponseCodeException(response.code());
        }

        TRes body = response.body();
        if (body == null) {
            throw new IOException();
        }

        BaseResult.Error error = body.getError();
        if (error != null) {
            throw new ApiException(error.getErrorCode(), ApiException.getMessage(error.getErrorCode(), error.getErrorString(), error.getErrorDetails()));
        }

        return body;
    }

    /**
     * @see ApiInstanceHolder
     */
    @NonNull
    public IDirectApi5 getApi() {
        return directApi5.getApiInstance();
    }
}
