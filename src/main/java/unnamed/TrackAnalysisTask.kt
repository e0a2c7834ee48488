/*
 * Classifies one tracked event as a Runnable. It builds features from stored content, the event
 * name and the owner's model name, runs a prediction, and records the category. The task returns
 * at once if CrashReporter marks it as crashing. Failures are swallowed or reported rather than
 * thrown.
 */
package unnamed

import java.util.Locale
import org.json.JSONObject

class TrackAnalysisTask (
    private val owner: EventAnalyzer,
    private val json: JSONObject,
    private val eventName: String,
    private val appId: String
) : Runnable {

    override fun run() {
        if (CrashReporter.isObjectCrashing(this)) {
            return
        }
        try {
            // Lowercasing uses the device's default locale, so the result can differ between
            // locales.
            val localContent =
                JsonUtils.loadString(AppIdProvider.appId()).lowercase(Locale.getDefault())
            // If EventAnalyzer is marked as crashing, or reading modelName throws, the input is
            // built with a null model name instead of stopping.
            val modelName = if (CrashReporter.isObjectCrashing(EventAnalyzer::class.java)) {
                null
            } else {
                try {
                    (owner.modelName)
                } catch (e: Throwable) {
                    CrashReporter.handleThrowable(EventAnalyzer::class.java, e)
                    null
                }
            }
            val featureData =
                TextFeatureExtractor.extract(localContent, json)
            val input =
                TextFeatureExtractor.buildInput(eventName, modelName, localContent)
            // No prediction runs when feature extraction returns null.
            if (featureData != null) {
                val predictedResults =
                    Predictor.predict(2, arrayOf(featureData), arrayOf(input))
                if (predictedResults != null) {
                    // Only the first result is used. It is saved for appId even when it is
                    // "other", but only other categories are cached with the event name and
                    // features.
                    val category = predictedResults[0]
                    ResultStore.save(appId, category)
                    // Skip "other" events
                    if (category != "other") {
                        EventAnalyzer.Store.save(
                            EventAnalyzer.eventCache,
                            category,
                            eventName,
                            featureData
                        )
                    }
                }
            }
        } catch (e: Exception) {
            // Prediction failures are ignored
        } catch (e: Throwable) {
            // Only Throwables that are not Exceptions, such as Errors, are reported; Exceptions
            // end in the silent catch above.
            CrashReporter.handleThrowable(this, e)
        }
    }
}
