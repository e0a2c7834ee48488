package ru.yandex.direct.interactor.phrases;

import unnamed.Provider2;

/**
 * Every get() builds a new PhrasesBus; only the factory itself is shared.
 */
public final class PhrasesBus_Factory implements Provider2<PhrasesBus> {
  private static final PhrasesBus_Factory INSTANCE = new PhrasesBus_Factory();

  @Override
  public PhrasesBus get() {
    return provideInstance();
  }

  public static PhrasesBus_Factory create() {
    return INSTANCE;
  }

  public static PhrasesBus newPhrasesBus() {
    return new PhrasesBus();
  }

  public static PhrasesBus provideInstance() {
    return new PhrasesBus();
  }
}
