/*
 * Dagger factory for InterestsLocalRepository that takes an InterestDao from
 * audienceInterestDaoProvider. get() delegates to provideInstance, which builds a new repository
 * on each call. create wraps a provider, and newInterestsLocalRepository takes a ready DAO.
 */
package ru.yandex.direct.repository.dicts;

import ru.yandex.direct.db.interest.InterestDao;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class InterestsLocalRepository_Factory
    implements Factory<InterestsLocalRepository> {
  private final Provider<InterestDao> audienceInterestDaoProvider;

  public InterestsLocalRepository_Factory(Provider<InterestDao> audienceInterestDaoProvider) {
    this.audienceInterestDaoProvider = audienceInterestDaoProvider;
  }

  @Override
  public InterestsLocalRepository get() {
    return provideInstance(audienceInterestDaoProvider);
  }

  public static InterestsLocalRepository_Factory create(
      Provider<InterestDao> audienceInterestDaoProvider) {
    return new InterestsLocalRepository_Factory(audienceInterestDaoProvider);
  }

  public static InterestsLocalRepository newInterestsLocalRepository(InterestDao interestDao) {
    return new InterestsLocalRepository(interestDao);
  }

  /**
   * The DAO is resolved only here, on each build, and never when the factory is constructed.
   */
  public static InterestsLocalRepository provideInstance(
      Provider<InterestDao> audienceInterestDaoProvider) {
    return new InterestsLocalRepository(audienceInterestDaoProvider.get());
  }
}
