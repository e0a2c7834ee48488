/*
 * Suspend wrapper that passes the stored login properties to the accounts use case.
 */
package unnamed

import com.yandex.passport.internal.properties.LoginProperties

internal class AccountsLoadCoroutine(
    private val repository: LoginRouterViewModel,
    private val properties: LoginProperties,
) {

    suspend fun load() = repository.accountsUseCase(properties)

}
