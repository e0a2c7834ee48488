package unnamed

import org.jetbrains.kotlin.descriptors.ClassDescriptor

/**
 * Matches declared members whose containing class is a key of [w34.j].
 */
internal class DeclarationClassFilter(
    private val resolvedCall: s94
) : Function1<wi0, Boolean> {

    override fun invoke(descriptor: wi0): Boolean {
        // && short-circuits, so the ClassDescriptor cast only runs for declarations.
        return (descriptor.kind == wi0.a.DECLARATION &&
            w34.j.containsKey(wj1.g(descriptor.b_5()
            as ClassDescriptor)))
    }
}
