/*
 * Handles Firebase push messages and token refreshes, sending AppMetrica-related pushes to
 * AppMetrica only when the current account's uid fits the push's "puid" payload field. Every
 * received message is reported to metrica, with the match result for AppMetrica pushes. New tokens
 * are reported, passed to AppMetrica only when a uid exists, and saved to tokenStorage in every
 * case.
 */
package ru.yandex.direct.main.pushes

import com.google.firebase.messaging.RemoteMessage
import com.yandex.passport.internal.ui.base.q_2

import io.appmetrica.analytics.push.coreutils.internal.utils.CoreUtils
import io.appmetrica.analytics.push.model.PushMessage
import io.appmetrica.analytics.push.provider.firebase.AppMetricaMessagingService

import javax.inject.Inject

import metrica.MetricaReporter

import org.json.JSONObject

import pushes.BaseFcmService
import pushes.TokenStorage

class FcmService : BaseFcmService() {

    @Inject
    lateinit var tokenStorage: TokenStorage

    @Inject
    lateinit var passportAccountRepository: q_2

    @Inject
    lateinit var metricaReporter: MetricaReporter

    override fun onMessageReceived(rawMessage: RemoteMessage) {
        if (AppMetricaMessagingService.isNotificationRelatedToSDK(rawMessage)) {
            val uid = passportAccountRepository.c()?.uid?.toString()
            // Any failure to build the message or parse its payload, such as malformed JSON or a
            // missing "puid", yields null and counts as having no target account.
            val pushUid = try {
                PushMessage(this, CoreUtils.fromMapToBundle(rawMessage.data))
                    .payload
                    ?.let { payload -> JSONObject(payload).getString("puid") }
            } catch (ignored: Exception) {
                null
            }
            // Only pushes for the signed-in account (or without a target account) are shown
            val processed = if (uid != null && (pushUid == null || uid == pushUid)) {
                AppMetricaMessagingService().processPush(this, rawMessage)
                true
            } else {
                false
            }
            // Map plus lets these keys replace same-named keys from the push data.
            metricaReporter.reportEvent("push_on_message_received", rawMessage.data + mapOf(
                "direct_app_puid" to uid,
                "push_puid" to pushUid,
                "processed" to processed,
            ))
        } else {
            metricaReporter.reportEvent("not_appmetrica_push_on_message_received", rawMessage.data)
        }
    }

    override fun onNewToken(token: String) {
        val uid = passportAccountRepository.c()?.uid?.toString()
        metricaReporter.reportEvent("push_on_new_token", mapOf(
            "uid" to uid,
            "token" to token,
        ))
        if (uid != null) {
            AppMetricaMessagingService().processToken(this, token)
        }
        // The token is stored even without an account, unlike the AppMetrica call above.
        tokenStorage.tokenPreference.set(token)
    }
}
