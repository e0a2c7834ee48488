/*
 * Holds one JSON value and tracks emptiness separately, so an explicit null value differs from
 * having no value at all.
 */
package ru.yandex.telepathy.model

/**
 * A top-level JSON object.
 */
class JsonRoot private constructor(initialValue: Any?, empty: Boolean = false) {

    var value: Any? = initialValue
        set(value) {
            isEmpty = false
            field = value
        }
    var isEmpty = empty
        private set

    fun clean() {
        value = null
        // Set after the null assignment because the value setter has just cleared this flag.
        isEmpty = true
    }

    companion object {
        fun empty() = JsonRoot(initialValue = null, empty = true)
        fun with(value: Any?): JsonRoot = JsonRoot(value, false)
    }
}
