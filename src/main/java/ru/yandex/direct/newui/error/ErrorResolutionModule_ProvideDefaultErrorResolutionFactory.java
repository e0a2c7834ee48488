/*
 * Dagger Factory that hands out the ErrorResolution chain built by ErrorResolutionModule. The
 * constructor or create() stores the module and one Provider per dependency. get() asks each
 * Provider for its value and passes the values through proxyProvideDefaultErrorResolution, which
 * calls the module method and checks the result. Nothing is cached here, so every get() builds a
 * fresh chain.
 */
package ru.yandex.direct.newui.error;

import android.content.Context;

import ru.yandex.direct.DirectAppAnalytics;
import ru.yandex.direct.interactor.auth.PassportInteractor;
import ru.yandex.direct.newui.error.resolution.ErrorResolution;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ErrorResolutionModule_ProvideDefaultErrorResolutionFactory implements Factory<ErrorResolution> {
  private final ErrorResolutionModule module;

  private final Provider<Context> contextProvider;

  private final Provider<DirectAppAnalytics> appAnalyticsProvider;

  private final Provider<PassportInteractor> passportInteractorProvider;

  public ErrorResolutionModule_ProvideDefaultErrorResolutionFactory(
      ErrorResolutionModule module,
      Provider<Context> contextProvider,
      Provider<DirectAppAnalytics> appAnalyticsProvider,
      Provider<PassportInteractor> passportInteractorProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.appAnalyticsProvider = appAnalyticsProvider;
    this.passportInteractorProvider = passportInteractorProvider;
  }

  @Override
  public ErrorResolution get() {
    // Delegates to the static path so callers without an instance can build the same result.
    return provideInstance(
        module, contextProvider, appAnalyticsProvider, passportInteractorProvider);
  }

  public static ErrorResolution provideInstance(
      ErrorResolutionModule module,
      Provider<Context> contextProvider,
      Provider<DirectAppAnalytics> appAnalyticsProvider,
      Provider<PassportInteractor> passportInteractorProvider) {
    // Providers are read in argument order: Context, analytics, then PassportInteractor.
    return proxyProvideDefaultErrorResolution(
        module, contextProvider.get(), appAnalyticsProvider.get(), passportInteractorProvider.get());
  }

  public static ErrorResolutionModule_ProvideDefaultErrorResolutionFactory create(
      ErrorResolutionModule module,
      Provider<Context> contextProvider,
      Provider<DirectAppAnalytics> appAnalyticsProvider,
      Provider<PassportInteractor> passportInteractorProvider) {
    // Only stores the arguments; no Provider is queried until get().
    return new ErrorResolutionModule_ProvideDefaultErrorResolutionFactory(
        module, contextProvider, appAnalyticsProvider, passportInteractorProvider);
  }

  public static ErrorResolution proxyProvideDefaultErrorResolution(
      ErrorResolutionModule instance,
      Context context,
      DirectAppAnalytics analytics,
      PassportInteractor passportInteractor) {
    ErrorResolution resolution = instance.provideDefaultErrorResolution(
        context, analytics, passportInteractor);
    // Throws NullPointerException if the module method returned null, so get() never hands out
    // null.
    Preconditions.checkNotNullFromProvides(resolution);
    return resolution;
  }
}
