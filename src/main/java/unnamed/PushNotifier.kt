/*
 * Turns an incoming push payload into either an activity launch or a system notification for the
 * account it names. showNotification first resolves the account by uid and checks that it is still
 * subscribed to pushes; otherwise it logs and returns. A SuspiciousEnterPush is tracked in
 * analytics, then either opens SuspiciousEnterActivity directly when the app is in the foreground
 * or posts a notification with open and change-password actions. A WebScenarioPush posts a
 * notification that opens a web card and sends a dismissal broadcast, then is reported to the push
 * reporter. Both notification paths share one high-importance channel that is created on first
 * use.
 */
package unnamed

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build

import androidx.annotation.WorkerThread
import androidx.core.app.NotificationCompat

import com.yandex.passport.R
import com.yandex.passport.internal.entities.Filter
import com.yandex.passport.internal.properties.LoginProperties
import com.yandex.passport.internal.push.NotificationDismissedReceiver
import com.yandex.passport.internal.push.SuspiciousEnterPush
import com.yandex.passport.internal.push.WebScenarioPush
import com.yandex.passport.internal.ui.sloth.webcard.WebCardSlothActivity
import com.yandex.passport.internal.ui.suspicious.SuspiciousEnterActivity
import com.yandex.passport.sloth.data.SlothParams

class PushNotifier(
    private val context: Context,
    private val accountsRetriever: AccountsRetriever,
    private val eventReporter: EventReporter,
    private val pushReporter: PushReporter,
    private val identifiersProvider: AnalyticalIdentifiersProvider,
    private val applicationDetailsProvider: ApplicationDetailsProvider,
    private val pushSubscriber: PushSubscriber,
) {
    /**
     * Obtained once when the notifier is built, then shared by both notification paths.
     */
    private val notificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    /**
     * FLAG_IMMUTABLE exists only from API 23, so older releases get FLAG_ONE_SHOT alone. Either
     * way, each pending intent fires at most once.
     */
    private val pendingIntentFlags =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_ONE_SHOT
        else PendingIntent.FLAG_ONE_SHOT

    /**
     * Must run off the main thread. Payload types other than the two handled below fall through,
     * and nothing is shown for them.
     */
    @WorkerThread
    fun showNotification(pushPayload: PushPayload) {
        val account = accountsRetriever.getAccounts()
            .getAccountByUid(pushPayload.uid)

        // A missing account is always logged, but it is counted in analytics only for web-scenario
        // pushes.
        if (account == null) {
            if (Logger.isEnabled()) {
                Logger.log(LogLevel.ERROR, null, "Account with uid ${pushPayload.uid} not found", null)
            }
            if (pushPayload is WebScenarioPush) {
                eventReporter.analyticsTracker.trackEvent(TrackerEvent.WebScenarioPushAccountNotFound, emptyMap())
            }
            return
        }

        // Pushes for an unsubscribed account are dropped after a log line, before any analytics
        // event is sent.
        if (!pushSubscriber.isSubscribed(account.accountId)) {
            if (Logger.isEnabled()) {
                Logger.log(
                    LogLevel.ERROR,
                    null,
                    "Account with uid ${pushPayload.uid} was logout and can't show notificaiton",
                    null
                )
            }
            return
        }

        if (pushPayload is SuspiciousEnterPush) {
            // The receipt event is tracked before deciding how to show the push, so it is counted
            // whether or not the app is in the foreground.
            val params = EventParams.create(eventReporter)
            params["push_id"] = pushPayload.pushId
            params["uid"] = pushPayload.uid.toString()
            eventReporter.analyticsTracker.trackEvent(TrackerEvent.SuspiciousEnterPushReceived, params)
            val time = pushPayload.timestamp
            // The same intent serves the direct launch and the notification click. CLEAR_TOP
            // closes activities above an existing SuspiciousEnterActivity in the task rather than
            // stacking another copy.
            val startIntent = Intent(context, SuspiciousEnterActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .putExtra("push_payload", pushPayload)

            // Starting an activity from a non-activity context needs FLAG_ACTIVITY_NEW_TASK, which
            // is added only on this path.
            if (ForegroundUtils.isAppInForeground(context)) {
                // Если в foreground есть хоть один Activity, то запустим прям такой
                context.startActivity(startIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            } else {
                // Иначе, будем выбрасывать нотификацию

                val notificationId = (pushPayload.timestamp / 1000).toInt()
                // The notification id is the timestamp in whole seconds, for example 123456 ms
                // gives id 123. The click and change intents then use request codes 246 and 247,
                // so their PendingIntents stay distinct.
                val clickIntent = PendingIntent.getActivity(
                    context,
                    notificationId * 2,
                    startIntent,
                    pendingIntentFlags
                )

                // It has the same target and extras as startIntent; only the action string
                // differs, which marks a tap on the change-password button.
                val changeIntent =
                    Intent(context, SuspiciousEnterActivity::class.java)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        .putExtra("push_payload", pushPayload)
                        .setAction("com.yandex.passport.internal.CHANGE_PASSWORD")

                val changePendingIntent = PendingIntent.getActivity(
                    context,
                    notificationId * 2 + 1,
                    changeIntent,
                    pendingIntentFlags
                )
                val message = context.getString(R.string.passport_push_warn_push_text)
                val notificationSound: Uri? =
                    RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

                // The builder first takes the package name as its channel id; on API 26 and later,
                // setChannelId below replaces it with the shared channel. Sound and priority set
                // here matter only below API 26, where channels do not exist.
                var builder = NotificationCompat.Builder(
                    context, context.packageName
                )
                    .setSmallIcon(R.mipmap.passport_ic_suspicious_enter)
                    .setContentTitle(context.getString(R.string.passport_push_warn_push_title))
                    .setContentText(message)
                    .setAutoCancel(true)
                    .setSound(notificationSound)
                    .setContentIntent(clickIntent)
                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                    .setStyle(NotificationCompat.BigTextStyle().bigText(message))
                    .setWhen(time)

                // The change-password button sends changePendingIntent, whose request code is one
                // more than the click's.
                builder = builder.addAction(
                    NotificationCompat.Action(
                        0, context.getString(R.string.passport_push_toast_change_button),
                        changePendingIntent
                    )
                )

                if (Build.VERSION.SDK_INT >= 26) {
                    // Now create the channel if necessary
                    var channel =
                        notificationManager.getNotificationChannel("com.yandex.passport")
                    // The channel is created only when absent, so the first call fixes its name,
                    // importance and red light. Later calls reuse it unchanged.
                    if (channel == null) {
                        val description =
                            context.getString(R.string.passport_account_type_passport)
                        channel = NotificationChannel(
                            "com.yandex.passport",
                            description,
                            NotificationManager.IMPORTANCE_HIGH
                        )
                        channel.description = description
                        channel.enableLights(true)
                        channel.lightColor = Color.RED
                        notificationManager.createNotificationChannel(channel)
                    }
                    builder.setChannelId("com.yandex.passport")
                }
                // A later push with the same tag and the same whole-second timestamp replaces this
                // notification.
                notificationManager.notify(PassportNotifications.TAG, notificationId, builder.build())
            }
        } else if (pushPayload is WebScenarioPush) {
            val timestamp = pushPayload.timestamp
            // The id is derived as in the suspicious-enter path. It also serves as the dismissal
            // broadcast's request code, while the click uses twice its value.
            val notificationId = (timestamp / 1000).toInt()
            val notificationSound: Uri? =
                RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

            val builder = NotificationCompat.Builder(
                context, context.packageName
            )
                .setSmallIcon(R.mipmap.passport_ic_suspicious_enter)
                .setContentTitle(pushPayload.title)
                .setContentText(pushPayload.body)
                .setAutoCancel(true)
                .setSound(notificationSound)

            // The seconds value is recomputed and doubled, matching the click request code scheme
            // of the suspicious-enter path.
            val clickRequestCode = (pushPayload.timestamp / 1000).toInt() * 2
            // Pins the login filter to the push's account uid with client type SOCIAL. The same
            // filter supplies the environment passed into SlothParams.
            val filterBuilder = Filter.Builder()
            filterBuilder.setUid(account.uid.value)
            filterBuilder.setClientType(ClientType.SOCIAL)
            val filter = filterBuilder.build()
            val loginProperties = LoginProperties(
                filter = filter,
                primaryAccountUid = account.uid,
            )
            // webviewUrl is parsed as given, and the resulting AuthUrl starts the WebAuth session
            // for this account.
            val authUrl = AuthUrl.fromUri(Uri.parse(pushPayload.webviewUrl))
            // Packs what WebCardSlothActivity receives through the intent extras: the web-auth
            // request for this account, its environment and the web properties.
            val slothParams = SlothParams(
                SessionRequests.WebAuth(
                    authUrl,
                    account.uid,
                    toSlothAccountInfo(loginProperties.accountInfo),
                ),
                toSlothEnvironment(filter.primaryEnvironment),
                null,
                toCommonWebProperties(loginProperties.webProperties),
            )
            val clickIntent = Intent(
                context,
                WebCardSlothActivity::class.java
            ).apply {
                putExtras(slothParams.toBundle())
                // PendingIntent.getActivity launches from outside any activity, so NEW_TASK is
                // added.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            val clickPendingIntent = PendingIntent.getActivity(
                context, clickRequestCode, clickIntent, pendingIntentFlags
            )

            // The delete intent fires NotificationDismissedReceiver when the notification is
            // dismissed, carrying app id, device id, body and uid. It uses the plain id as its
            // request code.
            builder
                .setContentIntent(clickPendingIntent)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setStyle(NotificationCompat.BigTextStyle().bigText(pushPayload.body))
                .setDeleteIntent(
                    PendingIntent.getBroadcast(
                        context,
                        notificationId,
                        Intent(context, NotificationDismissedReceiver::class.java)
                            .setAction("com.yandex.passport.NOTIFICATION_DISMISS")
                            .putExtra(
                                "app_id",
                                applicationDetailsProvider.getApplicationId()
                            )
                            .putExtra(
                                "device_id",
                                runBlockingSafe {
                                    // When getOrNull returns null, device_id is stored here as a
                                    // null extra, whereas the report below falls back to an empty
                                    // string.
                                    identifiersProvider.getIdentifiers()
                                }.getOrNull()?.value
                            )
                            .putExtra(
                                "notification_message",
                                pushPayload.body
                            )
                            .putExtra("uid", account.uid.toBundle()),
                        pendingIntentFlags
                    )
                )
                .setWhen(pushPayload.timestamp)
            // This is the same channel setup as the suspicious-enter path; whichever path runs
            // first creates the channel.
            if (Build.VERSION.SDK_INT >= 26) {
                // Now create the channel if necessary
                var channel =
                    notificationManager.getNotificationChannel("com.yandex.passport")
                if (channel == null) {
                    val description =
                        context.getString(R.string.passport_account_type_passport)
                    channel = NotificationChannel(
                        "com.yandex.passport",
                        description,
                        NotificationManager.IMPORTANCE_HIGH
                    )
                    channel.description = description
                    channel.enableLights(true)
                    channel.lightColor = Color.RED
                    notificationManager.createNotificationChannel(channel)
                }
                builder.setChannelId("com.yandex.passport")
            }
            // The notification is posted before reporting, so an exception thrown by the report
            // does not stop it from showing.
            notificationManager.notify(PassportNotifications.TAG, notificationId, builder.build())

            pushReporter.reportPush(
                PushEvents.WEB_SCENARIO,
                account.uid,
                runBlockingSafe {
                    // Identifiers are fetched a second time here, and orEmpty turns a missing
                    // device id into an empty string.
                    identifiersProvider.getIdentifiers()
                }.getOrNull()?.value.orEmpty(),
                applicationDetailsProvider.getApplicationId(),
                pushPayload.body,
            )
        }
    }

}
