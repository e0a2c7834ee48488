/*
 * Base for member scopes whose overridden lookups are each forwarded to the scope returned by
 * getDelegate. Subclasses supply the delegate, and it is fetched again on every call, so it may
 * change over time. Classifier lookup and the three name-set methods are final; the others may be
 * overridden to change results.
 */
package unnamed

abstract class ScopeAdapter() : MemberScope {

    abstract fun getDelegate(): MemberScope

    override fun a(
        name: Name,
        location: LookupLocation
    ): Collection<SimpleFunctionDescriptor> = getDelegate().a(name, location)

    override fun c(
        name: Name,
        location: LookupLocation
    ): Collection<PropertyDescriptor> = getDelegate().c(name, location)

    final override fun getContributedClassifier(
        name: Name,
        location: LookupLocation
    ): ClassifierDescriptor? = getDelegate().getContributedClassifier(name, location)

    final override fun b(): Set<Name> = getDelegate().b()

    final override fun d(): Set<Name> = getDelegate().d()

    final override fun g(): Set<Name> = getDelegate().g()

    override fun getContributedDescriptors(
        kindFilter: DescriptorKindFilter,
        nameFilter: (Name) -> Boolean
    ): Collection<DeclarationDescriptor> =
        getDelegate().getContributedDescriptors(kindFilter, nameFilter)

    /**
     * Follows nested adapters down to the first scope that is not a ScopeAdapter: an adapter
     * wrapping an adapter that wraps a plain scope S returns S, calling getDelegate twice per
     * level.
     */
    fun unwrap(): MemberScope =
        if (getDelegate() is ScopeAdapter) (getDelegate() as ScopeAdapter).unwrap() else getDelegate()
}
