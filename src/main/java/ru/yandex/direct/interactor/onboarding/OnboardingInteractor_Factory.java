/*
 * Builds OnboardingInteractor instances from a Configuration provider and a Context provider.
 * get() and provideInstance() read a fresh value from each provider and construct a new interactor
 * on every call, so no instance is kept here. create() only wraps the two providers in a factory,
 * and newOnboardingInteractor() builds from values already in hand.
 */
package ru.yandex.direct.interactor.onboarding;

import android.content.Context;

import ru.yandex.direct.Configuration;

import javax.inject.Provider;

public final class OnboardingInteractor_Factory implements Provider<OnboardingInteractor> {

  private final Provider<Configuration> configurationProvider;
  private final Provider<Context> contextProvider;

  public OnboardingInteractor_Factory(
      Provider<Configuration> configurationProvider, Provider<Context> contextProvider) {
    this.configurationProvider = configurationProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public OnboardingInteractor get() {
    return provideInstance(configurationProvider, contextProvider);
  }

  public static OnboardingInteractor_Factory create(
      Provider<Configuration> configurationProvider, Provider<Context> contextProvider) {
    return new OnboardingInteractor_Factory(configurationProvider, contextProvider);
  }

  public static OnboardingInteractor newOnboardingInteractor(
      Configuration configuration, Context context) {
    return new OnboardingInteractor(configuration, context);
  }

  public static OnboardingInteractor provideInstance(
      Provider<Configuration> configurationProvider, Provider<Context> contextProvider) {
    // Providers are read in the constructor's argument order, configuration first and then
    // context.
    return new OnboardingInteractor(configurationProvider.get(), contextProvider.get());
  }
}
