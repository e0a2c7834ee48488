/*
 * Runs one of two deferred actions chosen by the type code given at construction, casting the two
 * stored objects to what that action needs. Type 0 passes a fragment strict-mode policy and
 * violation to FragmentStrictMode.b; every other type copies a div data holder's variables into
 * its owner's context.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.strictmode.FragmentStrictMode;
import androidx.fragment.app.strictmode.Violation;

public final class DispatchRunnable implements Runnable {
    public final int type;
    public final Object first;
    public final Object second;

    @Override
    public final void run() {
        int type = this.type;
        Object second = this.second;
        Object first = this.first;
        switch (type) {
            case 0:
                FragmentStrictMode.b((FragmentStrictMode.Policy) first, (Violation) second);
                return;
            // Any type other than 0 lands here, so first and second must be the div data holder
            // and its owner, or the casts throw ClassCastException.
            default:
                {
                    DivDataHolder divData = (DivDataHolder) first;
                    DivViewHolder owner = (DivViewHolder) second;
                    int counter = DivViewHolder.counter;
                    Intrinsics.checkNotNullParameter(divData, "$divData");
                    Intrinsics.checkNotNullParameter(owner, "this$0");
                    for (TypedPair pair : divData.variables) {
                        String key = (String) pair.first;
                        String value = (String) pair.second;
                        DivContext divContext = owner.divContext;
                        // The context is read again for each pair and the pair is skipped when it
                        // is null; a key that appears twice is set twice, the later value last.
                        if (divContext != null) {
                            divContext.setVariable(key, value);
                        }
                    }
                    return;
                }
        }
    }

    public DispatchRunnable(int i, Object obj, Object obj2) {
        this.type = i;
        this.first = obj;
        this.second = obj2;
    }
}
