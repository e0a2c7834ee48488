/*
 * Fills an onboarding page fragment when it attaches. The title and description resource ids from
 * the page go straight to the view, while the page's art is decoded into a Bitmap away from the
 * main thread. The decode runs on the injected io scheduler and its result is delivered on the
 * main-thread scheduler. The subscription is registered through addDisposable from the base
 * presenter. The bitmap is handed over through ifAttached, and a failure goes to the base onError
 * handler labelled with the method name.
 */
package ru.yandex.direct.newui.onboarding;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.annotation.NonNull;

import ru.yandex.direct.interactor.auth.PassportInteractor;
import ru.yandex.direct.newui.base.BasePresenter;
import ru.yandex.direct.newui.error.ErrorSeverity;
import ru.yandex.direct.newui.error.resolution.ErrorResolution;

import io.reactivex.Scheduler;
import io.reactivex.internal.operators.single.SingleFromCallable;

public class OnboardingPagePresenter extends BasePresenter<OnboardingPageFragment> {
  /**
   * Scheduler used only for the bitmap decode, kept apart from the main-thread scheduler held by
   * the base class.
   */
  @NonNull private final Scheduler ioScheduler;

  public OnboardingPagePresenter(@NonNull PassportInteractor passportInteractor,
                                 @NonNull ErrorResolution errorResolution,
                                 @NonNull Scheduler mainThreadScheduler,
                                 @NonNull Scheduler ioScheduler) {
    super(passportInteractor, errorResolution, mainThreadScheduler);
    this.ioScheduler = ioScheduler;
  }

  @Override
  public void onErrorResolved(@NonNull ErrorSeverity severity, @NonNull String errorMessage) {
    super.onErrorResolved(severity, errorMessage);

    // After the base handling, the fragment's failed-loading indicator is hidden, through the same
    // ifAttached guard.
    ifAttached(fragment -> fragment.setFailedLoadingVisible(false));
  }

  @Override
  public void onViewAttached(@NonNull OnboardingPageFragment view) {
    super.onViewAttached(view);

    // The page is read from the view itself, so the fragment must be able to return its page by
    // attach time.
    OnboardingPage page = view.getPage();

    view.showTitle(page.getTitleId());
    view.showDescription(page.getDescriptionId());

    // Every attach starts a new decode. Text is shown first and the art follows asynchronously.
    beginLoadOnboardingImage(view);
  }

  private void beginLoadOnboardingImage(@NonNull OnboardingPageFragment fragment) {
    // The callable runs only once subscribed, and then on ioScheduler; the success and error
    // callbacks run on the main-thread scheduler.
    addDisposable(new SingleFromCallable<>(() -> loadOnboardingImageFor(fragment))
        .subscribeOn(ioScheduler)
        .observeOn(getMainThreadScheduler())
        .subscribe(this::onSuccessLoadOnboardingImage, onError("beginLoadOnboardingImage")));
  }

  @NonNull
  private Bitmap loadOnboardingImageFor(@NonNull OnboardingPageFragment fragment) {
    return loadOnboardingImage(fragment);
  }

  @NonNull
  private Bitmap loadOnboardingImage(@NonNull OnboardingPageFragment fragment) {
    // RxJava's fromCallable treats a null result as an error. If decodeResource returns null, the
    // error handler runs instead of onSuccessLoadOnboardingImage.
    return BitmapFactory.decodeResource(fragment.getResources(), fragment.getPage().getArtId());
  }

  private void onSuccessLoadOnboardingImage(@NonNull Bitmap bitmap) {
    // The fragment captured when the load began is not reused here; the hand-off goes through
    // ifAttached, as in onErrorResolved.
    ifAttached(fragment -> showArt(bitmap, fragment));
  }

  private static void showArt(Bitmap bitmap, OnboardingPageFragment fragment) {
    fragment.showArt(bitmap);
  }

}
