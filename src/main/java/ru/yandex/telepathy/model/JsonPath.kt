/*
 * Addresses a location in a JSON tree held by JsonRoot as a list of steps, starting with the root
 * entrance when built from keys. Each step checks that it can operate on a node and that the entry
 * exists before it reads, writes or deletes. Lookups throw the library's exceptions on a mismatch,
 * while put creates missing intermediate maps. Array elements are plain keys like "[2]", matching
 * the maps the interactor builds from lists, and paths parcel their step list.
 */
package ru.yandex.telepathy.model

import android.os.Parcel
import android.os.Parcelable

import java.io.Serializable

import ru.yandex.telepathy.exception.EntryNotFoundException
import ru.yandex.telepathy.exception.IllegalTypeException
import ru.yandex.telepathy.exception.TelepathyException

class JsonPath private constructor(private val path: List<PathPart>) : Parcelable {

    /**
     * A path with no keys addresses the root value itself.
     */
    constructor() : this(listOf(JsonEntrance()))

    @Suppress("UNCHECKED_CAST")
    constructor(parcel: Parcel) : this(parcel.readArrayList(
        JsonPath::class.java.classLoader
    ) as List<PathPart>
    )

    /**
     * For example, keys ("a", "b") give the steps [root, a, b].
     */
    constructor(keys: Array<out String>) : this(
        listOf(JsonEntrance()) + keys.map { JsonKey(it) }
    )

    interface PathPart : Serializable {

        fun accessSafely(node: Any?): Any?

        fun canAccess(node: Any?): Boolean

        fun canOperate(node: Any?): Boolean

        fun deleteSafely(node: Any?)

        fun makeNode(): Any

        fun putSafely(node: Any?, value: Any?)
    }

    @Suppress("UNCHECKED_CAST")
    class JsonKey(val key: String) : PathPart {

        /**
         * The casts are unchecked, and callers first confirm with canOperate that the node is a
         * Map.
         */
        override fun accessSafely(node: Any?) = (node as Map<*, *>)[key]

        override fun canAccess(node: Any?) = key in (node as Map<*, *>)

        override fun deleteSafely(node: Any?) {
            (node as MutableMap<Any?, Any?>).remove(key)
        }

        override fun putSafely(node: Any?, value: Any?) {
            (node as MutableMap<Any?, Any?>)[key] = value
        }

        override fun makeNode(): Map<String, Any?> = mutableMapOf()

        override fun canOperate(node: Any?) = node is Map<*, *>

        override fun equals(other: Any?) =
            other is JsonKey && other.key == key

        override fun hashCode() = key.hashCode()

        override fun toString() = key
    }

    class JsonEntrance : PathPart {

        override fun accessSafely(node: Any?) = (node as JsonRoot).value

        override fun canAccess(node: Any?) = !(node as JsonRoot).isEmpty

        override fun deleteSafely(node: Any?) {
            (node as JsonRoot).clean()
        }

        override fun putSafely(node: Any?, value: Any?) {
            (node as JsonRoot).value = value
        }

        override fun makeNode() = JsonRoot.empty()

        override fun canOperate(node: Any?) = node is JsonRoot

        override fun equals(other: Any?) = other is JsonEntrance

        /**
         * All entrances are equal, so a constant hash keeps equals and hashCode consistent.
         */
        override fun hashCode() = 0

        override fun toString() = "JSON Root"
    }

    fun delete(json: JsonRoot) {
        // Resolves the parent strictly, so a missing or wrongly typed ancestor throws before the
        // last step is checked.
        val parent = getElement(json, path.dropLast(1))
        val lastPart = path.last()

        if (!lastPart.canOperate(parent)) throw IllegalTypeException(
            parent?.javaClass?.name ?: "null"
        )
        if (!lastPart.canAccess(parent)) throw EntryNotFoundException(lastPart.toString())
        lastPart.deleteSafely(parent)
    }

    fun getChildren(json: JsonRoot): Map<String, Any?> {
        val element = getElement(json)
        // A path that ends at a non-map value such as a string yields an empty map, not an error.
        return if (element is Map<*, *>) {
            element.map { it.key.toString() to it.value }.toMap()
        } else emptyMap()
    }

    fun getChildrenOrEmpty(json: JsonRoot): Map<String, Any?> = try {
        getChildren(json)
    } catch (e: TelepathyException) {
        emptyMap()
    }

    fun getElement(json: JsonRoot): Any? = getElement(json, path)

    /**
     * The Boolean separates a found null from a missing entry: (null, true) against (null, false).
     */
    fun getElementOrNull(json: JsonRoot): Pair<Any?, Boolean> =
        try {
            val element = getElement(json, path)
            element to true
        } catch (e: TelepathyException) {
            null to false
        }

    /**
     * For example, a path to "items" plus 2 addresses the key "[2]" under it.
     */
    operator fun plus(arrayIndex: Int) =
        JsonPath(path + JsonKey("[$arrayIndex]"))

    operator fun plus(objectKey: String) =
        JsonPath(path + JsonKey(objectKey))

    operator fun plus(objectKey: Array<out String>) =
        JsonPath(path + objectKey.map(::JsonKey))

    fun put(json: JsonRoot, value: Any?) {
        // Walks pairs of adjacent steps, and when a child is null the next step's makeNode
        // supplies its container. So put(a/b) with a absent creates a map under a, then stores the
        // value at b. A node that a step cannot operate on makes put return without writing or
        // throwing.
        path.zipWithNext().fold<Pair<PathPart, PathPart>, Any?>(json) { node, (parentKey, key) ->
            if (!parentKey.canOperate(node)) return

            val childJson = parentKey.accessSafely(node)
            if (childJson == null) {
                val newMap = key.makeNode()
                parentKey.putSafely(node, newMap)
                newMap
            } else {
                childJson
            }
        }.let { node -> path.last().also { if (it.canOperate(node)) it.putSafely(node, value) } }
    }

    fun dropLast() = JsonPath(path.dropLast(1))

    override fun equals(other: Any?) = other is JsonPath && other.path == path

    override fun hashCode() = path.hashCode()

    fun lastKey() = path.last().toString()

    /**
     * Skips the entrance, so keys print as a / b.
     */
    override fun toString() = path.filterIsInstance<JsonKey>().joinToString(" / ")

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeList(path)
    }

    override fun describeContents() = 0

    /**
     * Folds from the root through every step. Each step must accept the node's type and hold the
     * entry, or IllegalTypeException or EntryNotFoundException is thrown.
     */
    private fun getElement(json: JsonRoot, path: List<PathPart>): Any? =
        path.fold<PathPart, Any?>(json) { node, part ->
            if (!part.canOperate(node)) throw IllegalTypeException(
                node?.javaClass?.name ?: "null"
            )
            if (!part.canAccess(node)) throw EntryNotFoundException(part.toString())
            part.accessSafely(node)
        }

    companion object CREATOR : Parcelable.Creator<JsonPath> {

        @JvmStatic
        fun of(vararg path: String) = JsonPath(path)

        override fun createFromParcel(parcel: Parcel) = JsonPath(parcel)

        override fun newArray(size: Int) = arrayOfNulls<JsonPath>(size)
    }
}
