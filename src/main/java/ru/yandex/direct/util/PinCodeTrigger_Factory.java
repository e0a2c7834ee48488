package ru.yandex.direct.util;

import ru.yandex.direct.Configuration;
import ru.yandex.direct.eventbus.RxBus;

import unnamed.Provider2;

/**
 * Each get() builds a new PinCodeTrigger, and every one registers itself on the process lifecycle.
 */
public final class PinCodeTrigger_Factory implements Provider2<PinCodeTrigger> {
  private final Provider2<Configuration> configurationProvider;

  private final Provider2<RxBus> rxBusProvider;

  public PinCodeTrigger_Factory(
      Provider2<Configuration> configurationProvider, Provider2<RxBus> rxBusProvider) {
    this.configurationProvider = configurationProvider;
    this.rxBusProvider = rxBusProvider;
  }

  @Override
  public PinCodeTrigger get() {
    return provideInstance(configurationProvider, rxBusProvider);
  }

  public static PinCodeTrigger_Factory create(
      Provider2<Configuration> configurationProvider, Provider2<RxBus> rxBusProvider) {
    return new PinCodeTrigger_Factory(configurationProvider, rxBusProvider);
  }

  public static PinCodeTrigger newPinCodeTrigger(Configuration configuration, RxBus rxBus) {
    return new PinCodeTrigger(configuration, rxBus);
  }

  public static PinCodeTrigger provideInstance(
      Provider2<Configuration> configurationProvider, Provider2<RxBus> rxBusProvider) {
    // Dependencies are resolved on each call, not when the factory is created.
    return new PinCodeTrigger(configurationProvider.get(), rxBusProvider.get());
  }
}
