/*
 * Loads the badges configuration for an environment only when none is saved yet. A stored config
 * ends the run early. Otherwise the specification request's result is either reported as a load
 * error, or saved and reported as a success. Reads and writes to storage switch to the storage's
 * io dispatcher.
 */
package unnamed

import com.yandex.passport.internal.Environment
import kotlinx.coroutines.withContext

internal class UpdateBadgesConfigUseCase(
    coroutineDispatchers: CoroutineDispatchers,
    private val badgesStorage: BadgesStorage,
    private val request: GetBadgesSpecificationRequest,
    private val badgesReporter: BadgesReporter
) : BadgeInfoUseCase<Environment, Unit>(coroutineDispatchers.io) {
    override suspend fun run(environment: Environment) {
        val isSavedBadgesConfig = withContext(badgesStorage.coroutineDispatchers.io) {
            badgesStorage.fetchBadgesConfig()
        }
        // When this is true, no network request is made.
        if (isSavedBadgesConfig) {
            return
        }

        val result = request(GetBadgesSpecificationRequest.Params(environment))
        result.exceptionOrNull()?.let {
            badgesReporter.reportError(BadgesEvent.LoadConfigError, ErrorEventParam(it), ErrorDetailsParam(it))
        } ?: run {
            val response = result.getOrThrow()
            withContext(badgesStorage.coroutineDispatchers.io) {
                badgesStorage.saveBadgesConfig(response.config)
            }
            badgesReporter.reportEvent(BadgesEvent.LoadConfigSuccess)
        }
    }
}
