/*
 * Turns login inputs into a signed-in account through several routes that share one shape. Each
 * route first resolves client credentials for the environment, and getClientCredentials throws
 * MissingCredentialsException when none exist. It then gets a TokenBundle from a request and
 * parser pair run on that environment's client, from AuthorizeByPasswordRequest, or from
 * RegisterPhonishUseCase. Every route ends in createResult, which has LoginController create the
 * account and wraps it in a DomikResultImpl with an empty flag set. Only the password route is
 * suspend and returns a Result; the other routes return the DomikResultImpl directly.
 */
package unnamed

import androidx.annotation.CheckResult
import com.yandex.passport.internal.Environment
import com.yandex.passport.internal.analytics.AnalyticsFromValue
import com.yandex.passport.internal.credentials.ClientCredentials
import com.yandex.passport.internal.ui.domik.AuthTrack
import com.yandex.passport.internal.ui.domik.DomikResult
import com.yandex.passport.internal.ui.domik.DomikResultImpl
import java.util.EnumSet
import kotlinx.coroutines.runBlocking

/**
 * Holds the collaborators every route uses; clientChooser and properties are looked up per call by
 * environment, so one instance serves any environment.
 */
class DomikLoginHelper(
    val clientChooser: ClientChooser,
    val properties: ClientProperties,
    val loginController: LoginController,
    val authorizeByPasswordRequest: AuthorizeByPasswordRequest,
    val registerPhonishUseCase: RegisterPhonishUseCase
) {
    /**
     * Unpacks the track into the explicit overload; the analytics value copies track.p.a and
     * track.p.b and takes track.f.l as its third argument.
     */
    suspend fun authorizeByPassword(track: AuthTrack, password: String): Result<DomikResult> {
        val environment = track.h()
        val login = track.m()
        val externalApplicationPermissionsResult = track.k()
        val trackId = track.v
        val reportInAnalytics = track.f.l
        val analytics = AnalyticsFromValue(track.p.a, track.p.b, reportInAnalytics)
        return authorizeByPassword(environment, login, externalApplicationPermissionsResult, trackId, analytics, password)
    }

    suspend fun authorizeByPassword(
        environment: Environment,
        login: String,
        externalApplicationPermissionsResult: String?,
        trackId: String,
        analytics: AnalyticsFromValue,
        password: String
    ): Result<DomikResult> {
        // Credentials are resolved outside the Result, so missing credentials throw here instead
        // of producing a failed Result.
        val clientCredentials = getClientCredentials(properties, environment)
        val result = authorizeByPasswordRequest.run(
            AuthorizeByPasswordRequest.Params(
                environment,
                login,
                externalApplicationPermissionsResult,
                trackId,
                password,
                clientCredentials.v(),
                analytics.a
            )
        )
        // Result.map runs createResult only on success, so a failed request creates no account and
        // its failure passes through unchanged; an exception thrown inside createResult escapes
        // rather than becoming a failure.
        return result.map {
            createResult(
                environment = environment,
                tokenBundle = it,
                applicationPackageName = null,
                analyticsFromValue = analytics
            )
        }
    }

    /**
     * Every route funnels through here, so a change to how accounts are created or results are
     * built affects all of them; the result carries the bundle's client token,
     * analyticsFromValue.b, two nulls and no flags.
     */
    fun createResult(
        environment: Environment,
        tokenBundle: TokenBundle,
        applicationPackageName: String?,
        analyticsFromValue: AnalyticsFromValue
    ): DomikResultImpl {
        val account = loginController.createAccount(
            environment,
            tokenBundle,
            applicationPackageName,
            analyticsFromValue
        )
        return DomikResultImpl(
            account,
            tokenBundle.clientToken,
            analyticsFromValue.b,
            null,
            null,
            EnumSet.noneOf(DomikResultFlag::class.java)
        )
    }

    /**
     * The token route passes the same trackId to both the request and the parser, and always tags
     * analytics with AnalyticsFromValue.B.
     */
    @CheckResult
    fun loginWithToken(environment: Environment, trackId: String?): DomikResultImpl {
        val client = clientChooser.getClient(environment)
        // Both the client and the credentials are obtained before any request is built, so missing
        // credentials fail before the server is contacted.
        val clientCredentials =
            getClientCredentials(properties, environment)
        val tokenBundle = client.execute(
            client.requestFactory.createRequest(
                TokenLoginRequest(trackId)
            ),
            TokenLoginParser(client, trackId, clientCredentials.v())
        )
        return createResult(
            environment = environment,
            tokenBundle = tokenBundle,
            applicationPackageName = null,
            analyticsFromValue = AnalyticsFromValue.B
        )
    }

    /**
     * Same flow as loginWithToken, with the cookie request and parser and AnalyticsFromValue.E.
     */
    @CheckResult
    fun loginWithCookie(environment: Environment, trackId: String?): DomikResultImpl {
        val clientCredentials =
            getClientCredentials(properties, environment)
        val client = clientChooser.getClient(environment)
        val tokenBundle = client.execute(
            client.requestFactory.createRequest(
                CookieLoginRequest(trackId)
            ),
            CookieLoginParser(client, trackId, clientCredentials.v())
        )
        return createResult(
            environment = environment,
            tokenBundle = tokenBundle,
            applicationPackageName = null,
            analyticsFromValue = AnalyticsFromValue.E
        )
    }

    fun loginWithCredentials(
        environment: Environment,
        payToken: String?,
        login: String?,
        password: String?,
        dit: String?,
        analyticFromValue: AnalyticsFromValue
    ): DomikResultImpl {
        val clientCredentials =
            getClientCredentials(properties, environment)
        val client = clientChooser.getClient(environment)
        // The request takes payToken, dit, login, password positionally in an order different from
        // the parameters, so reordering either list silently swaps values; the parser gets only
        // payToken.
        val tokenBundle = client.execute(
            client.requestFactory.createRequest(
                CredentialsLoginRequest(
                    payToken,
                    dit,
                    login,
                    password
                )
            ),
            CredentialsLoginParser(
                client,
                payToken,
                clientCredentials.v()
            )
        )
        return createResult(
            environment = environment,
            tokenBundle = tokenBundle,
            applicationPackageName = null,
            analyticsFromValue = analyticFromValue
        )
    }

    /**
     * The request also carries analytical data built from the client's deviceId and uuid; unlike
     * the other mailing routes, this parser is given no applicationId.
     */
    fun loginWithMailingSettings(
        environment: Environment,
        applicationId: String?,
        applicationIcon: String?,
        displayName: String?,
        origin: String?,
        unsubscribeMailing: Int
    ): DomikResultImpl {
        val clientCredentials =
            getClientCredentials(properties, environment)
        val client = clientChooser.getClient(environment)
        val clientInfo = client.clientInfo
        val map = client.analyticalDataProvider.getAnalyticalData(clientInfo.deviceId, clientInfo.uuid)
        val tokenBundle = client.execute(
            client.requestFactory.createRequest(
                MailingSettingsLoginRequest(
                    unsubscribeMailing,
                    applicationId,
                    applicationIcon,
                    displayName,
                    origin,
                    map
                )
            ),
            MailingSettingsLoginParser(client, clientCredentials.v())
        )
        return createResult(
            environment = environment,
            tokenBundle = tokenBundle,
            applicationPackageName = null,
            analyticsFromValue = AnalyticsFromValue.C
        )
    }

    /**
     * Same as loginWithMailingSettings without origin, but the parser receives applicationId and
     * the caller chooses the analytics value.
     */
    fun loginWithMailingAndAnalytics(
        environment: Environment,
        applicationId: String?,
        applicationIcon: String?,
        displayName: String?,
        analyticFromValue: AnalyticsFromValue,
        unsubscribeMailing: Int
    ): DomikResultImpl {
        val clientCredentials =
            getClientCredentials(properties, environment)
        val client = clientChooser.getClient(environment)
        val clientInfo = client.clientInfo
        val map: Map<String, String> = client.analyticalDataProvider.getAnalyticalData(
            clientInfo.deviceId, clientInfo.uuid
        )
        val tokenBundle = client.execute(
            client.requestFactory.createRequest(
                MailingAnalyticsLoginRequest(
                    unsubscribeMailing,
                    applicationId,
                    applicationIcon,
                    displayName,
                    map
                )
            ),
            MailingAnalyticsLoginParser(client, applicationId, clientCredentials.v())
        )
        return createResult(
            environment = environment,
            tokenBundle = tokenBundle,
            applicationPackageName = null,
            analyticsFromValue = analyticFromValue
        )
    }

    /**
     * runBlocking blocks the calling thread until the use case finishes. This is the only route
     * that passes a non-null applicationPackageName to createResult, namely firstName.
     */
    fun registerPhonish(
        environment: Environment,
        magicLinkCode: String?,
        firstName: String?
    ): DomikResultImpl {
        // Credentials are resolved before runBlocking, so missing credentials throw before the use
        // case starts.
        val params = RegisterPhonishUseCase.Params(environment, magicLinkCode, getClientCredentials(properties, environment).v())
        val tokenBundle = runBlocking {
            registerPhonishUseCase.execute(
                params
            )
        }
        return createResult(
            environment = environment,
            tokenBundle = tokenBundle,
            applicationPackageName = firstName,
            analyticsFromValue = AnalyticsFromValue.k
        )
    }

    /**
     * The analytics value copies a and b from AnalyticsFromValue.f and takes addFilterFlag as its
     * third argument; for example, addFilterFlag = true gives f's first two fields with true.
     */
    fun loginWithMailingAndFlag(
        environment: Environment,
        applicationId: String?,
        applicationIcon: String?,
        displayName: String?,
        originValue: String?,
        callingPackages: String?,
        addFilterFlag: Boolean,
        unsubscribeMailing: Int
    ): DomikResultImpl {
        val clientCredentials =
            getClientCredentials(properties, environment)
        val client = clientChooser.getClient(environment)
        val clientInfo = client.clientInfo
        val map: Map<String, String> = client.analyticalDataProvider.getAnalyticalData(clientInfo.deviceId, clientInfo.uuid)
        val tokenBundle = client.execute(
            client.requestFactory.createRequest(
                MailingFlagLoginRequest(
                    unsubscribeMailing,
                    applicationId,
                    applicationIcon,
                    displayName,
                    originValue,
                    callingPackages,
                    map
                )
            ),
            MailingFlagLoginParser(client, applicationId, clientCredentials.v())
        )
        return createResult(
            environment = environment,
            tokenBundle = tokenBundle,
            applicationPackageName = null,
            analyticsFromValue = AnalyticsFromValue(
                AnalyticsFromValue.f.a,
                AnalyticsFromValue.f.b,
                addFilterFlag
            )
        )
    }

    companion object {
        @JvmStatic
        fun getClientCredentials(
            properties: ClientProperties,
            environment: Environment
        ): ClientCredentials {
            return properties.getCredentials(environment) ?: throw MissingCredentialsException(environment)
        }
    }
}
