/*
 * Starts social registration for a track and routes the use case outcome. A Success result either
 * goes to the router as a step or posts a fragment event for the next screen. A RegNotRequired
 * result reports success and finishes registration with a result built directly from the track.
 */
package unnamed

import com.yandex.passport.internal.ui.domik.DomikResultImpl
import com.yandex.passport.internal.ui.domik.social.SocialRegistrationTrack
import java.util.EnumSet

/**
 * A successful use case result moves the flow on; a failure is mapped and posted as an error.
 */
suspend fun SocialRegStartViewModel.handleSocialRegStart(
    track: SocialRegistrationTrack
) {
    val result = socialRegistrationStartUseCase.execute(SocialRegistrationStartUseCase.Params(track))
    // Exactly one of onSuccess and onFailure runs; an exception thrown inside the success branch
    // is not routed to onFailure.
    result.onSuccess { startResult ->
        when (startResult) {
            is SocialRegistrationStartUseCase.Result2.Success -> {
                val successTrack = startResult.socialRegistrationTrack
                // A Success track must have a non-null p, otherwise the !! throws. Only an exact
                // match on complete_neophonish goes to postStep; any other value shows the
                // fragment.
                if (successTrack.p!! == "complete_neophonish") {
                    router.postStep(successTrack, true)
                } else {
                    // Show the next registration screen through the shared fragment event
                    val showFragmentEvent = router.commonViewModel.showFragmentEvent
                    val info = ShowFragmentInfo(SocialRegFragmentCallable(successTrack), "lh7", true, 1)
                    // The transition is set before postValue, so the observer never receives the
                    // info without it.
                    info.setTransition(ShowFragmentInfo.defaultTransition())
                    showFragmentEvent.postValue(info)
                }
            }
            is SocialRegistrationStartUseCase.Result2.RegNotRequired -> {
                val t = startResult.socialRegistrationTrack
                val params = EventParams.create(eventReporter)
                // Both reports are sent before finishRegistration.
                eventReporter.analyticsTracker.report(AnalyticsEvents.SocialReg.SUCCESS, params)
                statefulReporter.reportEvent(RegistrationEvent.regSuccess)
                // The result is built directly from t.g with no client token and an empty flag
                // set.
                val domikResult = DomikResultImpl(
                    t.g,
                    null,
                    8,
                    null,
                    null,
                    EnumSet.noneOf(DomikResultFlag::class.java)
                )
                domikRouter.finishRegistration(t, domikResult, true)
            }
        }
    }.onFailure { errorLiveData.postValue(errorMapper.map(it)) }
}
