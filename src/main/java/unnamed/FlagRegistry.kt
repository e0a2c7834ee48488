/*
 * Keeps a single shared map of flags in insertion order, keyed by flag name, each mapped to a
 * SerializedProperty built from that flag.
 */
package unnamed

internal class FlagRegistry {

    val registry = LinkedHashMap<String, SerializedProperty<*>>()

    /**
     * Every helper passed here wraps the same flag instance, and the flag's name is the key.
     */
    fun register(flag: NamedValueAdapter) {
        val key = flag.name

        MapWriter.putEntry(
            registry,
            flag.name,
            SerializedProperty(
                key,
                flag.color as Any,
                flag,
                NonNullValueSupplier(flag),
                DefaultValueSupplier(flag),
                JsonMapperFunction(flag),
                EncodingFunction(flag)
            )
        )
    }

    companion object {
        @JvmField
        val instance = FlagRegistry()
    }
}
