/*
 * Factory whose kind picks the object that get() builds from its three providers: kind 0 builds a
 * StartSlothMiddleware, and any other kind builds an AccountDeleteItem. Each get() call queries
 * every provider once and returns a new instance.
 */
package unnamed;

import javax.inject.Provider;

import android.app.Activity;

public final class DependencyProvider implements dagger.internal.Factory {
    public final int kind;
    public final Provider firstProvider;
    public final Provider secondProvider;
    public final Provider thirdProvider;

    @Override
    public final Object get() {
        int kind = this.kind;
        Provider thirdProvider = this.thirdProvider;
        Provider secondProvider = this.secondProvider;
        Provider firstProvider = this.firstProvider;
        // The providers are read in the order first, second, third and passed by position, so
        // their types must match the chosen kind; a mismatch fails with ClassCastException.
        switch (kind) {
            case 0:
                SlothFeature feature = (SlothFeature) firstProvider.get();
                SlothSessionFactory sessionFactory = (SlothSessionFactory) secondProvider.get();
                BouncerEventSink bouncerEvents = (BouncerEventSink) thirdProvider.get();
                return new StartSlothMiddleware(feature, sessionFactory, bouncerEvents);
            default:
                Activity activity = (Activity) firstProvider.get();
                WishSource wishSource = (WishSource) secondProvider.get();
                AccountDeleteDialogProvider dialogProvider = (AccountDeleteDialogProvider) thirdProvider.get();
                return new AccountDeleteItem(activity, wishSource, dialogProvider);
        }
    }

    /**
     * kind comes last here, although it is the first field.
     */
    public DependencyProvider(Provider firstProvider, Provider secondProvider, Provider thirdProvider, int kind) {
        this.kind = kind;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }
}
