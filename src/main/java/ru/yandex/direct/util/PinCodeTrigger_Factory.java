/*
 * Builds PinCodeTrigger instances from dagger Providers of its configuration and event bus, either
 * through a provider-backed factory object or through two static shortcuts.
 */
package ru.yandex.direct.util;

import ru.yandex.direct.Configuration;
import ru.yandex.direct.eventbus.RxBus;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PinCodeTrigger_Factory implements Factory<PinCodeTrigger> {
  private final Provider<Configuration> configurationProvider;

  private final Provider<RxBus> rxBusProvider;

  public PinCodeTrigger_Factory(
      Provider<Configuration> configurationProvider, Provider<RxBus> rxBusProvider) {
    this.configurationProvider = configurationProvider;
    this.rxBusProvider = rxBusProvider;
  }

  @Override
  public PinCodeTrigger get() {
    // Every call builds a new PinCodeTrigger, and each one registers itself on the process
    // lifecycle; nothing is cached.
    return provideInstance(configurationProvider, rxBusProvider);
  }

  public static PinCodeTrigger_Factory create(
      Provider<Configuration> configurationProvider, Provider<RxBus> rxBusProvider) {
    return new PinCodeTrigger_Factory(configurationProvider, rxBusProvider);
  }

  /**
   * Takes ready dependencies directly, skipping the providers.
   */
  public static PinCodeTrigger newPinCodeTrigger(Configuration configuration, RxBus rxBus) {
    return new PinCodeTrigger(configuration, rxBus);
  }

  public static PinCodeTrigger provideInstance(
      Provider<Configuration> configurationProvider, Provider<RxBus> rxBusProvider) {
    // Reads both providers anew on each call.
    return new PinCodeTrigger(configurationProvider.get(), rxBusProvider.get());
  }
}
