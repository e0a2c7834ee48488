/*
 * Fetches the remote config over HTTP and parses the body into a generic Gson value tree.
 * fetchConfig calls loadConfig, which runs a blocking call on a client built from the assignment's
 * builder for each request. A non-2xx status, a missing body and unparsable JSON each become a
 * distinct exception.
 */
package ru.yandex.telepathy.repository

import com.google.gson.Gson
import okhttp3.OkHttpClient
import okhttp3.Response
import ru.yandex.telepathy.TelepathistAssignment
import ru.yandex.telepathy.exception.EmptyResponseException
import ru.yandex.telepathy.exception.HttpResponseCodeException
import ru.yandex.telepathy.exception.MalformedResponseException

internal open class RemoteConfigClient {

    open fun fetchConfig(assignment: TelepathistAssignment): Any {
        val response: Response = loadConfig(assignment)
        // isSuccessful covers codes 200–299; for other codes the error body text goes into the
        // exception.
        if (!response.isSuccessful) {
            throw HttpResponseCodeException(
                code = response.code,
                message = response.message,
                errorBody = response.body?.string()
            )
        }
        val responseBody = response.body
            ?: throw EmptyResponseException()
        return try {
            Gson()
                .fromJson(
                    responseBody.charStream(),
                    Any::class.java
                )
        } catch (t: Throwable) {
            throw MalformedResponseException(t)
        } finally {
            // Runs whether parsing succeeds or throws, so the body is closed on both paths.
            responseBody.close()
        }
    }

    internal open fun loadConfig(assignment: TelepathistAssignment): Response {
        return buildOkHttpClient(assignment)
            .newCall(
                assignment.requestBuilder
                    .url(assignment.configSource.url)
                    .build()
            )
            .execute()
    }

    private fun buildOkHttpClient(assignment: TelepathistAssignment): OkHttpClient {
        val builder = assignment.okHttpClientBuilder ?: OkHttpClient.Builder()
        return builder.build()
    }

}
