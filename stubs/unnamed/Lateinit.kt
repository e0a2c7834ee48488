// Stand-in for the sign-in SDK's builder helper (the SDK is not served): the value of a builder's
// lateinit property, failing with the property's name when it was never set.
package unnamed

import kotlin.reflect.KProperty0

fun <T> lateinit(property: KProperty0<T>): T =
    try {
        property.get()
    } catch (e: UninitializedPropertyAccessException) {
        throw IllegalStateException("${property.name} is not set", e)
    }
