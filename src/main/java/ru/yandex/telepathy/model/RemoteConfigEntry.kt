package ru.yandex.telepathy.model

/**
 * Represents either original or overridden value for a single JSON Element with some of its metadata.
 */
data class RemoteConfigEntry(
    /**
     * The key of this value.
     */
    val key: String,
    /**
     * Original value, [null] if this entry is overridden and is being added to remote config.
     */
    val original: Any?,
    /**
     * Developer overridden value, [null] if this entry was just discovered in remote config.
     */
    val override: Any?,
    /**
     * Whether this entry was overridden by a Telepathy user or a Telepathist.
     */
    val isOverridden: Boolean,
    /**
     * Whether this entry exist either in original or developer overridden part of remote config.
     */
    val isExist: Boolean
) {
    /**
     * Entry type — type of the actual value, be it original or developer overridden.
     */
    val type by lazy { JsonType.of(value) }

    /**
     * The actual value, either original or developer overridden.
     */
    val value: Any?
        get() = if (isOverridden) override else original

    @Suppress("UNCHECKED_CAST")
    @JvmName("getOriginalAs")
    fun <T> getOriginal(): T = original as T

    @Suppress("UNCHECKED_CAST")
    @JvmName("getOverrideAs")
    fun <T> getOverride(): T = override as T
}
