// Stand-in for the payment SDK's analytics of its screens (the payment SDK is not served; analytics is
// not sent): builds the closing event of a screen and keeps the events that a screen reports.
// (unnamed/PaymentAnalytics.java is another, merged class.)
package com.yandex.payment.sdk.ui

import unnamed.AnalyticsEvent
import unnamed.EventCounters
import unnamed.EventFactory
import unnamed.EventParams
import unnamed.EventusRegistry
import unnamed.ParamValue
import unnamed.StringParamValue

class PaymentAnalytics {
    val reported = mutableListOf<AnalyticsEvent>()

    /** Reports an event of the screen. */
    fun closedEvent(event: AnalyticsEvent) {
        reported.add(event)
    }

    companion object {
        /** "closed", with the status (1 success, 2 failed, 3 canceled, 4 dismissed) and the reason if any. */
        @JvmStatic
        fun closedEvent(status: Int, reason: String?): AnalyticsEvent {
            val params = LinkedHashMap<String, ParamValue>()
            params["status"] = StringParamValue(
                when (status) {
                    1 -> "success"
                    2 -> "failed"
                    3 -> "canceled"
                    4 -> "dismissed"
                    else -> "null"
                }
            )
            if (reason != null) {
                params["reason"] = StringParamValue(reason)
            }
            val eventParams = EventParams(params)
            val config = EventusRegistry.config
            config.eventCount = EventCounters.increment(1, config.eventCount)
            return EventFactory.create(config.clock.now(), config.eventCount, eventParams, "eventus_id", "closed",
                "closed", eventParams)
        }
    }
}
