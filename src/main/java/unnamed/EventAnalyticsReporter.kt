/*
 * Reports one analytics event carrying a uid, a track id and any externally supplied key-value
 * pairs, but only while a feature flag is on. reportEvent builds the parameter list, appends the
 * map's entries through addEntries and hands everything to the inherited report call as varargs.
 */
package unnamed

import java.util.ArrayList

class EventAnalyticsReporter(
    eventReporter: MetricaEventReporter,
    val feature: Feature
) : LogCollector(eventReporter) {

    override fun isEnabled(): Boolean {
        return feature.analyticsReportingFlag.getValue(feature, Feature.delegatedProperties[11]) as Boolean
    }

    fun reportEvent(uid: String, externalAnalyticsMap: Map<String, String>, trackId: String) {
        val arrayList = arrayListOf<EventParam>(
            NameValueParam2(uid, 1),
            TrackIdParam(trackId, 1)
        )
        // Map entries go after uid and track id, in the map's iteration order; an empty map adds
        // nothing.
        addEntries(arrayList, externalAnalyticsMap)
        report(
            AuthorizationUrlStatus.SuccessStatus.INSTANCE,
            *arrayList.toTypedArray()
        )
    }

    companion object {
        fun addEntries(
            arrayList: ArrayList<EventParam>,
            map: Map<String, String>
        ) {
            for ((key, value) in map) {
                arrayList.add(NameValuePair(key, value.toString()))
            }
        }
    }
}
