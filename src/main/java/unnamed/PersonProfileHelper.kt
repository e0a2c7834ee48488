/*
 * Turns a stored account's master token into a web authorization URL, and uploads person profile
 * edits to the backend. getProfileUri builds a return URL and hands it to resolveAuthorizationUri.
 * That method wraps getAuthUrlResult with request, success and failure analytics. getAuthUrl is a
 * stricter variant that needs a host. getAuthUrlResult makes the blocking network call and sorts
 * its failures. Every network path looks up the account by uid and throws AccountNotFoundException
 * when it is missing.
 */
package unnamed

import android.accounts.Account
import android.net.Uri
import com.yandex.passport.common.account.MasterToken
import com.yandex.passport.internal.ModernAccount
import com.yandex.passport.internal.account.MasterAccount
import com.yandex.passport.internal.entities.PersonProfile
import com.yandex.passport.internal.entities.Uid
import com.yandex.passport.internal.properties.AuthorizationUrlProperties
import kotlinx.coroutines.runBlocking
import org.json.JSONException
import java.io.IOException
import java.util.Locale

class PersonProfileHelper(
    private val accountsRetriever: AccountsRetriever,
    private val clientChooser: ClientChooser,
    private val accountSynchronizer: AccountSynchronizer,
    private val preferencesStorage: PreferenceStorage,
    private val clock: Clock2,
    private val contextUtils: ContextUtils,
    private val authorizeByXTokenRequest: AuthorizeByXTokenRequest,
    private val userInfoReporter: UserInfoReporter,
    private val getAuthorizationUrlReporter: EventAnalyticsReporter,
    private val authorizationReporter: AuthorizationReporter,
) {
    /**
     * The tld comes from the app language turned into a Locale. The return URL is the client's
     * frontend base with the path profile, lite=1 and sourceapp set to the client id, e.g.
     * <base>/profile?lite=1&sourceapp=<clientId>. appendEncodedPath adds the path without escaping
     * it.
     */
    fun getProfileUri(uid: Uid): Uri {
        val environment = uid.environment
        val client = clientChooser.choose(environment)
        val locale = Locale(contextUtils.getLanguage())
        val tld = client.tldResolver.getTld(locale)
        return resolveAuthorizationUri(
            AuthorizationUrlProperties.Builder().setUid(uid)
                .setReturnUrl(
                    client.frontendBaseUrl.toUri().buildUpon()
                        .appendEncodedPath("profile")
                        .appendQueryParameter("lite", "1")
                        .appendQueryParameter("sourceapp", client.clientDetails.clientId).toString()
                )
                .setTld(tld)
                .build()
        )
    }

    fun getAuthUrlResult(uid: Uid, returnUrl: String, yandexUidCookieValue: String?): AuthUrlResult {
        // An unknown uid fails here, before the Start event, so Start is reported only for
        // accounts that exist locally.
        val account: MasterAccount = accountsRetriever.retrieve().getMasterAccount(uid)
            ?: throw AccountNotFoundException(uid)

        authorizationReporter.reportEvent(AuthorizationEvent.AuthUrl.Start, UidParam(uid))
        val requestParams = AuthorizeByXTokenRequest.Params(
            environment = uid.environment,
            masterToken = account.masterToken,
            returnUrl = returnUrl,
            yandexuid = yandexUidCookieValue
        )

        // runBlocking blocks the calling thread until the suspend request returns, so callers of
        // this method get a plain synchronous result.
        val authorizeResult = runBlocking {
            authorizeByXTokenRequest.execute(requestParams)
        }

        if (authorizeResult.isFailure) {
            val exception = authorizeResult.exceptionOrNull()!!
            authorizationReporter.onFailure(uid, exception.message.toString())
            // onFailure is reported before either throw. Known network, parsing and message
            // failures are rethrown unchanged. Anything else is wrapped in PassportException, so
            // callers see a limited set of exception types.
            when (exception) {
                is AccountNotFoundException,
                is FailedResponseException,
                is IOException,
                is JSONException,
                is MessageException -> {
                    throw exception
                }
                else -> {
                    throw PassportException(exception)
                }
            }
        } else {
            // On success onFinish gets the trackId, and host may still be null in the returned
            // AuthUrlResult.
            val result = authorizeResult.getOrNull()!!
            authorizationReporter.onFinish(uid, result.trackId)
            return AuthUrlResult(result.trackId, result.host)
        }
    }

    /**
     * Идем в сеть, по мастер-токену получаем trackId + host, формируем урл, который можно открыть в ват.
     */
    fun getAuthUrl(uid: Uid, returnUrl: String): Uri {
        return getAuthUrlResult(uid, returnUrl, null)
            .let { authUrlResult ->
                val host = authUrlResult.host
                // Unlike resolveAuthorizationUri, there is no tld fallback. A null host ends in
                // MessageException, while an empty non-null host still goes to
                // prepareUrlWithParams.
                if (host != null)
                    clientChooser.choose(uid.environment).prepareUrlWithParams(authUrlResult.trackId, host)
                else
                    throw MessageException("authUrlResult.host == null")
            }
    }

    fun resolveAuthorizationUri(properties: AuthorizationUrlProperties): Uri {
        val uid = properties.uid
        val externalAnalyticsMap = properties.analyticsParams

        // The Request event is sent before the account lookup, so it fires even for an unknown
        // uid. External analytics params are appended after the uid param.
        val requestParams = arrayListOf<EventParam>(StringParam(uid.value.toString(), 1))
        EventAnalyticsReporter.addExternalAnalytics(requestParams, externalAnalyticsMap)
        getAuthorizationUrlReporter.reportEvent(AuthUrlEvent.Request, *requestParams.toTypedArray())

        try {
            // The cookie value comes from the external analytics map, so it is null when the
            // caller gave no such entry.
            val authUrlResult = getAuthUrlResult(uid, properties.returnUrl, externalAnalyticsMap["yandexuid"])
            val host = authUrlResult.host
            val client = clientChooser.choose(uid.environment)
            // Без хоста строим урл по домену верхнего уровня
            val uri = if (host.isNullOrBlank())
                client.prepareUrlWithTld(authUrlResult.trackId, properties.tld)
            else
                client.prepareUrlWithParams(authUrlResult.trackId, host)
            getAuthorizationUrlReporter.reportSuccess(uid.value.toString(), externalAnalyticsMap, authUrlResult.trackId)
            return uri
        } catch (e: Exception) {
            val failureParams = arrayListOf<EventParam>(
                StringParam(uid.value.toString(), 1),
                StringParam(e.message.toString(), 0)
            )
            EventAnalyticsReporter.addExternalAnalytics(failureParams, externalAnalyticsMap)
            getAuthorizationUrlReporter.reportEvent(AuthUrlEvent.Failure, *failureParams.toTypedArray())
            throw e
        }
    }

    @Throws(AccountNotFoundException::class)
    fun uploadPersonProfile(uid: Uid, personProfile: PersonProfile) {
        val account: ModernAccount = accountsRetriever.retrieve().getMasterAccount(uid)
            ?: throw AccountNotFoundException(uid)
        val backendClient = clientChooser.chooseBackend(account.uid.environment)
        val masterToken: MasterToken = account.masterToken

        // Сначала получаем trackId по мастер-токену, затем отправляем профиль с этим trackId
        val masterTokenValue = masterToken.value
        val analyticsIds = backendClient.analyticsIds
        val deviceId = analyticsIds.getDeviceId()
        val clientId = analyticsIds.getClientId()
        val analyticalData: Map<String, String> =
            backendClient.analyticalDataProvider.getAnalyticalData(deviceId, clientId)
        val requestFactory = backendClient.requestFactory
        // Two requests run in order. The first trades the master token plus device and client
        // analytical data for a trackId. The second sends the profile together with that trackId.
        // A failure in either one propagates and skips the account sync below.
        val trackId: String = backendClient.execute(
            requestFactory.createRequest(TrackWithUidParams(masterTokenValue, analyticalData)),
            TrackWithUidResponseParser
        )
        backendClient.execute(
            requestFactory.createRequest(UpdatePersonProfileParams(personProfile, masterToken.value, trackId)),
            UpdatePersonProfileResponseParser
        )

        val systemAccount: Account = account.account
        // Runs only after both backend calls have returned, so a failed upload leaves the system
        // account untouched by this method.
        accountSynchronizer.synchronize(systemAccount, true)
    }

    companion object {
        val DEFAULT_DURATION: Long = TimeUtils.duration(24, 0, 0, 14)
    }
}
