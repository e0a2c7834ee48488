/*
 * Asks the view model's helper to bind the phone from the track again and posts the result, or a
 * mapped error, to the view model's LiveData, then clears the loading flag.
 */
package unnamed

import com.yandex.passport.internal.ui.bind_phone.BindPhoneTrack

class ResendSmsCoroutine(
        private val viewModel: BindPhoneSmsViewModel,
        private val track: BindPhoneTrack?
) {

    suspend fun resendSms() {
        val phoneConfirmationResult = viewModel.phoneConfirmationResult
        try {
            // A null track throws here and, like any other failure, is caught below and posted as
            // an error.
            val result = viewModel.bindPhoneHelper.bindPhone(track!!)
            phoneConfirmationResult.postValue(result)
        } catch (e: Throwable) {
            if (LogWriter.isEnabled()) {
                LogWriter.log(LogLevel.ERROR, "Resend sms error:", "", e)
            }

            viewModel.errorLiveData.postValue(viewModel.errorMapper.map(e))
        }

        viewModel.loadingLiveData.postValue(false)
    }
}
