/*
 * Retrofit call that POSTs a raw body to render and returns the raw response.
 */
package unnamed

import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

internal interface RenderApi {

    @POST("render")
    suspend fun render(@Body body: RequestBody): Response<ResponseBody>
}
