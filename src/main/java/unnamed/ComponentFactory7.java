/*
 * Dagger factory that builds one of two components, and the constructor used decides which. The
 * all-provider constructor sets kind 0, and get() then builds an AccountsComponent from six
 * providers, the sixth stored in extra. The PaymentConfig constructor sets kind 1, and get() then
 * builds a PaymentComponent from the config's settings and options plus five providers. Every call
 * to get() calls the providers again, checks the provided values for null and assembles a
 * component from them.
 */
package unnamed;

import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.os.Parcelable;

import com.yandex.payment.sdk.core.data.AppInfo;
import com.yandex.payment.sdk.core.data.BrowserCard;
import com.yandex.payment.sdk.core.data.ConsoleLoggingMode;
import com.yandex.payment.sdk.core.data.GooglePayAllowedCardNetworks;
import com.yandex.payment.sdk.core.data.GooglePayData;
import com.yandex.payment.sdk.core.data.Merchant;
import com.yandex.payment.sdk.core.data.Payer;
import com.yandex.payment.sdk.core.data.PaymentMethodsFilter;
import com.yandex.payment.sdk.core.data.PaymentSdkEnvironment;
import com.yandex.payment.sdk.model.data.AdditionalSettings;

import java.util.List;

public final class ComponentFactory7 implements dagger.internal.Factory {

   /**
    * Set only by the constructors: 1 for the PaymentConfig constructor and 0 for the all-provider
    * one. Its value fixes how extra is cast in get().
    */
   public final int kind;
   public final Provider firstProvider;
   public final Provider secondProvider;
   public final Provider thirdProvider;
   public final Provider fourthProvider;
   public final Provider fifthProvider;
   /**
    * Holds a PaymentConfig when kind is 1 and a Provider that yields a Clock2 when kind is 0.
    */
   public final Object extra;

   public ComponentFactory7(final PaymentConfig paymentConfig, final Provider provider1, final Provider provider2, final Provider provider3, final Provider provider4, final Provider provider5) {
      this.kind = 1;
      this.extra = paymentConfig;
      this.firstProvider = provider1;
      this.secondProvider = provider2;
      this.thirdProvider = provider3;
      this.fourthProvider = provider4;
      this.fifthProvider = provider5;
   }

   /**
    * Both constructors take six arguments, and the static type of the first argument decides which
    * one runs, and so which component get() builds.
    */
   public ComponentFactory7(final Provider firstProvider, final Provider secondProvider, final Provider thirdProvider, final Provider fourthProvider, final Provider fifthProvider, final Provider extra) {
      this.kind = 0;
      this.firstProvider = firstProvider;
      this.secondProvider = secondProvider;
      this.thirdProvider = thirdProvider;
      this.fourthProvider = fourthProvider;
      this.fifthProvider = fifthProvider;
      this.extra = extra;
   }

   @Override
   public final Object get() {
      // The fields are copied to locals once, but each provider's get() is still called on every
      // invocation.
      int kind = this.kind;
      Object extra = this.extra;
      Provider fifth = this.fifthProvider;
      Provider fourth = this.fourthProvider;
      Provider third = this.thirdProvider;
      Provider second = this.secondProvider;
      Provider first = this.firstProvider;
      switch(kind) {
      case 0:
         // The first to fifth providers fill the account manager helper, database, backuper,
         // repairer and reporter slots in that order, and the extra provider supplies the clock.
         return new AccountsComponent((AndroidAccountManagerHelper)first.get(), (DatabaseHelper)second.get(), (AccountsBackuper)third.get(), (CorruptedAccountRepairer)fourth.get(), (EventReporter2)fifth.get(), (Clock2)((Provider)extra).get());
      default:
         // Any kind other than 0 reaches this branch, and only the PaymentConfig constructor
         // produces that.
         PaymentConfig config = (PaymentConfig)extra;
         ItemBinding factory = (ItemBinding)first.get();
         Payer payer = (Payer)second.get();
         Merchant merchant = (Merchant)third.get();
         CallbacksHolder callbacksHolder = (CallbacksHolder)fourth.get();
         PaymentComponentSource additionalComponent = (PaymentComponentSource)fifth.get();
         // Each provided value is checked for null before use, and a null throws before the
         // component is built.
         Intrinsics.checkNotNullParameter(factory, "factory");
         Intrinsics.checkNotNullParameter(payer, "payer");
         Intrinsics.checkNotNullParameter(merchant, "merchant");
         Intrinsics.checkNotNullParameter(callbacksHolder, "callbacksHolder");
         Intrinsics.checkNotNullParameter(additionalComponent, "additionalComponent");
         Context appContext = factory.appContext;
         Intrinsics.checkNotNullExpressionValue(appContext, "appContext");
         PaymentSdkEnvironment environment = factory.environment;
         Intrinsics.checkNotNullParameter(environment, "environment");
         ConsoleLoggingMode consoleLoggingMode = factory.consoleLoggingMode;
         Intrinsics.checkNotNullParameter(consoleLoggingMode, "consoleLoggingMode");
         int metricaInitMode = factory.metricaInitMode;
         // metricaInitMode is an int, so it goes through EnumChecks rather than Intrinsics.
         EnumChecks.checkNotNullParameter(metricaInitMode, "metricaInitMode");
         Parcelable.Creator<GooglePayAllowedCardNetworks> creator = GooglePayAllowedCardNetworks.CREATOR;
         AdditionalSettings settings = config.additionalSettings;
         AppInfo appInfo = settings.d;
         Intrinsics.checkNotNullParameter(appInfo, "appInfo");
         List<BrowserCard> browserCards = settings.c;
         Intrinsics.checkNotNullParameter(browserCards, "browserCards");
         boolean settingJ = settings.j;
         boolean settingK = settings.k;
         boolean settingF = settings.f;
         GooglePayData googlePayData = settings.m;
         PaymentOptions paymentOptions = config.paymentOptions;
         String settingH = settings.h;
         String settingI = settings.i;
         String settingN = settings.n;
         int settingO = settings.o;
         PaymentMethodsFilter filter = settings.b;
         Intrinsics.checkNotNullParameter(filter, "filter");
         GooglePayAllowedCardNetworks allowedCardNetworks = settings.s;
         Intrinsics.checkNotNullParameter(allowedCardNetworks, "allowedCardNetworks");
         boolean settingV = settings.v;
         RequestDecorator eventReporter = additionalComponent.getEventReporter();
         EventCallbacks eventCallbacks = additionalComponent.getEventCallbacks();
         ContextHolder contextHolder = additionalComponent.getContextHolder();
         // The default reporter is built on every call. It serves as both the callbacks and the
         // reporter when both are null, so one instance can fill both roles.
         DefaultEventReporter defaultReporter = new DefaultEventReporter(ViewBindingUtils.arrayListOfElements(new DivEventListener[]{new AnalyticsBridge()}), new LinkedParamsMap());
         EventCallbacks callbacks = eventCallbacks == null ? defaultReporter : eventCallbacks;
         RequestDecorator reporter = eventReporter == null ? defaultReporter : eventReporter;
         // A missing context holder is replaced by a new OriginalRequestInterceptor.
         ContextHolder holder = contextHolder == null ? new OriginalRequestInterceptor() : contextHolder;
         // The filter goes through ViewBindingUtils.copyFilter. All other values are passed
         // exactly as read from the factory, the config and its settings.
         return new PaymentComponent(appContext, payer, merchant, callbacksHolder, paymentOptions, settingK, settingN, settingO, googlePayData, settingF, settingJ, settingH, settingI, settingV, appInfo, browserCards, ViewBindingUtils.copyFilter(filter), environment, consoleLoggingMode, allowedCardNetworks, metricaInitMode, callbacks, reporter, holder);
      }
   }
}
