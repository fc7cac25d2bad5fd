/*
 * Turns identification failures into analytics events. Each log method picks a screen label from
 * the status, where 4 selects the start-screen variant, and pairs it with a request path. It
 * passes both to logErrorEvent, which classifies the throwable, stores the values in fields and
 * sends an ident_error event. onButtonEvent later resends the stored type, status, name and screen
 * as ident_error_btn, so it always reflects the most recent error.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3

import com.norlenor.android.norlenor.base.utils.analitycs.AnalyticsEventsLogger
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.errors.RegistrationThrowable
import javax.inject.Inject

class IdentificationErrorEventsTrackerImpl @Inject constructor(
    private val analyticsEventsManager: AnalyticsEventsLogger
) : IdentificationErrorEventsTracker {

    /**
     * These hold the last error's values for onButtonEvent. Before any error it sends status "3"
     * with an empty type and name.
     */
    private var screen: String? = null
    private var type: String = ""
    private var status: String = "3"
    private var name: String = ""

    override fun logIdentStatusError(status: Int, throwable: RegistrationThrowable) {
        val screen = if (status == 4) "ident_start_screen_failed" else null
        logErrorEvent(status, "/reg/ident/status", screen, throwable)
    }

    override fun logDocsListError(status: Int, throwable: RegistrationThrowable) {
        val screen = if (status == 4) "ident_docs_start_failed" else "ident_docs_repeat_failed"
        logErrorEvent(status, "/reg/docs/list", screen, throwable)
    }

    override fun logSetDocsError(status: Int, throwable: RegistrationThrowable) {
        val screen = if (status == 4) "ident_docs_start_failed" else "ident_docs_repeat_failed"
        logErrorEvent(status, "/reg/set/docs", screen, throwable)
    }

    override fun logDocsUploadError(status: Int, throwable: RegistrationThrowable) {
        val screen = if (status == 4) "ident_docs_start_failed" else "ident_docs_repeat_failed"
        logErrorEvent(status, "/reg/docs/upload", screen, throwable)
    }

    override fun logSetIdentError(status: Int, throwable: RegistrationThrowable) {
        val screen = if (status == 4) "ident_docs_start_check_failed" else "ident_docs_repeat_check_failed"
        logErrorEvent(status, "/reg/set/ident", screen, throwable)
    }

    override fun logSendSnilsError(status: Int, throwable: RegistrationThrowable) {
        val screen = if (status == 4) "ident_gos_snils_failed" else null
        logErrorEvent(status, "/reg/set/ident", screen, throwable)
    }

    override fun onButtonEvent() {
        // Unlike the error event, this event carries no error_type.
        val params = hashMapOf("type" to type, "status" to status, "name" to name)
        screen?.also { params["screen"] = it }
        analyticsEventsManager.logAnalyticsEvent(params, "ident_error_btn")
    }

    private fun logErrorEvent(status: Int, name: String, screen: String?, exception: RegistrationThrowable) {
        type = getErrorTypeByThrowable(exception)
        this.status = status.toString()
        this.name = name

        // Example: logDocsListError(4, a TimeoutThrowable) sends type "timeout", status "4", name
        // "/reg/docs/list", error_type from the throwable's code and screen
        // "ident_docs_start_failed".
        val params = hashMapOf("type" to type, "status" to this.status, "name" to this.name, "error_type" to exception.code.toString())
        // The screen is stored even when null, so an error without a screen removes the screen
        // from later button events.
        this.screen = screen
        screen?.also { params["screen"] = it }
        analyticsEventsManager.logAnalyticsEvent(params, "ident_error")
    }

    private fun getErrorTypeByThrowable(throwable: RegistrationThrowable): String =
        when (throwable) {
            is RegistrationThrowable.CupisNoIdentificationMethodsThrowable -> "cupis_lk_del"
            is RegistrationThrowable.TimeoutThrowable -> "timeout"
            is RegistrationThrowable.GlobalThrowable -> "fatal"
            else -> "server"
        }
}
