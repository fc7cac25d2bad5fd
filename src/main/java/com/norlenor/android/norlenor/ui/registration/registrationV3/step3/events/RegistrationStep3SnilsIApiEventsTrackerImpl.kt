/*
 * Logs analytics events for the SNILS entry form through AnalyticsEventsLogger. The only mutable
 * field limits onSendButtonEnabled to one event per tracker instance. The other methods log on
 * every call, passing their arguments through as string parameters.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.step3.events

import com.norlenor.android.norlenor.base.utils.analitycs.AnalyticsEventsLogger

import javax.inject.Inject

class RegistrationStep3SnilsIApiEventsTrackerImpl @Inject constructor(
    private val analyticsEventsManager: AnalyticsEventsLogger
) : RegistrationStep3SnilsIApiEventsTracker {

    /**
     * This is set once the first "snils_correct" event is logged and is never reset. Later enable
     * calls on the same instance log nothing, even after the button is disabled and enabled again.
     */
    private var buttonEnabledEventAlreadySent: Boolean = false

    override fun onSendButtonEnabled() {
        if (buttonEnabledEventAlreadySent.not()) {
            analyticsEventsManager.logAnalyticsEvent(params = hashMapOf(), eventName = "ident_gos_03_full_snils_correct")
            buttonEnabledEventAlreadySent = true
        }
    }

    override fun onSendSnilsClicked() {
        analyticsEventsManager.logAnalyticsEvent(params = hashMapOf(), eventName = "ident_gos_04_full_snils_submit")
    }

    override fun onSnilsValidationError(status: String, errorType: String) {
        analyticsEventsManager.logAnalyticsEvent(
            params = hashMapOf(
                "status" to status,
                "error_type" to errorType
            ),
            eventName = "ident_gos_041_full_snils_error"
        )
    }

    /**
     * The Int type is converted with toString. status, item and name are fixed, so only type and
     * errorType vary between calls.
     */
    override fun onSnilsSendDocumentError(type: Int, errorType: String) {
        analyticsEventsManager.logAnalyticsEvent(
            params = hashMapOf(
                "type" to type.toString(),
                "status" to "server",
                "item" to "snils_text",
                "name" to "/reg/set/docs",
                "error_type" to errorType
            ),
            eventName = "ident_docs_022_error"
        )
    }

}
