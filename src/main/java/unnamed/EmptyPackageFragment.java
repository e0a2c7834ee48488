/*
 * Package fragment whose member scope is always the shared empty scope, so it exposes no members.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class EmptyPackageFragment extends PackageFragmentBase {

    /**
     * The null checks run after super because Java requires the super call first. A null module or
     * fqName is therefore passed to the base constructor before it is rejected.
     */
    public EmptyPackageFragment(ModuleDescriptor module, SessionState fqName) {
        super(module, fqName);
        Intrinsics.checkNotNullParameter(module, "module");
        Intrinsics.checkNotNullParameter(fqName, "fqName");
    }

    @Override
    public final MemberScope getViewModel() {
        MemberScope.EmptyMemberScope emptyMemberScope = MemberScope.EmptyMemberScope.INSTANCE;
        return emptyMemberScope;
    }
}
