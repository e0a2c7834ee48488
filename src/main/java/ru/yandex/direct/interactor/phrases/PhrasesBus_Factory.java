/*
 * Supplies PhrasesBus objects to Dagger. create always hands back the one shared factory object,
 * while get, provideInstance and newPhrasesBus each build a new bus with the no-argument
 * constructor.
 */
package ru.yandex.direct.interactor.phrases;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PhrasesBus_Factory implements Factory<PhrasesBus> {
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
