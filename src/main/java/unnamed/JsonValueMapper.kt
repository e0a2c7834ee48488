/*
 * Converts between the DataItem tree and plain Kotlin values, recursing into lists and maps in
 * both directions.
 */
package unnamed

import java.io.Serializable

object JsonValueMapper {
    /**
     * Each kind is cast to its matching item class, so a kind that disagrees with the object's
     * actual class throws ClassCastException. Kinds not listed throw InvalidValueException.
     */
    fun toSerializable(value: DataItem): Serializable? = when (value.kind) {
        Kind2.INT -> (value as IntItem).value
        Kind2.DOUBLE -> (value as DoubleItem).value
        Kind2.STRING -> (value as ValueNode).value
        Kind2.BOOL -> (value as BooleanParamValue).value
        Kind2.NULL -> null
        Kind2.MAP -> (value as MapItem).fields.mapValues { toSerializable(it.value) } as Serializable
        Kind2.LIST -> (value as ListItem).items.mapTo(ArrayList()) { toSerializable(it) }
        else -> throw InvalidValueException()
    }

    fun fromPlainValue(value: Any?): DataItem {
        return if (value == null) {
            NullValue()
        } else if (value is Int) {
            // Ints are widened to Long, so 5 converted here comes back from toSerializable as 5L.
            // Other number types, such as Float, reach the final throw.
            IntItem(value.toLong(), strict = true)
        } else if (value is Long) {
            IntItem(value, strict = true)
        } else if (value is Double) {
            DoubleItem(value)
        } else if (value is String) {
            ValueNode(value)
        } else if (value is Boolean) {
            BooleanParamValue(value)
        } else if (value is List<*>) {
            value.fold(ListItem(0)) { list, item -> list.apply { add(fromPlainValue(item)) } }
        } else if (value is Map<*, *>) {
            value.entries.fold(MapItem(null)) { jsonMap, (k, v) ->
                val key = k as String
                jsonMap.apply { put(fromPlainValue(v), key) }
            }
        } else {
            throw RuntimeException("Unknown type of JSON value: $value")
        }
    }
}
