package ru.yandex.direct.repository.dicts;

import ru.yandex.direct.db.interest.InterestDao;

import unnamed.Provider2;

/**
 * Builds a new InterestsLocalRepository on every get(), taking the dao from its provider at that
 * moment.
 */
public final class InterestsLocalRepository_Factory
    implements Provider2<InterestsLocalRepository> {
  private final Provider2<InterestDao> audienceInterestDaoProvider;

  public InterestsLocalRepository_Factory(Provider2<InterestDao> audienceInterestDaoProvider) {
    this.audienceInterestDaoProvider = audienceInterestDaoProvider;
  }

  @Override
  public InterestsLocalRepository get() {
    return provideInstance(audienceInterestDaoProvider);
  }

  public static InterestsLocalRepository_Factory create(
      Provider2<InterestDao> audienceInterestDaoProvider) {
    return new InterestsLocalRepository_Factory(audienceInterestDaoProvider);
  }

  /**
   * Builds directly from a ready dao, bypassing the provider.
   */
  public static InterestsLocalRepository newInterestsLocalRepository(InterestDao interestDao) {
    return new InterestsLocalRepository(interestDao);
  }

  public static InterestsLocalRepository provideInstance(
      Provider2<InterestDao> audienceInterestDaoProvider) {
    return new InterestsLocalRepository(audienceInterestDaoProvider.get());
  }
}
