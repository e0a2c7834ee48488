/*
 * Logs a debug message when logging is enabled, then runs the model's processing.
 */
package unnamed

internal suspend fun startModel(model: ChallengeModel) {
    if (Logger3.isEnabled()) Logger3.log(LogLevel.DEBUG, null, "Model started", null)
    model.process()
}
