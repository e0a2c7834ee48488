/*
 * View model that sends a magic link through a MagicLinkSender and reacts to its outcome. The
 * constructor builds the sender with two callbacks bound to this instance and registers it. On
 * success the magicLinkSent event is reported and the track is routed onward; on failure the
 * throwable is mapped to an EventError and posted. Both callbacks reach back into this view model
 * for authRouter, statefulReporter and the inherited error fields.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.internal.Intrinsics;

import com.yandex.passport.internal.analytics.DomikStatefulReporter;
import com.yandex.passport.internal.ui.EventError;
import com.yandex.passport.internal.ui.domik.LiteTrack;

public final class DomikViewModel extends BaseViewModel {

  public final MagicLinkSender interactor;

  public final AuthRouterHolder authRouter;

  public final DomikStatefulReporter statefulReporter;

  public DomikViewModel(
      ClientChooser clientChooser,
      ContextUtils contextUtils,
      AnalyticsHelper analyticsHelper,
      AccountProperties properties,
      AuthRouterHolder authRouter,
      DomikStatefulReporter statefulReporter) {
    super();

    Intrinsics.checkNotNullParameter(clientChooser, "clientChooser");
    Intrinsics.checkNotNullParameter(contextUtils, "contextUtils");
    Intrinsics.checkNotNullParameter(analyticsHelper, "analyticsHelper");
    Intrinsics.checkNotNullParameter(properties, "properties");
    Intrinsics.checkNotNullParameter(authRouter, "authRouter");
    Intrinsics.checkNotNullParameter(statefulReporter, "statefulReporter");

    // These are assigned before the callbacks are created, so they are already set when the sender
    // receives the callbacks.
    this.authRouter = authRouter;
    this.statefulReporter = statefulReporter;

    MagicLinkSender interactor = new MagicLinkSender(
        clientChooser,
        contextUtils,
        analyticsHelper,
        properties,
        new MagicLinkSuccessHandler(this),
        new LiteErrorHandler(this)
    );

    // The sender is registered with the base class before it is published in the interactor field.
    registerInteractor(interactor);

    this.interactor = interactor;
  }

  public static final class MagicLinkSuccessHandler extends FunctionReferenceImpl implements Function2 {

    public MagicLinkSuccessHandler(Object receiver) {
      // Describes a two-argument reference to onSuccess(LiteTrack, boolean) on the given receiver.
      super(2, receiver, DomikViewModel.class, "onSuccess", "onSuccess(Lcom/yandex/passport/internal/ui/domik/LiteTrack;Z)V", 0);
    }

    @Override
    public final Object invoke(Object track, Object i) {
      LiteTrack liteTrack = (LiteTrack)track;
      ((Boolean)i).booleanValue();
      Intrinsics.checkNotNullParameter(liteTrack, "p0");
      DomikViewModel receiver = (DomikViewModel)this.receiver;
      // The event is reported before routing, so it is recorded even if routing then throws.
      DomikEvent reporterEvent = DomikEvent.magicLinkSent;
      receiver.statefulReporter.h(reporterEvent);
      receiver.authRouter.route(liteTrack, true);
      return UnitValue.INSTANCE;
    }
  }

  public static final class LiteErrorHandler extends FunctionReferenceImpl implements Function2 {

    public LiteErrorHandler(Object receiver) {
      super(2, receiver, DomikViewModel.class, "onError", "onError(Lcom/yandex/passport/internal/ui/domik/LiteTrack;Ljava/lang/Throwable;)V", 0);
    }

    @Override
    public final Object invoke(Object track, Object error) {
      LiteTrack liteTrack = (LiteTrack)track;
      Throwable throwable = (Throwable)error;
      Intrinsics.checkNotNullParameter(liteTrack, "p0");
      Intrinsics.checkNotNullParameter(throwable, "p1");
      DomikViewModel receiver = (DomikViewModel)this.receiver;
      // The throwable is mapped to an EventError and posted through errorLiveData; nothing is
      // routed on failure.
      EventError errorCode = receiver.errorMapper.toEventError(throwable);
      receiver.errorLiveData.postValue(errorCode);
      return UnitValue.INSTANCE;
    }
  }
}
