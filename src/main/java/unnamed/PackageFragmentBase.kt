/*
 * A base package fragment bound to a module, named by the short name of fqName. It reports no
 * source, sends visitors to the package-fragment visit method, and prints a description that is
 * built once at construction.
 */
package unnamed

abstract class PackageFragmentBase(
    module: ModuleDescriptor,
    final override val fqName: SessionState
) : AbstractPackageFragment(module, Annotations.EMPTY, fqName.shortName(), Action.noSource), ComponentProvider2 {
    final override val containingDeclaration: ModuleDescriptor
        get() = super.containingDeclaration as ModuleDescriptor

    private val description = "package $fqName of $module"

    override fun getSource(): Action = Action.noSource

    final override fun <R, D> accept(visitor: DeclarationDescriptorVisitor<R, D>, data: D): R =
        visitor.visitPackageFragmentDescriptor(this, data)

    override fun toString() = description
}
