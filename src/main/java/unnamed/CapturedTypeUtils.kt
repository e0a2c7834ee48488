/*
 * Decides, for each type argument, whether to keep its projection or rebuild it, and applies this
 * to every argument of a type.
 */
package unnamed

fun createCapturedIfNeeded(projection: s38, parameter: m38?): s38 {
    // With no parameter, or a projection whose c() is INVARIANT, the projection is returned
    // unchanged.
    if (parameter == null || projection.c() == qd8.INVARIANT) {
        return projection
    }

    // When the parameter's y() equals the projection's c(), the type is wrapped in u38 as is. If
    // b() holds, it is wrapped lazily through jh4 instead.
    if (parameter.y() == projection.c()) {
        return if (projection.b()) {
            u38(jh4(cn4.e) { projection.type })
        } else {
            u38(projection.type)
        }
    }

    val constructor = yk0(projection)
    return u38(uk0(projection, constructor, false, p28.c))
}

/**
 * For fu3, zip drops any arguments beyond the number of parameters in b.
 */
fun x38.captureArguments(): x38 {
    return when (this) {
        is fu3 -> fu3(
            b,
            c.zip(b).map { (argument, typeParameter) -> createCapturedIfNeeded(argument, typeParameter) }.toTypedArray(),
            true
        )
        else -> al0(this, true)
    }
}
