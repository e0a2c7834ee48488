/*
 * Runs the performer's use case with no input and returns the extracted Result.
 */
package unnamed

class UploadDiaryPerformerContinuation(private val performer: UploadDiaryPerformer) {

    suspend fun perform(): Result<out Unit> {
        val result = performer.useCase.execute(Unit)
        return ResultValueExtractor.extract(result)
    }
}
