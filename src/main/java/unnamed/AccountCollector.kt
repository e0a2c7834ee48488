/*
 * Receives each current-account value from a flow. When the debug logger is enabled it logs a
 * line, and it then reads the push subscription scheduler from the process-wide component.
 */
package unnamed

import com.yandex.passport.internal.account.MasterAccount
import com.yandex.passport.internal.di.component.PassportProcessGlobalComponent

class AccountCollector(
    private val component: PassportProcessGlobalComponent
) : FlowCollector<MasterAccount?> {

    override suspend fun emit(value: MasterAccount?) {
        if (Logger6.isEnabled()) {
            Logger6.log(LogLevel.DEBUG, null, "initNotifications working", null)
        }

        val pushSubscriptionScheduler = component.pushSubscriptionScheduler
        pushSubscriptionScheduler.delegate
    }
}
