/*
 * Shows the pin-code check for an activity when the app-wide bus reports a pin-code trigger. While
 * the activity is started, a trigger event loads the stored pin code and, if it is enabled,
 * launches validation with request code 255. The activity must forward onActivityResult here so
 * that result is handled. All subscriptions share one CompositeDisposable, which is cleared on
 * ON_PAUSE.
 */
package ru.yandex.direct.util;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import ru.yandex.direct.YandexDirectApp;
import ru.yandex.direct.domain.DirectAppPinCode;
import ru.yandex.direct.eventbus.RxBus;
import ru.yandex.direct.eventbus.event.PinCodeTriggerEvent;
import ru.yandex.direct.interactor.InteractorComponent;
import ru.yandex.direct.interactor.pincode.PinCodeInteractor;
import ru.yandex.direct.newui.splash.SplashActivity;
import ru.yandex.direct.ui.fragment.ProgressDialogFragment;
import ru.yandex.direct.util.singletones.SystemUtils;
import ru.yandex.pincode.PinCodeActivity;

import io.reactivex.internal.functions.Functions;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class PinCodeInvoker implements LifecycleObserver {
    @NonNull
    private static final String TAG = "PinCodeInvoker";
    private final static int REQUEST_PIN_CODE = 255;

    @NonNull
    private final FragmentActivity activity;

    @NonNull
    private final PinCodeInteractor pinCodeInteractor;
    @NonNull
    private final RxBus rxBus;

    @NonNull
    private final CompositeDisposable compositeDisposable;

    /**
     * Registers itself on the activity lifecycle, so creating the object is enough to receive the
     * start and pause callbacks.
     */
    public PinCodeInvoker(@NonNull FragmentActivity activity) {
        this.activity = activity;
        pinCodeInteractor = YandexDirectApp.getInjector().get(InteractorComponent.class).getPinCodeInteractor();
        rxBus = YandexDirectApp.getInjector().getApplicationComponent().getRxBus();
        this.compositeDisposable = new CompositeDisposable();
        activity.getLifecycle().addObserver(this);
    }

    private void handlePinCode(DirectAppPinCode pin) {
        if (pin.isEnabled()) {
            SystemUtils.validatePin(activity, REQUEST_PIN_CODE, pin.getCode());
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    private void onStart() {

        // Subscribes on each ON_START; the subscription lasts until the next ON_PAUSE clears the
        // container.
        Disposable disposable = rxBus.listen(PinCodeTriggerEvent.class)
                .subscribe(this::handleTriggerEvent);

        compositeDisposable.add(disposable);
    }

    private void showPinCodeScreen() {
        // Switches to the main thread before validation starts an activity; load errors go to
        // RxJava's default error consumer.
        Disposable disposable = pinCodeInteractor.getPinCode()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handlePinCode, Functions.ERROR_CONSUMER);

        compositeDisposable.add(disposable);
    }

    // Обработка результата активити пинкода
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        switch (requestCode) {
            case PinCodeInvoker.REQUEST_PIN_CODE: {

                // A cancelled check or missing result data sends the whole task to the background
                // instead of showing the activity.
                if (resultCode != Activity.RESULT_OK || (null == data)) {
                    activity.moveTaskToBack(true);
                    return;
                }

                // Adds a subscription to trigger events that ignores them; it is disposed with the
                // rest on the next pause.
                Disposable disposable = rxBus.listen(PinCodeTriggerEvent.class)
                        .subscribe();

                compositeDisposable.add(disposable);

                // A forgotten pin shows an opaque progress dialog and starts SplashActivity with
                // FLAG_ACTIVITY_CLEAR_TOP and the reset extra set to true.
                if (PinCodeActivity.getExtraPinCode(data).isForgotten()) {
                    ProgressDialogFragment.showOpaque(activity.getSupportFragmentManager(), true);

                    Intent intent = new Intent(activity.getApplicationContext(), SplashActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.putExtra("SplashActivity.EXTRA_PERFORM_PIN_CODE_RESET", true);
                    activity.startActivity(intent);
                }
                break;
            }
        }
    }

    private void handleTriggerEvent(PinCodeTriggerEvent pinCodeTriggerEvent) {
        showPinCodeScreen();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    private void onPause() {
        compositeDisposable.clear();
    }
}
