/*
 * Runs suspend blocks on the calling thread with runBlocking and returns the outcome as a Result.
 * The catching variants go through runBlockingSafeFlat, which turns an interrupted wait into a
 * failure and re-sets the thread's interrupt flag.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking

fun <T> runBlockingCatching(block: suspend CoroutineScope.() -> T): Result<T> {
    return try {
        runBlockingSafeFlat { kotlin.runCatching { block() } }
    } catch (e: Throwable) {
        Result.failure(e)
    }
}

fun <T> runBlockingCatchingFlat(block: suspend CoroutineScope.() -> Result<T>): Result<T> {
    return try {
        runBlockingSafeFlat {
            try {
                block()
            } catch (e: Throwable) {
                Result.failure(e)
            }
        }
    } catch (e: Throwable) {
        Result.failure(e)
    }
}

fun <T> runBlockingSafe(block: suspend CoroutineScope.() -> T): Result<T> {
    return try {
        runBlocking { block() }.toSuccessResult()
    } catch (e: InterruptedException) {
        // The interrupt flag is set again so callers further up the stack still see the
        // interruption after it becomes a failure Result.
        Thread.currentThread().interrupt()
        Result.failure<T>(e)
    }
}

fun <T> runBlockingSafeFlat(block: suspend CoroutineScope.() -> Result<T>): Result<T> {
    return try {
        runBlocking { block() }
    } catch (e: InterruptedException) {
        Thread.currentThread().interrupt()
        Result.failure(e)
    }
}
