/*
 * Casts the given type's T() result to KotlinType, passes it with qd8.INVARIANT to the injected
 * a48, and returns the non-null a() result.
 */
package unnamed

class KotlinTypeSubstitutor(
    private val typeSystemContext: pt0,
    private val typeApproximator: a48
) : q28.b.a() {
    override fun a(state: q28, type: ne4): e87 {
        with(typeSystemContext) {
            val subtype = type.T() as KotlinType
            val newArgument = typeApproximator.i(subtype, qd8.INVARIANT).a()!!

            return newArgument
        }
    }

}
