/*
 * Produces a client token for a master account from up to three sources, each tried only if the
 * previous one failed. It tries the token store first, then the legacy database, and finally a
 * request signed with the master token. A token found in the legacy database is moved into the
 * store, and a newly fetched token is persisted and reported. Only the last attempted step's
 * failure reaches the caller.
 */
package unnamed

import androidx.collection.ArrayMap
import com.yandex.passport.internal.account.MasterAccount
import com.yandex.passport.internal.credentials.ClientCredentials
import com.yandex.passport.internal.entities.ClientToken

class GetClientTokenUseCase(
    coroutineDispatchers: CoroutineDispatchers,
    private val properties: AccountProperties,
    private val clientTokenDao: ClientTokenDao,
    private val legacyDatabaseHelper: LegacyDatabaseHelper,
    private val accountsUpdater: AccountsUpdater,
    private val eventReporter: EventReporter2,
    private val getClientTokenByMasterTokenRequest: ErrorModels,
    private val databaseHelper: DatabaseHelper,
    private val pushSubscriptionScheduler: PushSubscriptionScheduler,
    private val flagRepository: FlagRepository,
    private val tokenActionReporter: AnalyticsReporter2
) : BaseCoroutineUseCase<MasterAccount, Result<ClientToken>>(coroutineDispatchers.calculationDispatcher) {
    override suspend fun execute(account: MasterAccount): Result<ClientToken> {
        return runGetClientToken(account)
    }

    private suspend fun runGetClientToken(account: MasterAccount): Result<ClientToken> {
        val accountUid = account.Q()
        // Missing credentials are thrown rather than wrapped in a Result, so execute can throw as
        // well as return a failure.
        val accounProps = properties.getCredentials(accountUid.a) ?: throw MissingCredentialsException(accountUid.a)
        return getClientToken(account, accounProps, properties)
    }

    // Stored token first, then the legacy database, then a new request by master token
    private suspend fun getClientToken(
        account: MasterAccount,
        clientCredentials: ClientCredentials,
        accountProperties: AccountProperties
    ): Result<ClientToken> {
        var clientToken = runCatching {
            // A lookup that finds nothing is turned into InvalidTokenException, so a missing token
            // and a lookup error both fall through to the legacy database.
            clientTokenDao.find(account.Q(), clientCredentials.v()) ?: throw InvalidTokenException()
        }
        if (clientToken.isFailure) {
            clientToken = runCatching {
                getTokenFromDatabase(account, clientCredentials)
            }
        }
        if (!clientToken.isSuccess) {
            clientToken = runCatching {
                // getOrThrow re-raises the request's failure inside runCatching, so that failure,
                // with its own exception, becomes the final result.
                getNewToken(account, clientCredentials, accountProperties).getOrThrow()
            }
        }
        return clientToken
    }

    private fun getTokenFromDatabase(
        masterAccount: MasterAccount,
        clientCredentials: ClientCredentials
    ): ClientToken {
        val accountName: String = masterAccount.accountName
        val decryptedClientId = clientCredentials.v()
        PassportLogger.log("getClientToken: accountName=" + accountName + " decryptedClientId=" + decryptedClientId)
        var clientToken: ClientToken? = null
        // When the legacy database is unavailable, clientToken stays null and the method ends by
        // throwing InvalidTokenException.
        if (legacyDatabaseHelper.isAvailable()) {
            val cursor = legacyDatabaseHelper.getReadableDatabase().query(
                "token",
                LegacyDatabaseHelper.TOKEN_COLUMNS,
                "login = ? AND clientId = ?",
                arrayOf(accountName, decryptedClientId),
                null, null, null
            )
            // use closes the cursor even if reading a column throws. Only the first matching row
            // is read.
            cursor.use {
                if (!it.moveToNext()) {
                    PassportLogger.log("getClientToken: no token")
                } else {
                    // A missing column makes getColumnIndexOrThrow throw. The caller's runCatching
                    // catches that, and the flow moves on to a network request.
                    val token = it.getString(it.getColumnIndexOrThrow("token"))
                    clientToken = ClientToken(token, decryptedClientId)
                    PassportLogger.log("getClientToken: got token")
                }
            }
        }
        if (clientToken != null) {
            // Move the token from the legacy database into the token store
            clientTokenDao.save(masterAccount.Q(), clientToken!!)
            legacyDatabaseHelper.deleteToken(clientToken!!.a)
            eventReporter.analyticsTracker.trackEvent(
                Analytics.LegacyToken.MIGRATED,
                ArrayMap<String, String>()
            )
        }
        if (clientToken == null) {
            throw InvalidTokenException()
        }
        return clientToken!!
    }

    private suspend fun getNewToken(
        account: MasterAccount,
        clientCredentials: ClientCredentials,
        accountProperties: AccountProperties
    ): Result<ClientToken> {
        val environment = account.Q().a
        val masterToken = account.t()
        val clientId = accountProperties.clientId
        val clientIdSuffix = accountProperties.clientIdSuffix
        val request = ErrorModels.Params(
            environment,
            masterToken,
            clientCredentials,
            clientId,
            clientIdSuffix
        )
        val result = getClientTokenByMasterTokenRequest.execute(request)
        // On success the uid event is reported and the token is stored through databaseHelper.
        if (result.isSuccess) {
            val clientToken = result.getOrThrow()

            tokenActionReporter.reportUidEvent(account.Q().b.toString())
            databaseHelper.putClientToken(account.Q(), clientToken)
            if (flagRepository.get(FeatureFlags.MAKE_SUBSCRIPTIONS_GREAT_AGAIN)) {
                pushSubscriptionScheduler.delegate
            }
        }
        // For an exception with no message, toString yields the text "null" in the error event.
        val exception = result.exceptionOrNull()
        if (exception != null) {
            tokenActionReporter.reportErrorEvent(exception.message.toString(), account.Q().b.toString())
            // Only an invalid-token failure invalidates the account; any other error leaves it
            // untouched and is just returned.
            if (exception is InvalidTokenException) {
                accountsUpdater.invalidateAccount(account, InvalidationReason.GET_CLIENT_TOKEN)

            }
        }
        return result
    }
}
