/*
 * Inserts diary method and parameter entities through the DAO on the background dispatcher. Each
 * entity is logged before its insert, and the returned id is logged after it.
 */
package unnamed

import kotlinx.coroutines.withContext

class DiaryEntityRecorder(
    private val coroutineDispatchers: CoroutineDispatchers,
    private val recordDao: DiaryDao
) {

    /**
     * The inserted id becomes the result of `withContext`, but it is discarded because this
     * function returns Unit.
     */
    suspend fun recordMethod(methodEntity: DiaryMethodEntity) {
        withContext(coroutineDispatchers.backgroundDispatcher) {
            if (Logger.isEnabled()) {
                Logger.log(LogLevel.DEBUG, null, "recording method entity: $methodEntity", null)
            }
            val id = recordDao.insertMethod(methodEntity)
            if (Logger.isEnabled()) {
                Logger.log(LogLevel.DEBUG, null, "method entity recorded with id=$id", null)
            }
            id
        }
    }

    /**
     * Follows the same switch, insert and log sequence as `recordMethod`, but for parameter
     * entities.
     */
    suspend fun recordParameter(parameterEntity: DiaryParameterEntity) {
        withContext(coroutineDispatchers.backgroundDispatcher) {
            if (Logger.isEnabled()) {
                Logger.log(LogLevel.DEBUG, null, "parameter entity recorded: $parameterEntity", null)
            }
            val id = recordDao.insertParameter(parameterEntity)
            if (Logger.isEnabled()) {
                Logger.log(LogLevel.DEBUG, null, "parameter entity recorded with id=$id", null)
            }
            id
        }
    }
}
