/*
 * Requests a bind-phone SMS through bindPhoneHelper, then reports and routes on success, or posts
 * a mapped error for any caught Exception.
 */
package unnamed

import com.yandex.passport.internal.ui.bind_phone.BindPhoneTrack

private suspend fun BindPhoneController.startBinding(
    currentTrack: BindPhoneTrack,
    phoneNumber: String,
) {
    try {
        val result = bindPhoneHelper.requestSms(currentTrack, phoneNumber)
        statefulReporter.reportEvent(SmsConfirmAction.smsSent)
        router.onSmsSent(result.first, result.second)
    } catch (e: Exception) {
        errorLiveData.postValue(errors.fromException(e))
    }
    // Runs after success and after a caught exception, so loading is cleared either way.
    loading.postValue(false)
}
