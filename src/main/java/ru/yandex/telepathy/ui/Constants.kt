/*
 * Keys for bundle arguments and intent extras, shared by the activity and the list fragment.
 */
package ru.yandex.telepathy.ui

internal object Constants {

    const val argsPath = "ru.yandex.telepathy.ui.Constants.ARGS_PATH"
    const val argsDescriptions = "ru.yandex.telepathy.ui.Constants.ARGS_DESCRIPTIONS"
}
