/*
 * Builds a Handler whose messages are asynchronous on a given looper, picking the approach by
 * platform version, and keeps one such handler for the main looper inside a HandlerWrapper. The
 * wrapper is built once, when the object is initialised. If building it throws anything, the field
 * is left null so that initialisation does not fail.
 */
package unnamed

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import androidx.annotation.VisibleForTesting

object HandlerCompat {

    @Volatile
    private var choreographer: Choreographer? = null
    private val mainHandlerWrapper: BaseHandlerWrapper? = try {
        HandlerWrapper(createHandler(Looper.getMainLooper()))
    } catch (e: Throwable) { null }

    @VisibleForTesting
    fun createHandler(looper: Looper): Handler {
        return if (Build.VERSION.SDK_INT >= 28) {
            Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java).invoke(null, looper) as Handler
        } else {
            try {
                val constructor = Handler::class.java.getDeclaredConstructor(
                    Looper::class.java,
                    Handler.Callback::class.java,
                    Boolean::class.javaPrimitiveType!!
                )
                // The final true argument asks the hidden constructor for an asynchronous handler.
                constructor.newInstance(looper, null, true)
            } catch (e: NoSuchMethodException) {
                // Hidden constructor absent. Fall back to non-async constructor.
                Handler(looper)
            }
        }
    }
}
