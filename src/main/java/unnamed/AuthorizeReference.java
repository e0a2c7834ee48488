/*
 * Wraps AccountSelectionViewModel.authorize as a two-argument function object bound to one view
 * model, so it can be passed wherever a Function2 is expected.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import com.yandex.passport.internal.ui.domik.RegTrack;

public final class AuthorizeReference extends FunctionReferenceImpl implements Function2 {
    public AuthorizeReference(AccountSelectionViewModel accountSelectionViewModel) {
        super(2, accountSelectionViewModel, AccountSelectionViewModel.class, "authorize", "authorize(Lcom/yandex/passport/internal/ui/domik/RegTrack;Ljava/lang/String;)V", 0);
    }

    @Override
    public final Object invoke(Object first, Object second) {
        RegTrack regTrack = (RegTrack) first;
        String value = (String) second;
        Intrinsics.checkNotNullParameter(regTrack, "p0");
        Intrinsics.checkNotNullParameter(value, "p1");
        AccountSelectionViewModel accountSelectionViewModel = (AccountSelectionViewModel) this.receiver;
        accountSelectionViewModel.authorize(regTrack, value);
        return Unit.INSTANCE;
    }
}
