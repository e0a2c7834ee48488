/*
 * Records in a companion flag that the system has created this provider; the provider serves no
 * data, and query, getType, insert, delete and update each throw IllegalStateException.
 */
package ru.yandex.direct

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri

class DirectInitializer : ContentProvider() {

    /**
     * Only sets the flag. Returning true tells the system the provider loaded. The system creates
     * content providers before the application's onCreate runs.
     */
    override fun onCreate(): Boolean {
        initialized = true
        return true
    }

    override fun query(
        uri: Uri,
        projection: Array<out String>?,
        selection: String?,
        selectionArgs: Array<out String>?,
        sortOrder: String?,
    ): Cursor? {
        throw IllegalStateException("Unsupported")
    }

    override fun getType(uri: Uri): String? {
        throw IllegalStateException("Unsupported")
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        throw IllegalStateException("Unsupported")
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int {
        throw IllegalStateException("Unsupported")
    }

    override fun update(
        uri: Uri,
        values: ContentValues?,
        selection: String?,
        selectionArgs: Array<out String>?,
    ): Int {
        throw IllegalStateException("Unsupported")
    }

    /**
     * Stays false until onCreate above runs. Nothing here resets it.
     */
    companion object {
        // Set once the system has created this provider.
        var initialized = false
    }
}
