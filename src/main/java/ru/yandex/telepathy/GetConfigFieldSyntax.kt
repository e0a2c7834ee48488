package ru.yandex.telepathy

import ru.yandex.telepathy.exception.EntryNotFoundException
import ru.yandex.telepathy.model.RemoteConfigEntry

/**
 * An override always takes priority over the original value. Only a missing entry counts as
 * absent.
 */
class GetConfigFieldSyntax(private val entry: RemoteConfigEntry) {
    /**
     * The default is used only when the entry is missing, not when the stored value is null.
     */
    fun <TValue> orDefault(value: TValue): TValue {
        var result = value
        if (entry.isExist) { // exist in config file?
            if (entry.isOverridden) { // config value overridden?
                result = entry.getOverride<TValue>()
            } else { // no override, get original value
                result = entry.getOriginal<TValue>()
            }
        }
        return result
    }

    /**
     * A missing entry throws EntryNotFoundException carrying the entry key.
     */
    fun <TValue> orException(): TValue {
        if (entry.isExist) { // exist in config file?
            return if (entry.isOverridden) { // config value overridden?
                entry.getOverride<TValue>()
            } else { // no override, get original value
                entry.getOriginal<TValue>()
            }
        } else {
            throw EntryNotFoundException(entry.key)
        }
    }

    /**
     * A null result can mean either a missing entry or a stored null.
     */
    fun <TValue> orNull(): TValue? {
        return if (entry.isExist) { // exist in config file?
            if (entry.isOverridden) { // config value overridden?
                entry.getOverride<TValue>()
            } else { // no override, get original value
                entry.getOriginal<TValue>()
            }
        } else {
            null // entry not exist, returns null
        }
    }
}
