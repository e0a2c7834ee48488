/*
 * Fetches the exit screen layout JSON: it records a request event, asks the template network
 * gateway for the ExitScreen template in the device language on the IO dispatcher, and returns
 * that response. On any throwable it records a failed event and falls back to createFromPredefine,
 * which fills a locally read template's texts by position.
 */
package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.util.Locale

internal class FetchExitScreenUseCaseImpl(
    network: TemplateNetworkGatewayImpl,
    templateSource: JsonReader2Impl,
    private val resourceProvider: StringResolver,
    private val textProvider: TextProvider,
    private val eventSink: RequestDecorator
) : ExitScreenUseCase {

    private val network: TemplateNetworkGateway = network
    private val templateSource: JsonReader2 = templateSource

    private val dispatcher: CoroutineDispatcher = Dispatchers.IO

    override suspend fun fetch(isPrimary: Boolean): JSONObject {
        // Only the EXIT card is requested, and its value string goes into the div_cards array of
        // the event data.
        val cards = listOf(Card.EXIT).map { it.value }
        val fields = LinkedHashMap<String, JsonItem>()
        val cardItems = JsonArrayItem(0)
        for (card in cards) {
            cardItems.add(JsonStringItem(card))
        }
        fields["div_cards"] = cardItems
        val eventData = JsonMapItem(fields)
        val events = EventusRegistry.events
        // The shared registry counter is updated with IntMath.add before the event is created, so
        // the event receives the updated value.
        events.counter = IntMath.add(1, events.counter)
        val event = EventFactory.create(
            events.clock.timestamp(),
            events.counter,
            eventData,
            "eventus_id",
            "request_to_template_renderer",
            "request_to_template_renderer",
            eventData
        )
        return withContext(dispatcher) {
            try {
                val data = JSONObject()
                    .put("template", "ExitScreen")
                    .put("lang", Locale.getDefault().language)
                    .put("data", JSONObject())
                val response: JSONObject = network.request(data)
                eventSink.release(event.succeeded(null))
                // Returning here skips the predefined fallback below.
                return@withContext response
            } catch (e: Throwable) {
                eventSink.release(event.failed(e.message ?: e.toString(), null))
            }
            // Reached only after the request or the success release threw.
            createFromPredefine(isPrimary)
        }
    }

    override suspend fun createFromPredefine(isPrimary: Boolean): JSONObject = withContext(dispatcher) {
        val template: JSONObject = templateSource.read()
        val card = template.getJSONObject("card")
        val states = card.getJSONArray("states")
        // Follows card.states[0].div.items; a missing key or index makes the JSON getters throw,
        // and that exception leaves this method.
        val items = states.getJSONObject(0).getJSONObject("div").getJSONArray("items")
        for (i in 0 until items.length()) {
            when (val item: Any = items[i]) {
                !is JSONObject -> continue
                else -> when (i) {
                    // Index 3 is the text item: isPrimary picks primaryText or secondaryText,
                    // which resourceProvider then resolves.
                    3 -> item.put("text", resourceProvider.getString(if (isPrimary) textProvider.primaryText() else textProvider.secondaryText()))
                    4 -> {
                        // Index 4 holds the buttons; only the first two button objects get texts,
                        // any others stay unchanged.
                        val buttons = item.getJSONArray("items")
                        for (j in 0 until buttons.length()) {
                            when (val button: Any = buttons[j]) {
                                !is JSONObject -> continue
                                else -> when (j) {
                                    0 -> button.put("buttonText", resourceProvider.getString(textProvider.firstButtonText()))
                                    1 -> button.put("buttonText", resourceProvider.getString(textProvider.secondButtonText()))
                                }
                            }
                        }
                    }
                }
            }
        }
        // The template object read above, changed in place, is the result.
        template
    }
}
