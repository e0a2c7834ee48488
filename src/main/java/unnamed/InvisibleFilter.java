/*
 * Predicate over member descriptors that accepts one only if it is not private and no invisible
 * member is found for it against the target class, using the default receiver.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class InvisibleFilter implements Function1 {

    public final ClassDescriptor2 target;

    @Override
    public final Object invoke(Object object) {
        DescriptorWithVisibility descriptor = (CallableMemberDescriptor) object;
        boolean accepted = !Visibilities.isPrivate(descriptor.getVisibility())
                && Visibilities.findInvisibleMember(Visibilities.DEFAULT_RECEIVER, descriptor, target) == null;
        return accepted;
    }

    public InvisibleFilter(ClassDescriptor2 target) {
        this.target = target;
    }
}
