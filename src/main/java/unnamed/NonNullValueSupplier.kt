package unnamed

/**
 * Throws error if null was received
 */
class NonNullValueSupplier(
    private val valueSource: NamedValueAdapter<Any?>
) : () -> Any {

    override fun invoke(): Any {
        // A null result fails the non-null cast and throws here.
        return valueSource.resolveStrict() as Any
    }
}
