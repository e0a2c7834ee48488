/*
 * Persists a RemoteConfig as Gson JSON in private shared preferences, together with the time it
 * was written, and reads it back. writeConfig stores both keys in one edit. isConfigOutdated
 * compares the stored timestamp with a TTL. readConfig falls back to a new empty RemoteConfig when
 * nothing is stored or parsing fails.
 */
package ru.yandex.telepathy.repository

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import java.io.StringReader
import java.lang.reflect.Type
import ru.yandex.telepathy.model.RemoteConfig

/**
 * Handles caching of remote config.
 */
open class RemoteConfigCache(
    context: Context
) {

    private val gson: Gson by lazy { Gson() }
    private val prefs = context.getTelepathySharedPrefs()

    open fun isConfigOutdated(cacheTtlMs: Long): Boolean {
        val timeSinceLastWrite =
            getCurrentTime() - prefs.getLong(keyLastWriteTimestamp, 0)
        // A negative difference means the clock is now earlier than the write, and it counts as
        // outdated. With no stored timestamp the default 0 usually expires: now 10,000 with TTL
        // 5,000 gives 10,000 > 5,000.
        return timeSinceLastWrite < 0 || timeSinceLastWrite > cacheTtlMs
    }

    open fun writeConfig(config: RemoteConfig) {
        prefs.edit()
            .putString(keyRemoteConfig, gson.toJson(config))
            .putLong(keyLastWriteTimestamp, getCurrentTime())
            .apply()
    }

    open fun readConfig(): RemoteConfig =
        prefs.readJson(keyRemoteConfig, RemoteConfig::class.java) { RemoteConfig() }

    /**
     * Only the config string is removed; the timestamp stays, so isConfigOutdated still reflects
     * the last write.
     */
    open fun clearConfig() {
        prefs.edit()
            .putString(keyRemoteConfig, null)
            .apply()
    }

    internal open fun getCurrentTime(): Long {
        return System.currentTimeMillis()
    }

    private fun <T> SharedPreferences.readJson(
        key: String,
        typeOfT: Type,
        defaultValueProvider: () -> T
    ): T {
        val json = getString(key, null) ?: return defaultValueProvider()
        return try {
            gson.fromJson<T>(StringReader(json), typeOfT)
        } catch (e: Throwable) {
            defaultValueProvider()
        }
    }

    private fun Context.getTelepathySharedPrefs(): SharedPreferences =
        getSharedPreferences(
            sharedPrefsName,
            Context.MODE_PRIVATE
        )

    companion object {
        const val sharedPrefsName = "telepathy"
        const val keyLastWriteTimestamp = "RemoteConfigInteractor.keyLastWriteTimestamp"
        const val keyRemoteConfig = "RemoteConfigInteractor.keyRemoteConfig"
    }
}
