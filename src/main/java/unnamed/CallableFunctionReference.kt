/*
 * Function reference type whose constructors forward to FunctionReference. Only the third
 * constructor passes an explicit receiver; the other two pass NO_RECEIVER.
 */
package unnamed

import kotlin.jvm.internal.FunctionReference

import kotlin.jvm.internal.CallableReference

open class CallableFunctionReference : FunctionReference {
    /**
     * The container must be a ContentClassProvider, or the cast throws, null included. The last
     * argument is 0 for a FailureHandler container and 1 for anything else.
     */
    constructor(arity: Int, container: DeclarationContainer?, name: String?, signature: String?) : super(
        arity,
        CallableReference.NO_RECEIVER,
        (container as ContentClassProvider).targetClass,
        name,
        signature,
        if (container is FailureHandler) 0 else 1
    ) {
    }

    constructor(
        arity: Int,
        owner: Class<*>?,
        name: String?,
        signature: String?,
        flags: Int
    ) : super(arity, CallableReference.NO_RECEIVER, owner, name, signature, flags) {
    }

    constructor(
        arity: Int,
        receiver: Any?,
        owner: Class<*>?,
        name: String?,
        signature: String?,
        flags: Int
    ) : super(arity, receiver, owner, name, signature, flags) {
    }
}
