/*
 * Feeds every current-account value to an AccountCollector. initialize suspends for as long as the
 * flow keeps emitting.
 */
package unnamed

import com.yandex.passport.internal.di.component.PassportProcessGlobalComponent

class NotificationsInitializer(
    private val component: PassportProcessGlobalComponent
) {
    suspend fun initialize() {
        component.currentAccountManager.accountFlow.collect(AccountCollector(component))
    }
}
