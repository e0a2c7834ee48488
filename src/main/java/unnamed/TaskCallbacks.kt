/*
 * Acts as both a value consumer and a runnable in one class, casting its constructor arguments
 * according to kind. run posts an add-event request through DirectHandlesInteractor. accept with
 * kind 0 handles a TOTP error: it builds an EventError, stops loading, and posts the error to the
 * listener's owner and callback. Any other kind puts a loaded avatar bitmap onto a permissions
 * screen.
 */
package unnamed

import android.graphics.Bitmap
import android.text.TextUtils
import com.yandex.passport.internal.ui.EventError
import ru.yandex.direct.interactor.events.DirectHandlesInteractor
import ru.yandex.direct.web.handles.AddEventRequest

// Shared callback; [kind] selects which handler the value is delivered to.
class TaskCallbacks(
    private val kind: Int,
    private val target: Any?,
    private val argument: Any?
) : ObjectConsumer, RunnableAction {

    override fun run() {
        DirectHandlesInteractor.executeAddEvent(target as DirectHandlesInteractor, argument as AddEventRequest)
    }

    override fun accept(value: Any?) {
        when (kind) {
            0 -> {
                val holder = target as DomikTrackHolder
                val throwable = value as Throwable
                val errorEvent = when {
                    // A captcha demand gets its own fixed error code, and every other error is
                    // mapped through the holder's details.
                    throwable is CaptchaRequiredException ->
                        EventError("fake.rfc_otp.captcha.required", throwable)
                    else -> holder.details.toEventError(throwable)
                }
                PassportLogger.error("processTotpError", throwable)
                holder.loadingLiveData.postValue(false)
                val listener = holder.listener as TotpViewModel.ErrorListener
                listener.owner.errorEvent.postValue(errorEvent)
                listener.callback.onError(errorEvent)
            }
            else -> {
                val screen = target as PermissionsScreen
                val lastAvatarUrl = argument as String?
                val avatar = value as Bitmap?
                val imageAvatar = screen.avatarImage
                // The image view's tag holds the URL it currently expects, so a bitmap arriving
                // for an older URL is dropped instead of overwriting a newer avatar.
                if (TextUtils.equals(imageAvatar.tag as String, lastAvatarUrl)) {
                    imageAvatar.setImageBitmap(avatar)
                    imageAvatar.visibility = android.view.View.VISIBLE
                }
            }
        }
    }
}
