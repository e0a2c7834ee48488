/*
 * A package fragment with no members: its member scope is the shared empty scope instance.
 */
package unnamed;

public final class DefaultLayout extends PackageFragmentBase {
    public DefaultLayout(ModuleDescriptor module, SessionState fqName) {
        super(module, fqName);
    }

    @Override
    public final MemberScope getMemberScope() {
        return MemberScope.Empty.INSTANCE;
    }
}
