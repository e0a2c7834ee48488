package ru.yandex.telepathy.model

import androidx.annotation.StringRes
import ru.yandex.telepathy.R

/**
 * JSON data type.
 */
enum class JsonType(@StringRes val displayName: Int) {
    Number(R.string.json_type_number),
    Text(R.string.json_type_text),
    Boolean(R.string.json_type_boolean),
    Array(R.string.json_type_array),
    Object(R.string.json_type_object),
    Null(R.string.json_type_null);

    /**
     * Only Double maps to Number, so Int, Long or Float values fall through to Null, as does any
     * other unlisted class and null itself.
     */
    companion object {
        /**
         * Maps an object to appropriate instance of this enum. Possible inputs and corresponding outputs are:
         *
         * |Input class|Output value|
         * |-----------|------------|
         * |[Double]   |[Number]    |
         * |[String]   |[Text]      |
         * |[Boolean]  |[Boolean]   |
         * |[List]     |[Array]     |
         * |[Map]      |[Object]    |
         * |*          |[Null]      |
         */
        fun of(any: Any?) =
            when (any) {
                is Double -> Number
                is String -> Text
                is kotlin.Boolean -> Boolean
                is List<*> -> Array
                is Map<*, *> -> Object
                else -> Null
            }
    }
}
