/*
 * Supplies the PassportAdapter by building a new TurboAuthLauncher on each call.
 */
package com.yandex.payment.sdk.passport

import unnamed.PassportAdapter
import unnamed.TurboAuthLauncher

class PassportAdapterFactory {
    fun create(): PassportAdapter {
        return TurboAuthLauncher()
    }
}
