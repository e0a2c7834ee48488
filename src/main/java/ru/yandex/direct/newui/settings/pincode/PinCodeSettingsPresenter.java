/*
 * Loads, saves and disables the app pin code through PinCodeInteractor and pushes the result to
 * the attached fragment. Attaching the view calls updateUi, which reads the stored pin and shows
 * whether it is enabled. Turning the switch on asks the fragment to create a pin, whose result
 * comes back through onPasswordChanged; turning it off disables the pin directly. Each save or
 * disable clears earlier subscriptions and shows a progress dialog, and on error it hides the
 * dialog and reloads the stored state. View calls go through ifAttached, so results that arrive
 * while detached touch no view.
 */
package ru.yandex.direct.newui.settings.pincode;

import androidx.annotation.NonNull;

import ru.yandex.direct.domain.DirectAppPinCode;
import ru.yandex.direct.interactor.auth.PassportInteractor;
import ru.yandex.direct.interactor.pincode.PinCodeInteractor;
import ru.yandex.direct.newui.base.BasePresenter;
import ru.yandex.direct.newui.error.resolution.ErrorResolution;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Scheduler;
import io.reactivex.internal.observers.CallbackCompletableObserver;
import io.reactivex.Completable;

public class PinCodeSettingsPresenter extends BasePresenter<PinCodeSettingsFragment> {

    @NonNull
    private final PinCodeInteractor mInteractor;

    @SuppressWarnings("WeakerAccess") // dagger
    public PinCodeSettingsPresenter(@NonNull PassportInteractor passportInteractor,
            @NonNull ErrorResolution errorResolution,
            @NonNull Scheduler mainThreadScheduler,
            @NonNull PinCodeInteractor interactor) {
        super(passportInteractor, errorResolution, mainThreadScheduler);
        mInteractor = interactor;
    }

    public void onPasswordChanged(@NonNull DirectAppPinCode pinCode) {
        clearDisposable();
        ifAttached(PinCodeSettingsPresenter::showLoadingOnPasswordSave);
        // Results are moved to the Android main thread because the callbacks touch views.
        Completable completable = mInteractor.saveAndEnable(pinCode).observeOn(AndroidSchedulers.mainThread());
        // On error, the dialog is hidden and updateUi reloads the stored pin, so the switch
        // returns to the saved state rather than staying on.
        CallbackCompletableObserver observer = new CallbackCompletableObserver(error -> {
            ifAttached(view -> view.showLoading(false));
            updateUi();
        }, () -> ifAttached(PinCodeSettingsPresenter::showPasswordEnabledAfterChange));
        completable.subscribe(observer);
        // The observer is itself a Disposable, so it is registered with the presenter after
        // subscribing.
        addDisposable(observer);
    }

    /**
     * Reached only for user toggles, since the fragment detaches its switch listener while setting
     * the state.
     */
    public void onSwitchStateChanged(boolean isEnabled) {
        if (isEnabled) {
            clearDisposable();
            // -- Включение: создаём новый пин-код.
            ifAttached(PinCodeSettingsFragment::changePinCode);
        } else {
            clearDisposable();
            ifAttached(PinCodeSettingsPresenter::showLoadingOnSwitchDisable);
            Completable completable = mInteractor.disablePinCode().observeOn(AndroidSchedulers.mainThread());
            CallbackCompletableObserver observer = new CallbackCompletableObserver(error -> {
                ifAttached(view -> view.showLoading(false));
                // On failure the reload puts the switch back to on if the pin is still stored as
                // enabled.
                updateUi();
            }, () -> ifAttached(PinCodeSettingsPresenter::showPasswordDisabledAfterSwitch));
            completable.subscribe(observer);
            addDisposable(observer);
        }
    }

    /**
     * Failures are passed to onError tagged "updateUi" rather than shown by this class.
     */
    public void updateUi() {
        addDisposable(mInteractor.getPinCode()
                .observeOn(getMainThreadScheduler())
                .subscribe(pinCode -> ifAttached(view -> showPinCodeState(pinCode, view)), onError("updateUi")));
    }

    @Override
    public void onViewAttached(@NonNull PinCodeSettingsFragment view) {
        super.onViewAttached(view);
        // Every attach reloads the state, which moves the fragment past its initial loading
        // indicator.
        updateUi();
    }

    private static void showPinCodeState(DirectAppPinCode pinCode, PinCodeSettingsFragment view) {
        // Also hides any progress dialog left over from a save or disable.
        view.showLoading(false);
        view.showPasswordIsEnabled(pinCode.isEnabled());
    }

    private static void showPasswordDisabledAfterSwitch(PinCodeSettingsFragment view) {
        view.showLoading(false);
        // Shows the disabled state without reloading, since the disable call has completed.
        view.showPasswordIsEnabled(false);
    }

    private static void showLoadingOnSwitchDisable(PinCodeSettingsFragment view) {
        view.showLoading(true);
    }

    private static void showLoadingOnPasswordSave(PinCodeSettingsFragment view) {
        view.showLoading(true);
    }

    private static void showPasswordEnabledAfterChange(PinCodeSettingsFragment view) {
        view.showLoading(false);
        // Shows the enabled state without reloading, since the save call has completed.
        view.showPasswordIsEnabled(true);
    }

}
