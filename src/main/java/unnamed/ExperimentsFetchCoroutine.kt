/*
 * Collects results from the activity's experiments fetcher, logging each at debug level when
 * logging is enabled and showing it in a short toast, then cancels the given scope.
 */
package unnamed

import android.widget.Toast
import com.yandex.passport.internal.flags.experiments.ExperimentsInternalTestActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

suspend fun ExperimentsInternalTestActivity.fetchExperiments(scope: CoroutineScope) {
    experimentsFetcher.flow.collect { result ->

        if (Logger.isEnabled()) {
            Logger.log(LogLevel.DEBUG, null, "experimentsFetcher.result: $result", null)
        }

        Toast.makeText(
            this@fetchExperiments,
            "experimentsFetcher.result: $result",
            Toast.LENGTH_SHORT
        ).show()

        // If this collection runs inside that scope, cancelling it stops collection after the
        // first result.
        scope.cancel()
    }
}
