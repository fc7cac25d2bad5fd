/*
 * Forwards the save-button click and a successful password change to the registration events
 * tracker. That tracker's concrete class is bound in SegmentSpecificAuthPasswordModule.
 */
package com.norlenor.android.norlenor.ui.auth.password.analytics

import com.norlenor.android.norlenor.base.utils.analitycs.AnalyticsEventsLogger
import com.norlenor.android.norlenor.ui.registration.newRegistration.step4.events.IRegistrationStep4EventsTracker
import javax.inject.Inject

/**
 * Dagger supplies both collaborators from the fragment-scoped AuthPasswordComponent graph.
 */
class AuthPasswordAnalytics @Inject constructor(
    private val analyticsEventsManager: AnalyticsEventsLogger,
    private val eventsTracker: IRegistrationStep4EventsTracker
) : IAuthPasswordAnalytics {
    override fun onPageOpen() {
    }

    override fun onChangePasswordClicked() {
        eventsTracker.recordClickSaveButton()
    }

    override fun onPasswordChangeSuccess() {
        eventsTracker.recordPasswordSuccessChange()
    }

    override fun onPasswordChangeFailure(reason: IAuthPasswordAnalytics.FailureReason) {
        // TODO: записать причину ошибки?
    }
}
