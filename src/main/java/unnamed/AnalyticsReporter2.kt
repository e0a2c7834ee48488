/*
 * Builds analytics events for account and token activity and sends them through the base reporter.
 * Each method picks an event type and packs its arguments into typed parameter objects. The
 * isEnabled value comes from the feature's reporting flag.
 */
package unnamed

import com.yandex.passport.internal.analytics.AnalyticsFromValue
import com.yandex.passport.internal.entities.Uid

class AnalyticsReporter2(
    eventReporter: MetricaEventReporter,
    private val feature: Feature,
) : EventReporterBase(eventReporter) {
    override val isEnabled: Boolean
        get() = feature.reportingEnabled

    /**
     * The message is formatted with the suffix for the report, but without a suffix for the debug
     * log. A uid parameter is added only when uid is non-null, so a null uid sends the formatted
     * message alone.
     */
    fun reportAccountEvent(message: ReportMessage, uid: Uid?, suffix: String?) {
        val params: ArrayList<AnalyticsParam> = arrayListOfElements(
            YiParam(message.format(suffix))
        )
        uid?.let { params.add(PnParam(it)) }
        report(MasterTokenState.TokenDropped, *params.toTypedArray())
        if (Logger6.isEnabled()) {
            Logger6.log(LogLevel.DEBUG, null, message.format(null), null)
        }
    }

    fun reportUidEvent(uid: String) {
        report(OtherEvents.Events.UidEvent, NameValueParam(uid, 1))
    }

    fun reportErrorEvent(error: String, uid: String) {
        report(OtherEvents.Events.ErrorEvent, NameValueParam(error, 0), NameValueParam(uid, 1))
    }

    fun reportAuthResult(from: String?, argsType: String?, uid: String?) {
        // The nullable from and argsType values are passed on unchanged, and the last parameter is
        // always the string "false".
        report(MasterTokenState.TokenReceivedSuccess, NameValueParam(uid, 0), KeyValueParam(from, 1), FromValueParam(argsType, 1), FalseParam("false"))
    }

    fun reportFromValue(uid: String, analyticsFromValue: AnalyticsFromValue) {
        report(MasterTokenState.TokenReceivedError, NameValueParam(uid, 1), FromValueParam(analyticsFromValue.value, 1), FalseParam(analyticsFromValue.flag.toString()))
    }

    fun reportSimpleEvent(event: String?, uid: String?) {
        report(MasterTokenState.TokenReceivedError, KeyValueParam(event, 1), FromValueParam(uid, 1), FalseParam("false"))
    }

    fun reportPairEvent(event: String?, uid: String?) {
        report(MasterTokenState.TokenReceivedStarted, KeyValueParam(event, 1), FromValueParam(uid, 1), FalseParam("false"))
    }
}
