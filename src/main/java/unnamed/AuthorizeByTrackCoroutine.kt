/*
 * Authorizes by a track id through the view model's use case. On success it posts the master
 * account; on failure it logs the error and posts the result of the view model's error mapper.
 */
package unnamed

import com.yandex.passport.internal.account.MasterAccount
import com.yandex.passport.internal.entities.TrackId

internal class AuthorizeByTrackCoroutine(
    private val viewModel: AuthByTrackViewModel,
    private val trackId: TrackId,
) {

    suspend fun authorizeByTrackId() = viewModel.useCase(AuthByTrackUseCase.AuthorizeByTrackIdParams(trackId)).fold(
        onSuccess = { masterAccount: MasterAccount -> viewModel.masterAccountLiveData.postValue(masterAccount) },
        onFailure = {
            if (Logger.isEnabled) {
                Logger.log(LogLevel.ERROR, null, "Error authorize by track", it)
            }
            viewModel.errorLiveData.postValue(viewModel.errorMapper(it))
        },
    )

}
