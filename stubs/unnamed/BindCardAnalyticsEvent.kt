// Stand-in for the payment SDK's analytics event of the card form being shown (the payment SDK is not
// served), with the form's scenario.
package unnamed

object BindCardAnalyticsEvent {
    @JvmStatic
    fun create(scenario: Int): AnalyticsEvent {
        val params = LinkedHashMap<String, ParamValue>()
        params["scenario"] = StringParamValue(scenario.toString())
        val eventParams = EventParams(params)
        val config = EventusRegistry.config
        config.eventCount = EventCounters.increment(1, config.eventCount)
        return EventFactory.create(config.clock.now(), config.eventCount, eventParams, "eventus_id",
            "card_data_form-shown", "card_data_form-shown", eventParams)
    }
}
