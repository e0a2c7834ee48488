/*
 * Callable whose constructor kind selects what call builds. Kind 0 builds an AuthByTrackFactory
 * over the component provider's authorize-by-track use case; kinds 1 and 2 build fragments; any
 * other value builds a ConfirmationFragment. Each call creates a new instance.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class LazyFactory implements Callable {
    public final int flag_kind;

    public LazyFactory(int kind) {
        flag_kind = kind;
    }

    @Override
    public Object call() {
        switch (flag_kind) {
            case 0:
                return new AuthByTrackFactory(PassportComponentProvider.component()
                        .getAuthorizeByTrackIdUseCase());
            case 1:
                return new SendMagicLinkFragment();
            case 2:
                return new UnsubscribeMailingFragment();
            default:
                return new ConfirmationFragment();
        }
    }
}
