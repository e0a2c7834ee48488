/*
 * Keeps fetched remote values and developer overrides in two separate JsonRoot trees and combines
 * them on read. getChildren and getElement look up a JsonPath in both trees and report, per key,
 * which side holds a value. merge and replaceValues return a new config that reuses the same
 * overrides object, while override and reset change that overrides tree in place.
 */
package ru.yandex.telepathy.model

import ru.yandex.telepathy.MergeStrategy

/**
 * A remote config represented as JSON.
 */
class RemoteConfig(
    // The original remote config.
    private val original: JsonRoot,
    // Developer overridden values.
    private val overridden: JsonRoot
) {

    constructor() : this(
        original = JsonRoot.empty(),
        overridden = JsonRoot.empty()
    )

    /**
     * Returns children of the specified path.
     */
    internal fun getChildren(path: JsonPath): List<RemoteConfigEntry> {
        val originalChildren = path.getChildrenOrEmpty(original)
        val overriddenChildren = path.getChildrenOrEmpty(overridden)

        val originalChildrenNames = originalChildren.keys
        val overriddenChildrenNames = overriddenChildren.keys

        // Union of names from both sides, copied so the first key set is left unchanged; original
        // {a, b} and overrides {b, c} give a, b, c, each once.
        val allChildrenNames = originalChildrenNames.toMutableSet()
        allChildrenNames.addAll(overriddenChildrenNames)

        // Sorting gives alphabetical order whatever the map order. A key present only in overrides
        // gets original null, and containsKey means an override set to null still counts as
        // overridden.
        return allChildrenNames.sorted().map { childName ->
            RemoteConfigEntry(
                key = childName,
                original = originalChildren[childName],
                override = overriddenChildren[childName],
                isOverridden = overriddenChildren.containsKey(childName),
                isExist = overriddenChildren.containsKey(childName) ||
                    originalChildren.containsKey(childName)
            )
        }
    }

    /**
     * Returns model for a single element with a given path.
     */
    internal fun getElement(path: JsonPath): RemoteConfigEntry {
        // Each lookup yields a value plus an existence flag, so a stored null is told apart from a
        // missing key.
        val (originalValue, originalValueExists) = path.getElementOrNull(original)
        val (overriddenValue, overriddenValueExists) = path.getElementOrNull(overridden)
        return RemoteConfigEntry(
            key = path.lastKey(),
            original = originalValue,
            override = overriddenValue,
            isOverridden = overriddenValueExists,
            isExist = overriddenValueExists || originalValueExists
        )
    }

    /**
     * Returns remote config merged with provided [newValues] with [mergeStrategy].
     */
    internal fun merge(
        newValues: Any?, mergeStrategy: MergeStrategy
    ): RemoteConfig = RemoteConfig(
        original = JsonRoot.with(
            with(mergeStrategy) {
                // Only the fetched tree is merged. The overrides root is passed through as the
                // same object, so later override or reset calls on either config affect both.
                original.value.merge(newValues)
            }
        ),
        overridden = overridden
    )

    fun override(
        path: JsonPath,
        value: Any?
    ) {
        // Writes into the overrides tree only; the fetched tree is untouched, so after reset
        // getElement falls back to the original value.
        path.put(overridden, value)
    }

    fun reset(path: JsonPath) {
        path.delete(overridden)
    }

    /**
     * Returns remote config with provided [values].
     */
    internal fun replaceValues(values: Any?) =
        RemoteConfig(
            original = JsonRoot.with(values),
            overridden = overridden
        )
}
