/*
 * Drives the shared-account screen's background work and reports results through the Callback
 * interface. Three loader starters enable the shared account, refresh the current client and
 * refresh its shared-account list, while two interactors supply an Rx stream of single account
 * updates and the add-event request, both held in one CompositeDisposable. A successful enable or
 * client refresh stores the current client in Configuration and then chains into a shared-account
 * refresh. Each operation brackets its work with indicateLoadingState, whose first flag is true
 * for the modal operations (enable, add event) and false for the refreshes, and whose second flag
 * turns the indicator on or off.
 */
package ru.yandex.direct.ui.fragment.sharedaccount;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.loader.app.LoaderManager;

import java.util.Collections;
import java.util.List;

import ru.yandex.direct.Configuration;
import ru.yandex.direct.YandexDirectApp;
import ru.yandex.direct.domain.account.management.SharedAccount;
import ru.yandex.direct.domain.clients.ClientInfo;
import ru.yandex.direct.domain.enums.EventType;
import ru.yandex.direct.domain.enums.YesNo;
import ru.yandex.direct.interactor.InteractorComponent;
import ru.yandex.direct.interactor.account.SharedAccountInteractor;
import ru.yandex.direct.interactor.events.DirectHandlesInteractor;
import ru.yandex.direct.loaders.AbstractStarter;
import ru.yandex.direct.loaders.FragmentLoaders;
import ru.yandex.direct.loaders.OnLoadFinishedCallback;
import ru.yandex.direct.loaders.impl.client.ClientInfoLoader;
import ru.yandex.direct.loaders.impl.shared.account.EnableSharedAccountLoader;
import ru.yandex.direct.loaders.impl.shared.account.UpdateAccountsLoader;
import ru.yandex.direct.ui.callback.LoadingStateCallback;

import io.reactivex.disposables.Disposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class SharedAccountFragmentLoaders extends FragmentLoaders<SharedAccountFragmentLoaders.Callback> {
    private static final String TAG = "SharedAccountFr6Loaders";

    @NonNull
    private final UpdateAccountsLoader.Starter updateAccountsLoader;
    @NonNull
    private final EnableSharedAccountLoader.Starter enableSharedAccountLoader;
    @NonNull
    private final ClientInfoLoader.Starter updateClientLoader;

    /**
     * Holds the update-stream subscription and every add-event request until onDestroyView
     * disposes them.
     */
    @NonNull
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    @NonNull
    private final DirectHandlesInteractor directHandlesInteractor;
    @NonNull
    private final SharedAccountInteractor sharedAccountInteractor;

    public SharedAccountFragmentLoaders(Context context, LoaderManager loaderManager, Callback callback) {
        super(context, loaderManager, callback);

        this.updateAccountsLoader = createUpdateAccountsLoader();
        this.enableSharedAccountLoader = createEnableSharedAccountLoader();
        this.updateClientLoader = createUpdateClientLoader();

        directHandlesInteractor = YandexDirectApp.getInjector().get(InteractorComponent.class)
                .getDirectHandlesInteractor();
        sharedAccountInteractor = YandexDirectApp.getInjector().get(InteractorComponent.class)
                .getSharedAccountInteractor();

        // Must stay after the interactor assignments above, because the subscription reads
        // sharedAccountInteractor and would hit a null field if moved earlier.
        beginListenSharedAccountUpdates();
    }

    private void beginListenSharedAccountUpdates() {
        Disposable sharedAccountDisposable = sharedAccountInteractor.getSharedAccountUpdates()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleSharedAccountUpdate);

        compositeDisposable.add(sharedAccountDisposable);
    }

    private void handleAddEventSuccess() {
        mCallback.indicateLoadingState(true, false);
        mCallback.onEventAdded();
    }

    /**
     * Turns the modal indicator off and reports a modal error with the throwable's message,
     * passing -1 where the loaders pass their numeric error code.
     */
    private void handleAddEventError(Throwable e) {
        mCallback.indicateLoadingState(true, false);
        mCallback.onLoadingError(LoadingStateCallback.ErrorType.MODAL_ERROR, e.getMessage(), -1);
    }

    /**
     * Wraps the single update in a one-element list so the callback gets the same shape as a full
     * refresh; updates that arrive while mCallback is null are dropped.
     */
    private void handleSharedAccountUpdate(SharedAccount sharedAccount) {
        if (mCallback != null) {
            mCallback.onUpdateSharedAccounts(Collections.singletonList(sharedAccount));
        }
    }

    /**
     * Turns the modal indicator on, then sends the event; success and failure both turn it off
     * again, and success also calls onEventAdded.
     */
    public void addEvent(@NonNull EventType type, @NonNull SharedAccount sharedAccount) {
        mCallback.indicateLoadingState(true, true);
        Disposable addEventDisposable = directHandlesInteractor.addSharedAccountEvent(type, sharedAccount)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> handleAddEventSuccess(),
                        throwable -> handleAddEventError(throwable));

        compositeDisposable.add(addEventDisposable);
    }

    /**
     * Starts EnableSharedAccountLoader with the current client's login; without a current client
     * it logs and turns the modal indicator straight back off, since no loader callback will run
     * to do it.
     */
    public void enableSharedAccountForCurrentUser() {
        mCallback.indicateLoadingState(true, true);
        ClientInfo clientInfo = Configuration.get().getCurrentClient();
        if (clientInfo != null) {
            enableSharedAccountLoader.startLoading(clientInfo.login);
        } else {
            Log.e(TAG, "unable to enable shared account: config.getCurrentClient() == null.");
            mCallback.indicateLoadingState(true, false);
        }
    }

    /**
     * Reloads the current client by login; a missing client or login is logged and the non-modal
     * indicator is reset at once.
     */
    public void updateCurrentClientInfo() {
        mCallback.indicateLoadingState(false, true);
        ClientInfo clientInfo = Configuration.get().getCurrentClient();
        if (clientInfo != null) {
            if (clientInfo.login != null) {
                updateClientLoader.loadClientByName(clientInfo.login);
            } else {
                Log.e(TAG, "unable to update current client info: config.getCurrentClient().login == null.");
                mCallback.indicateLoadingState(false, false);
            }
        } else {
            Log.e(TAG, "unable to update current client info: config.getCurrentClient() == null.");
            mCallback.indicateLoadingState(false, false);
        }
    }

    /**
     * Refreshes the shared-account list for the current client's login and tells the loader
     * whether the configuration is an agency one; the list arrives in onUpdateSharedAccounts.
     */
    public void updateCurrentClientSharedAccounts() {
        mCallback.indicateLoadingState(false, true);
        Configuration config = Configuration.get();
        ClientInfo clientInfo = config.getCurrentClient();
        if (clientInfo != null) {
            updateAccountsLoader.updateSharedAccounts(clientInfo.login, config.isAgency());
        } else {
            Log.e(TAG, "unable to update shared accounts: config.getCurrentClient() == null.");
            mCallback.indicateLoadingState(false, false);
        }
    }

    @NonNull
    private EnableSharedAccountLoader.Starter createEnableSharedAccountLoader() {
        // On success, marks the stored current client as having the shared account enabled, saves
        // it back, then refreshes the account list so the new state is shown.
        return new EnableSharedAccountLoader.Starter(mContext, mLoaderManager, new OnLoadFinishedCallback<Void>() {
            @Override
            public void onSuccess(@Nullable Void data) {
                ClientInfo clientInfo = Configuration.get().getCurrentClient();
                if (clientInfo == null) {
                    return;
                }
                clientInfo.sharedAccountEnabled = YesNo.Yes;
                Configuration.get().setCurrentClient(clientInfo);
                updateCurrentClientSharedAccounts();
            }

            @Override
            public void onDone() {
                // Closes the modal indicator opened in enableSharedAccountForCurrentUser; errors
                // from this loader are modal, unlike those from the refresh loaders.
                mCallback.indicateLoadingState(true, false);
            }

            @Override
            public void onError(int code, @Nullable String msg) {
                mCallback.onLoadingError(LoadingStateCallback.ErrorType.MODAL_ERROR, msg, code);
            }
        });
    }

    @NonNull
    private UpdateAccountsLoader.Starter createUpdateAccountsLoader() {
        // Errors here are the non-modal ERROR type, and the list is passed on as the loader gives
        // it, possibly null.
        return new UpdateAccountsLoader.Starter(mContext, mLoaderManager, new OnLoadFinishedCallback<List<SharedAccount>>() {
            @Override
            public void onSuccess(@Nullable List<SharedAccount> accounts) {
                mCallback.onUpdateSharedAccounts(accounts);
            }

            @Override
            public void onDone() {
                mCallback.indicateLoadingState(false, false);
            }

            @Override
            public void onError(int code, @Nullable String msg) {
                mCallback.onLoadingError(LoadingStateCallback.ErrorType.ERROR, msg, code);
            }
        });
    }

    @NonNull
    private ClientInfoLoader.Starter createUpdateClientLoader() {
        return new ClientInfoLoader.Starter(mContext, mLoaderManager,
                new OnLoadFinishedCallback<ClientInfo>() {
                    @Override
                    public void onSuccess(@Nullable ClientInfo info) {
                        // A null result leaves the stored client untouched and skips the account
                        // refresh.
                        if (info != null) {
                            Configuration.get().setCurrentClient(info);
                            updateCurrentClientSharedAccounts();
                        }
                    }

                    @Override
                    public void onDone() {
                        mCallback.indicateLoadingState(false, false);
                    }

                    @Override
                    public void onError(int code, @Nullable String msg) {
                        mCallback.onLoadingError(LoadingStateCallback.ErrorType.ERROR, msg, code);
                    }
                }
        );
    }

    @Override
    public boolean isLoading() {
        // Counts only the two refresh starters; the enable starter is reported on its own by
        // isModalLoading.
        return AbstractStarter.isAnyRunning(mLoaderManager,
                updateAccountsLoader,
                updateClientLoader);
    }

    @Override
    public boolean isModalLoading() {
        return enableSharedAccountLoader.isRunningOn(mLoaderManager);
    }

    /**
     * Ends the update subscription and any add-event request still in flight, so their results no
     * longer reach mCallback; RxJava disposes anything later added to a disposed composite at
     * once.
     */
    public void onDestroyView() {
        compositeDisposable.dispose();
    }

    /**
     * onUpdateSharedAccounts gets either a full list from a refresh or a one-element list from the
     * update stream.
     */
    public interface Callback extends LoadingStateCallback {
        void onUpdateSharedAccounts(@Nullable List<SharedAccount> sharedAccounts);

        void onEventAdded();
    }
}
