package unnamed;

import android.app.Activity;

/**
 * kind 0 builds StartSlothMiddleware and any other kind builds AccountDeleteItem. The three
 * providers must supply the cast types for that kind, in that order.
 */
public final class DependencyProvider implements Provider2 {
    public final int kind;
    public final Provider2 firstProvider;
    public final Provider2 secondProvider;
    public final Provider2 thirdProvider;

    @Override
    public final Object get() {
        int kind = this.kind;
        Provider2 thirdProvider = this.thirdProvider;
        Provider2 secondProvider = this.secondProvider;
        Provider2 firstProvider = this.firstProvider;
        // Every get() asks the providers again and builds a new object.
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

    public DependencyProvider(Provider2 firstProvider, Provider2 secondProvider, Provider2 thirdProvider, int kind) {
        this.kind = kind;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }
}
