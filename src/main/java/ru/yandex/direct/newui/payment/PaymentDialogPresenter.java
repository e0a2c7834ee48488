/*
 * Presenter for the payment bottom sheet that adds nothing of its own. It passes the passport
 * interactor, error resolution and main-thread scheduler to BasePresenter, which supplies all its
 * behaviour. PaymentDialogFragment gets it from PaymentComponent.
 */
package ru.yandex.direct.newui.payment;

import androidx.annotation.NonNull;

import ru.yandex.direct.interactor.auth.PassportInteractor;
import ru.yandex.direct.newui.base.BasePresenter;
import ru.yandex.direct.newui.error.resolution.ErrorResolution;

import io.reactivex.Scheduler;

public class PaymentDialogPresenter extends BasePresenter<PaymentDialogView> {

  public PaymentDialogPresenter(@NonNull PassportInteractor passportInteractor,
                                @NonNull ErrorResolution errorResolution,
                                @NonNull Scheduler mainThreadScheduler) {
    super(passportInteractor, errorResolution, mainThreadScheduler);
  }

}
