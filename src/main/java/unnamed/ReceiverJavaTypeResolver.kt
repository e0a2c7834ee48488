/*
 * Returns, on each call, a Java type for the owner at owner.index. If the owner's descriptor is a
 * property owned by the caller's descriptor, and the caller is a fake override, the type is the
 * receiver type of the caller's containing class. In every other case it is read from
 * owner.caller.member().caller() by index.
 */
package unnamed

import java.lang.reflect.Type

class ReceiverJavaTypeResolver(
    private val owner: JavaTypeOwner,
) : () -> Type {
    override fun invoke(): Type {
        val kProperty = owner.getDescriptor()
        return if (
            kProperty is PropertyDescriptorOwner &&
            Descriptors.getOwnerOf(owner.caller.descriptor()) == kProperty &&
            owner.caller.descriptor().kind == CallableMember.Kind.FAKE_OVERRIDE
        ) {
            // The cast requires the containing declaration to be a class, and a null receiver type
            // ends in MessageError.
            val container = owner.caller.descriptor().containingDeclaration
            Descriptors.receiverJavaType(
                container as ClassDescriptorOwner
            ) ?: throw MessageError("Cannot determine receiver Java type of inherited declaration: $kProperty")
        } else {
            owner.caller.member().caller()[owner.index]
        }
    }
}
