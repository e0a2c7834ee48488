package ru.yandex.telepathy

enum class MergeStrategy {
    /**
     *      Perform a deep merge of the new values into the old values.
     *      On key presence in both new and old values primitive values are rewritten by new ones.
     *      Old and new key absence leads to a deep append of keys/items to the old values.
     */
    RewriteAndAppend {

        override fun mergeMaps(
            old: Map<Any, Any?>,
            new: Map<Any, Any?>
        ): Map<Any, Any?> = LinkedHashMap<Any, Any?>().apply {
            // New keys come first, with old[key] null when absent, then old-only keys. Example:
            // old {a:1, b:{x:1}}, new {b:{y:2}, c:3} gives {b:{y:2, x:1}, c:3, a:1}.
            new.forEach { (key, value) -> put(key, old[key].merge(value)) }
            old.forEach { (key, value) ->
                if (!containsKey(key)) {
                    put(key, value)
                }
            }
        }

        override fun mergeValues(old: Any?, new: Any?): Any? =
            new
    },

    /**
     *      Perform a deep merge of the new values into the old values.
     *      On such deep ops if old key/item is absent then it is ignored (deep rewrite).
     *      On key/item presence only primitive values are rewritten by new ones (rewrite).
     */
    RewriteOnly {

        override fun mergeMaps(
            old: Map<Any, Any?>,
            new: Map<Any, Any?>
        ): Map<Any, Any?> = LinkedHashMap<Any, Any?>().apply {
            // rewrite
            new.forEach { (key, value) ->
                if (old.containsKey(key)) {
                    // Keys found only in the new map are dropped. Example: old {a:1}, new {a:2,
                    // b:3} gives {a:2}.
                    put(key, old[key].merge(value))
                }
            }
            // append
            old.forEach { (key, value) ->
                if (!containsKey(key)) {
                    put(key, value)
                }
            }
        }

        override fun mergeValues(old: Any?, new: Any?): Any? =
            new
    },

    /**
     *      Perform a deep merge of the new values into the old values.
     *      On key/item presence primitive values keep the old ones.
     *      Old and new key/item absence leads to a deep append of keys/items to the old values.
     */
    AppendOnly {

        override fun mergeMaps(
            old: Map<Any, Any?>,
            new: Map<Any, Any?>
        ): Map<Any, Any?> = LinkedHashMap<Any, Any?>().apply {
            // Old keys keep their order and values. new[key] is null when absent, and mergeValues
            // then returns the old value.
            old.forEach { (key, value) ->
                val newValue = new[key]
                put(key, value.merge(newValue))
            }
            new.forEach { (key, value) ->
                if (!containsKey(key)) {
                    put(key, value)
                }
            }
        }

        // Also applies when a map meets a non-map, so the old side always wins.
        override fun mergeValues(old: Any?, new: Any?): Any? =
            old
    };

    /**
     * Recursion happens only when both sides are maps. Any other pairing, including map against
     * primitive, goes to mergeValues.
     */
    fun Any?.merge(other: Any?): Any? =
        if (this is Map<*, *> && other is Map<*, *>) {
            mergeMaps(this as Map<Any, Any?>, other as Map<Any, Any?>)
        } else {
            mergeValues(this, other)
        }

    abstract fun mergeMaps(old: Map<Any, Any?>, new: Map<Any, Any?>): Map<Any, Any?>

    abstract fun mergeValues(old: Any?, new: Any?): Any?
}
