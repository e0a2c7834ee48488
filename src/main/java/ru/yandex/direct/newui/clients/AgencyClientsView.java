/*
 * Lists what the agency clients presenter needs from its screen: input streams for back clicks,
 * refresh swipes and search text, the client adapter, and commands to show loading, empty and
 * error states or to finish with a chosen client.
 */
package ru.yandex.direct.newui.clients;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import ru.yandex.direct.domain.clients.ClientInfo;
import ru.yandex.direct.newui.base.AdapterProvider;
import ru.yandex.direct.newui.base.BaseView;

import io.reactivex.Observable;

interface AgencyClientsView extends BaseView, AdapterProvider<ClientInfo>, LifecycleOwner {

    void finish();

    @NonNull
    Observable<Object> getBackClicks();

    @NonNull
    Observable<Object> getRefreshSwipes();

    @NonNull
    Observable<String> getSearchQueryChanges();

    void finishWithResult(@NonNull ClientInfo clientInfo);

    void setSwipeRefreshEnabled(boolean enabled);

    void showLoadingIndicator(boolean show);

    void showSwipeRefresh(boolean show);

    void showNothingFound(boolean show);

    void showError(@Nullable String message);
}
