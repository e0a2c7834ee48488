package unnamed

import android.graphics.Bitmap
import android.text.TextUtils
import android.view.View

/**
 * An [Observer3] callback to set a bitmap on request to app icon [ImageView].
 */
internal class ImageViewBitmapCallback(
    private val imageOwner: PermissionsScreen,
    private val loadingTag: String
) : Observer3 {

    override fun onBitmapLoaded(o: Any) {
        val bitmap = o as Bitmap

        imageOwner.apply {
            // Applies the bitmap only if the icon's tag still matches the request that started
            // this load, so a late result for an earlier request is dropped.
            if (TextUtils.equals(appIcon.tag as String, loadingTag)) {
                appIcon.setImageBitmap(bitmap)
                appIcon.visibility = View.VISIBLE
            }
        }
    }
}
