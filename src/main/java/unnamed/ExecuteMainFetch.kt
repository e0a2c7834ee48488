/*
 * Starts an image request's main fetch by handing it to an interceptor chain built over the
 * loader's interceptors, beginning at index 0.
 */
package unnamed

import android.graphics.Bitmap

internal suspend fun ImageRequest.executeMainFetch(
    imageLoader: RealImageLoader,
    size: Size,
    eventListener: EventListener,
    placeholderBitmap: Bitmap?,
): ImageResult {
    // Create the interceptor chain.
    return RealInterceptorChain(
        initialRequest = this,
        interceptors = imageLoader.interceptors,
        index = 0,
        request = this,
        size = size,
        eventListener = eventListener,
        isPlaceholderCached = placeholderBitmap != null
    ).proceed(this)
}
