/*
 * Drives the agency client picker. When a view attaches, the presenter subscribes to its back
 * clicks, list item clicks, refresh swipes and search text, then shows the loading state and
 * starts a search with the saved query. Each search cancels the one before it, and results or
 * errors reach the view only while it is attached. searchQuery and errorMessage survive recreation
 * through the state saver, so a restored screen repeats the last query and first shows the last
 * inline error.
 */
package ru.yandex.direct.newui.clients;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evernote.android.state.State;

import java.util.List;

import ru.yandex.direct.domain.clients.ClientInfo;
import ru.yandex.direct.interactor.auth.PassportInteractor;
import ru.yandex.direct.interactor.clients.SearchAgencyClientsInteractor;
import ru.yandex.direct.newui.base.BasePresenter;
import ru.yandex.direct.newui.base.ItemClickEvent;
import ru.yandex.direct.newui.error.ErrorSeverity;
import ru.yandex.direct.newui.error.resolution.ErrorResolution;
import ru.yandex.direct.util.singletones.Utils;

import io.reactivex.Maybe;
import io.reactivex.internal.operators.maybe.MaybeCallbackObserver;
import io.reactivex.Scheduler;
import io.reactivex.internal.functions.Functions;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class AgencyClientsPresenter extends BasePresenter<AgencyClientsView> {

    @NonNull
    private final SearchAgencyClientsInteractor searchClientsInteractor;

    @Nullable
    private Disposable searchDisposable;

    /**
     * Updated on each debounced text change and reused by refresh swipes and by the search run on
     * attach.
     */
    @State
    @NonNull
    String searchQuery = "";

    /**
     * Set only for the severities handled inline in onErrorResolved and cleared at the start of
     * every search.
     */
    @State
    @Nullable
    String errorMessage = null;

    public AgencyClientsPresenter(@NonNull ErrorResolution errorResolution,
                                  @NonNull Scheduler mainThreadScheduler,
                                  @NonNull SearchAgencyClientsInteractor searchClientsInteractor,
                                  @NonNull PassportInteractor passportInteractor) {
        super(passportInteractor, errorResolution, mainThreadScheduler);

        this.searchClientsInteractor = searchClientsInteractor;
    }

    @Override
    public void onViewAttached(@NonNull AgencyClientsView view) {
        super.onViewAttached(view);

        // A swipe repeats the current query with forceDownload true; typing and attaching search
        // with false.
        addDisposable(view.getRefreshSwipes()
                .subscribe(v -> searchAgencyClients(searchQuery, true)));

        // Only the first back click and the first item click are handled.
        Maybe backClicks = view.getBackClicks().firstElement();
        Consumer onBackClick = o -> view.finish();
        MaybeCallbackObserver backClicksObserver = new MaybeCallbackObserver<>(onBackClick, Functions.ERROR_CONSUMER, Functions.EMPTY_ACTION);
        backClicks.subscribe(backClicksObserver);
        addDisposable(backClicksObserver);

        Maybe itemClicks = view.getAdapter().getClicks().firstElement();
        Consumer onItemClick = event -> onAgencyClientClick((ClientInfo) ((ItemClickEvent) event).getItem());
        MaybeCallbackObserver itemClicksObserver = new MaybeCallbackObserver<>(onItemClick, Functions.ERROR_CONSUMER, Functions.EMPTY_ACTION);
        itemClicks.subscribe(itemClicksObserver);
        addDisposable(itemClicksObserver);

        addDisposable(view.getSearchQueryChanges()
                .subscribe(query -> {
                    searchQuery = query;
                    searchAgencyClients(query, false);
                }));

        // Shows an error restored from saved state before the new search starts.
        if (errorMessage != null) {
            view.showError(errorMessage);
        }

        // Pull-to-refresh stays off and the central indicator stays on until indicateLoadingEnd
        // runs on results or on an error.
        view.setSwipeRefreshEnabled(false);
        view.showLoadingIndicator(true);
        view.showSwipeRefresh(false);
        searchAgencyClients(searchQuery, false);
    }

    private void indicateLoadingEnd(@NonNull AgencyClientsView view) {
        view.showSwipeRefresh(false);
        view.setSwipeRefreshEnabled(true);
        view.showLoadingIndicator(false);
    }

    @Override
    public void onError(@NonNull String errorMessage, @NonNull Throwable error) {
        // Loading indicators are reset before the base class handles the error, so a failed search
        // does not leave the spinner running.
        ifAttached(AgencyClientsPresenter.this::indicateLoadingEnd);
        super.onError(errorMessage, error);
    }

    @Override
    public void onErrorResolved(@NonNull ErrorSeverity severity, @NonNull String errorMessage) {
        // These four severities are shown in the screen's error label and kept for state saving;
        // other severities get the base handling.
        if (Utils.in(severity, ErrorSeverity.ERROR, ErrorSeverity.MODAL_ERROR, ErrorSeverity.NETWORK_ERROR,
                ErrorSeverity.WARNING)) {
            this.errorMessage = errorMessage;
            ifAttached(view -> view.showError(errorMessage));
        } else {
            super.onErrorResolved(severity, errorMessage);
        }
    }

    private void searchAgencyClients(@NonNull String nameContains, boolean forceDownload) {
        errorMessage = null;

        // Disposing the previous search means a slower earlier query cannot overwrite the results
        // of a newer one.
        if (searchDisposable != null) {
            searchDisposable.dispose();
        }
        searchDisposable = searchClientsInteractor.searchAgencyClients(nameContains, forceDownload)
                .observeOn(getMainThreadScheduler())
                .subscribe(this::showAgencyClients, onError("searchAgencyClients"));
        addDisposable(searchDisposable);
    }

    private void showAgencyClients(@NonNull List<ClientInfo> clients) {
        ifAttached(view -> {
            indicateLoadingEnd(view);
            // Usually null here, since the search cleared it, which hides any earlier error label.
            view.showError(errorMessage);
            view.showNothingFound(clients.size() == 0);
            // The list is replaced, not merged: clearAll, then addAll with the new results; an
            // empty result also shows the nothing-found label.
            view.getAdapter().clearAll();
            view.getAdapter().addAll(clients);
        });
    }

    private void onAgencyClientClick(@NonNull ClientInfo clientInfo) {
        ifAttached(view -> view.finishWithResult(clientInfo));
    }
}
