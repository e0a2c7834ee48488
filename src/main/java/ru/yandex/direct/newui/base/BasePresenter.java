/*
 * Ties a view's attach and detach to subscriptions, saved state and error handling. attachView
 * stores the view, restores @State fields from the bundle, then calls onViewAttached. detachView
 * clears every subscription added through addDisposable, calls onViewDetached, then drops the
 * view. Each overridable hook is run between mMethodCallHelper.reset and checkMethodWasCalled, and
 * the base hooks call confirmMethodCall; together with @CallSuper this pairs each override with
 * its super call. Errors flow from onError(tag) through the onError hook into ErrorResolution, and
 * back through acceptError to logout or token refresh.
 */
package ru.yandex.direct.newui.base;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.evernote.android.state.StateSaver;

import ru.yandex.direct.interactor.auth.PassportInteractor;
import ru.yandex.direct.newui.error.ErrorResolver;
import ru.yandex.direct.newui.error.ErrorSeverity;
import ru.yandex.direct.newui.error.resolution.ErrorResolution;
import ru.yandex.direct.util.CheckMethodCallHelper;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.Scheduler;
import io.reactivex.internal.functions.Functions;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.observers.CallbackCompletableObserver;
import io.reactivex.Completable;

/*
    Базовый класс для презентера.
    Дополнительно предоставляет задобства в виде:
        - Автоматической сериализации состояния
        - CompositeDisposable и метод addDisposable
        - Обработки обычных ошибок и авторизационных
        - Удобной диспатчизации в слушателей на MainThread
        - Автоматической подписки на lifecycle
 */
public abstract class BasePresenter<TView extends BaseView>
        implements Presenter<TView>, LifecycleObserver, ErrorResolver {

    /**
     * Cleared with clear, not dispose, on detach, so it stays usable for the next attached view.
     */
    @NonNull
    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    /**
     * Null whenever no view is attached, so callbacks go through ifAttached or check getView.
     */
    @Nullable
    private TView mView = null;

    @NonNull
    private final PassportInteractor mAuthenticationInteractor;

    @NonNull
    private final ErrorResolution mErrorResolution;

    @NonNull
    private final CheckMethodCallHelper mMethodCallHelper = new CheckMethodCallHelper();

    /**
     * Logout and token refresh results are observed on this scheduler before they touch the view.
     */
    @NonNull
    private final Scheduler mMainThreadScheduler;

    public BasePresenter(@NonNull PassportInteractor authenticationInteractor,
                         @NonNull ErrorResolution errorResolution,
                         @NonNull Scheduler mainThreadScheduler) {
        mAuthenticationInteractor = authenticationInteractor;
        mErrorResolution = errorResolution;
        mMainThreadScheduler = mainThreadScheduler;
    }

    @CallSuper
    public void onViewAttached(@NonNull TView view) {
        mMethodCallHelper.confirmMethodCall();
        // Registers this presenter to receive acceptError calls until onViewDetached detaches it.
        mErrorResolution.attachResolver(this);
        // Observing the view's lifecycle lets lifecycle-annotated methods in subclasses receive
        // its events while attached.
        if (view instanceof LifecycleOwner) {
            ((LifecycleOwner) view).getLifecycle().addObserver(this);
        }
    }


    @CallSuper
    public void onViewDetached(@NonNull TView view) {
        mMethodCallHelper.confirmMethodCall();
        mErrorResolution.detachResolver();
        if (view instanceof LifecycleOwner) {
            ((LifecycleOwner) view).getLifecycle().removeObserver(this);
        }
    }

    /**
     * Cancels every tracked subscription without detaching the view.
     */
    public final void clearDisposable() {
        mCompositeDisposable.clear();
    }

    @CallSuper
    public void onRestoreInstanceState(@NonNull Bundle bundle) {
        mMethodCallHelper.confirmMethodCall();
        // StateSaver copies @State-annotated fields of this presenter from the bundle.
        StateSaver.restoreInstanceState(this, bundle);
    }

    @CallSuper
    public void onSaveInstanceState(@NonNull Bundle bundle) {
        mMethodCallHelper.confirmMethodCall();
        StateSaver.saveInstanceState(this, bundle);
    }

    /**
     * Empty by default; it runs before ErrorResolution.resolve, so overrides see each error first.
     */
    public void onError(@NonNull String tag, @NonNull Throwable throwable) {
    }

    @Nullable
    public TView getView() {
        return mView;
    }

    public final void attachView(@NonNull TView view, @Nullable Bundle bundle) {
        // The view is set before state is restored and onViewAttached runs, so both can reach it
        // through getView.
        mView = view;
        if (bundle != null) {
            restoreInstanceState(bundle);
        }

        mMethodCallHelper.reset();
        onViewAttached(view);
        mMethodCallHelper.checkMethodWasCalled("onViewAttached(TView)");
    }

    public final void detachView(@NonNull TView view) {
        // Subscriptions are cleared before onViewDetached, so no result reaches the view during
        // teardown.
        mCompositeDisposable.clear();
        mMethodCallHelper.reset();
        onViewDetached(view);
        mMethodCallHelper.checkMethodWasCalled("onViewDetached()");
        // The view is dropped last, so onViewDetached can still use getView.
        mView = null;
    }

    @NonNull
    public final Bundle saveInstanceState() {
        Bundle result = new Bundle();
        mMethodCallHelper.reset();
        onSaveInstanceState(result);
        mMethodCallHelper.checkMethodWasCalled("onSaveInstanceState(Bundle)");
        return result;
    }

    @NonNull
    public final Consumer<Throwable> onError(@NonNull String tag) {
        // Meant for subscribe error callbacks; the tag goes to both the hook and the resolution.
        return throwable -> handleErrorAndResolve(tag, throwable);
    }

    public final void addDisposable(@NonNull Disposable disposable) {
        mCompositeDisposable.add(disposable);
    }

    private void restoreInstanceState(@NonNull Bundle bundle) {
        mMethodCallHelper.reset();
        onRestoreInstanceState(bundle);
        mMethodCallHelper.checkMethodWasCalled("onRestoreInstanceState(Bundle)");
    }

    /**
     * False from token refresh sends the user to the account manager.
     */
    private void onErrorResolved(@NonNull Boolean resolved) {
        if (!resolved) {
            ifAttached(view -> view.navigateToAccountManager());
        }
    }

    private void handleErrorAndResolve(String tag, Throwable throwable) {
        onError(tag, throwable);
        mErrorResolution.resolve(tag, throwable);
    }

    @Override
    public final void acceptError(@NonNull ErrorSeverity errorSeverity, @NonNull String message) {
        onErrorResolved(errorSeverity, message);
    }

    @Override
    public final void acceptError(@NonNull ErrorSeverity errorSeverity, int errorId) {
        // Without an attached view the resource id cannot be turned into text, so the error is
        // dropped.
        ifAttached(view -> acceptErrorInView(errorSeverity, errorId, view));
    }

    private void acceptErrorInView(ErrorSeverity errorSeverity, int errorId, BaseView view) {
        final String message = view.getResources().getString(errorId);
        acceptError(errorSeverity, message);
    }

    public void onErrorResolved(@NonNull ErrorSeverity errorSeverity, @NonNull String message) {
        // CRITICAL_ERROR logs out, then navigates to the account manager once logout completes.
        // The observer is tracked, so a detach cancels it. Severities other than the two handled
        // here do nothing.
        if (ErrorSeverity.CRITICAL_ERROR.equals(errorSeverity)) {
            Completable logout = mAuthenticationInteractor.performLogout()
                    .observeOn(getMainThreadScheduler());
            CallbackCompletableObserver observer = new CallbackCompletableObserver(this::runIfAttachedDefaultNow);
            logout.subscribe(observer);
            addDisposable(observer);
        } else if (ErrorSeverity.BAD_AUTH.equals(errorSeverity)) {
            // BAD_AUTH tries a token refresh; its boolean result goes to onErrorResolved(Boolean),
            // and its errors go to Functions.ERROR_CONSUMER.
            addDisposable(mAuthenticationInteractor.performTokenRefresh()
                    .observeOn(getMainThreadScheduler())
                    .subscribe(resolved -> onErrorResolved(resolved),
                            Functions.ERROR_CONSUMER));
        }
    }

    private void runIfAttachedDefaultNow() {
        ifAttached(view -> view.navigateToAccountManager());
    }

    public void ifAttached(@NonNull Consumer<TView> delegate) {
        final TView view = getView();
        if (view != null) {
            try {
                // Consumer.accept declares checked exceptions, so any failure is rethrown wrapped
                // in RuntimeException.
                delegate.accept(view);
            } catch (Exception e) {
                throw new RuntimeException("Exception has occurred in 'ifAttached' delegate.", e);
            }
        }
    }

    @Nullable
    public Lifecycle getLifecycle() {
        final Object view = getView();
        if (view instanceof LifecycleOwner) {
            return ((LifecycleOwner) view).getLifecycle();
        } else {
            return null;
        }
    }

    @NonNull
    public final Scheduler getMainThreadScheduler() {
        return mMainThreadScheduler;
    }
}
