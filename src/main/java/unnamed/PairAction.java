/*
 * An abstract base that passes replaceMember to handlePair once both descriptors are known to be
 * non-null. Subclasses supply handlePair.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public abstract class PairAction extends DivResolverBase {

    @Override
    public final void replaceMember(CallableMemberDescriptor first, CallableMemberDescriptor second) {
        Intrinsics.checkNotNullParameter(first, "first");
        Intrinsics.checkNotNullParameter(second, "second");
        this.handlePair(first, second);
    }

    /**
     * Called only from replaceMember, after both null checks have passed.
     */
    public abstract void handlePair(CallableMemberDescriptor first, CallableMemberDescriptor second);
}
