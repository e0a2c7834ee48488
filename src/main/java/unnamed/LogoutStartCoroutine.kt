/*
 * After a short delay, decides how a logout starts. When the properties ask for a bottom sheet and
 * that feature is on, it looks up the account and emits a dialog wish. Otherwise it emits a wish
 * to drop the client token.
 */
package unnamed

import com.yandex.passport.internal.ModernAccount
import com.yandex.passport.internal.di.component.PassportProcessGlobalComponent
import com.yandex.passport.internal.entities.Uid
import com.yandex.passport.internal.properties.LogoutProperties
import kotlinx.coroutines.delay

internal class LogoutStartCoroutine(
    private val interactor: LogoutBottomsheetViewModel,
    private val logoutProperties: LogoutProperties,
) {

    suspend fun start() {
        delay(TimeInterval(0, 0, 0, 20).millis)
        val interactor = interactor
        val logoutProperties = logoutProperties
        val isNeedLogout = logoutProperties.showBottomsheet
        val component: PassportProcessGlobalComponent = interactor.component
        if (isNeedLogout && component.features.logoutBottomsheet()) {
            val wipeData = !logoutProperties.keepData
            val uid: Uid = logoutProperties.uid
            val account: ModernAccount = component.accountsRetriever.retrieve().getAccount(uid)
                ?: throw AccountNotFoundException(uid)
            // Accounts of type 12 count as lite; for the others, the token-logout restriction
            // decides, and an account that is not found throws.
            val isLite = when {
                account.accountType() == 12 -> true
                else -> component.accountsRetriever.retrieve().getAccount(uid)
                    ?.isTokenLogoutRestricted()
                    ?: throw AccountNotFoundException(uid)
            }
            // Token logout is offered only for non-lite accounts, and only while the account-token
            // feature is enabled.
            val logoutWithAccountToken = !isLite && component.features.accountTokenLogout()
            interactor.wishes.emit(LogoutWish.ShowDialog(wipeData, logoutWithAccountToken))
        } else {
            interactor.wishes.emit(LogoutWish.DropTokenEvent(logoutProperties, LogoutMode.DROP_CLIENT_TOKEN))
        }
    }

}
