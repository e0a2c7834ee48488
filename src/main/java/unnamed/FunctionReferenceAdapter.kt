/*
 * Builds an unbound function reference, either from a declaration container or from an explicit
 * class and flags.
 */
package unnamed

import kotlin.jvm.internal.CallableReference

class FunctionReferenceAdapter : FunctionReferenceBase {
    /**
     * The owner must be a ContentClassProvider or the cast throws; the flags are 0 for a
     * FailureHandler owner and 1 otherwise.
     */
    constructor(owner: DeclarationContainer, name: String, signature: String) 
        : super(CallableReference.NO_RECEIVER, (owner as ContentClassProvider).targetClass, name, signature, if (owner is FailureHandler) 0 else 1)
    
    constructor(owner: Class<*>?, name: String, signature: String, flags: Int) 
        : super(CallableReference.NO_RECEIVER, owner, name, signature, flags)
}
