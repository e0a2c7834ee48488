/*
 * Turns an error URL into a ProcessResult. Codes come from the errors query parameter or, failing
 * that, from an error parameter parsed out of the raw URL, and are reported as they are ("N/A"
 * when absent). If any code is known, the list is sent from a launched coroutine and Handled
 * returns without waiting; otherwise errorShownToUser picks NotHandled or Error.
 */
package unnamed

import android.net.Uri
import kotlinx.coroutines.launch

class SlothErrorProcessor(
    private val reporter: ErrorReporter,
    private val eventSender: EventSender,
    private val coroutineScope: CoroutineScopeRef
) {
    fun process(url: String): ProcessResult {
        val uri = Uri.parse(url)
        val errors = uri.getQueryParameter("errors") ?: parseUrlParameter(url, "error")
        reporter.report(ReportEvent.ErrorEvent(errors ?: "N/A"))
        val errorCodes = errors?.split(",")?.map { ErrorCode(it.trim()) } ?: emptyList()
        // Known error codes are forwarded to the event sender; anything else goes back to the caller.
        return if (errorCodes.any { it.value.lowercase() in ErrorCode.KNOWN_CODES }) {
            coroutineScope.launch { eventSender.send(ErrorListResult(errorCodes)) }
            ProcessResult.Handled
        } else {
            if (uri.getBooleanQueryParameter("errorShownToUser", false)) {
                ProcessResult.NotHandled
            } else {
                ProcessResult.Error(errors)
            }
        }
    }
}
