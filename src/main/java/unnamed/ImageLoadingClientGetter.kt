/*
 * Fetches the image loading client from the global component; used as a lazy initializer.
 */
package unnamed

object ImageLoadingClientGetter : Function0<BitmapLoaderFactory> {
    override fun invoke(): BitmapLoaderFactory = PassportComponentProvider.get().imageLoadingClient
}
