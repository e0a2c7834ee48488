/*
 * Serves four dependencies from one provider class, picked by the index fixed at construction. The
 * source object must be the holder type that matches the index, or get() fails with
 * ClassCastException.
 */
package unnamed;

import javax.inject.Provider;

import com.yandex.passport.internal.ui.bouncer.BouncerActivity;

public final class SwitchingProvider5 implements Provider<Object> {
  public final int index;
  public final Object source;

  public SwitchingProvider5(Object obj, int i) {
    this.index = i;
    this.source = obj;
  }

  @Override
  public final Object get() {
    int i = this.index;
    Object obj = this.source;
    switch (i) {
      case 0 -> {
        ViewCallback callback = ((ViewHolder) obj).callback;
        // Indexes 0 to 2 return a field of the source after passing it through
        // ActivityResults.requireNonNull.
        ActivityResults.requireNonNull(callback);
        return callback;
      }
      case 1 -> {
        BouncerActivity bouncerActivity = ((BouncerActivityHolder) obj).activity;
        ActivityResults.requireNonNull(bouncerActivity);
        return bouncerActivity;
      }
      case 2 -> {
        UrlResolver urlResolver = ((UrlResolverHolder) obj).urlResolver;
        ActivityResults.requireNonNull(urlResolver);
        return urlResolver;
      }
      default -> {
        // Any other index builds a new ApiEnvironment on each call instead of reusing one.
        return new ApiEnvironment(((PaymentConfig) obj).environment);
      }
    }
  }
}
