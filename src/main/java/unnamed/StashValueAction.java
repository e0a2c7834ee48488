/*
 * A stateless function, shared through INSTANCE, that runs a stash-value account method. It logs
 * the request, looks up the account by uid in the current accounts snapshot, and maps the cell's
 * key back to a StashCell constant. It then stores the value on that account through
 * sdkDependencies.logger.stash. An unknown uid throws AccountNotFoundException, and a key matching
 * no constant does nothing. Any throwable, checked or not, propagates without wrapping.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.yandex.passport.internal.ModernAccount;
import com.yandex.passport.internal.entities.Uid;

public final class StashValueAction extends Lambda implements Function2 {
    
    public static final StashValueAction INSTANCE = new StashValueAction();

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        try {
            final SdkDependencies sdkDependencies = (SdkDependencies) obj;
            final AccountMethod accountMethod = (AccountMethod) obj2;
            Intrinsics.checkNotNullParameter(sdkDependencies, "$this$legacyPerformer");
            Intrinsics.checkNotNullParameter(accountMethod, "it");
            // The cast assumes the caller routes only StashValueMethod here. Any other
            // AccountMethod fails with ClassCastException, which the catch rethrows unchanged.
            final AccountMethod.StashValueMethod stashValueMethod = (AccountMethod.StashValueMethod) accountMethod;
            final Uid component1 = stashValueMethod.uidArgument.value;
            final StashCell component2 = stashValueMethod.cellArgument.getValue();
            final String component3 = stashValueMethod.valueArgument.value;
            final String s = String.valueOf(component1);
            final String a = component2.key;
            // Produces, for example, "stashValue: uid=42 cell=k value='v'", with the value logged
            // verbatim.
            final StringBuilder sb = new StringBuilder();
            sb.append("stashValue: uid=");
            sb.append(s);
            sb.append(" cell=");
            sb.append(a);
            sb.append(" value='");
            sb.append(component3);
            sb.append('\'');
            PassportLogger.log(sb.toString());
            final ModernAccount e = sdkDependencies.configStore.getAccountsSnapshot().getByUid(component1);
            if (e != null) {
                Intrinsics.checkNotNullParameter(a, "passportStashCell");
                final StashCell[] values = StashCell.values();
                final int length = values.length;
                int n = 0;
                StashCell stashCell;
                // Linear search over StashCell.values() comparing key strings. It stops at the
                // first constant whose key equals a, and leaves stashCell null after all length
                // entries miss.
                while (true) {
                    final int n2 = n;
                    final StashCell[] array = values;
                    if (n >= length) {
                        stashCell = null;
                        break;
                    }
                    stashCell = array[n];
                    n = n2 + 1;
                    if (Intrinsics.areEqual(stashCell.key, a)) {
                        break;
                    }
                }
                if (stashCell != null) {
                    // The value is stored as a single pair of cell and string for this account.
                    final TypedPair[] array2 = { new TypedPair(stashCell, component3) };
                    sdkDependencies.logger.stash(e, array2);
                }
                return Unit.INSTANCE;
            }
            throw new AccountNotFoundException(component1);
        } catch (Throwable throwable) {
            // sneakyThrow always throws, so this throw is never reached. The call's
            // RuntimeException return type only lets the compiler accept that the catch block ends
            // here.
            throw sneakyThrow(throwable);
        }
    }

    public StashValueAction() {
        super(2);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the original throwable is thrown unchanged even when it
        // is a checked exception.
        throw (T) thrown;
    }
}
