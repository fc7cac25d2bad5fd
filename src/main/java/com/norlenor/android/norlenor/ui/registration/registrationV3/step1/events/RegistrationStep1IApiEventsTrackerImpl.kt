/*
 * Turns each step-1 callback into one call to the injected AnalyticsEventsLogger, with a small
 * parameter map and a fixed event name. Boolean flags become type values ini or repeat. The four
 * document links share reg_021_form_docs_link and differ only in type. The two dialog buttons
 * share reg_cancel_alert_btn.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.step1.events

import com.norlenor.android.norlenor.base.utils.analitycs.AnalyticsEventsLogger

import java.util.HashMap

import javax.inject.Inject

class RegistrationStep1IApiEventsTrackerImpl @Inject constructor(
    private val analyticsEventsManager: AnalyticsEventsLogger
) : RegistrationStep1IApiEventsTracker {

    override fun onFormLoaded(isFormAlreadyOpened:Boolean) {
        // false gives ini and true gives repeat, so a second load sends type=repeat.
        val type = if(isFormAlreadyOpened) "repeat" else "ini"
        analyticsEventsManager.logAnalyticsEvent(hashMapOf("type" to type), "reg_01_form_loaded")
    }

    override fun onFormValidEvent() {
        // Sent with an empty map, so only the event name carries information.
        analyticsEventsManager.logAnalyticsEvent(HashMap(), "reg_02_form_correct_input")
    }

    override fun onCompanyAgreementClick() {
        analyticsEventsManager.logAnalyticsEvent(hashMapOf("type" to "pdn_fortuna"), "reg_021_form_docs_link")
    }

    override fun onCompanyRulesClick() {
        analyticsEventsManager.logAnalyticsEvent(hashMapOf("type" to "betting_rules"), "reg_021_form_docs_link")
    }

    override fun onCupisAgreementClick() {
        analyticsEventsManager.logAnalyticsEvent(hashMapOf("type" to "pdn_nko"), "reg_021_form_docs_link")
    }

    override fun onCupisOfferClick() {
        analyticsEventsManager.logAnalyticsEvent(hashMapOf("type" to "oferta_nko"), "reg_021_form_docs_link")
    }

    override fun onPromoCodeButtonClick() {
        analyticsEventsManager.logAnalyticsEvent(HashMap(), "reg_022_promocode_claim")
    }

    override fun onBackPressed(errorParams: HashMap<String,String>) {
        // The caller's map is passed through unchanged, so its keys alone decide the event's
        // parameters.
        analyticsEventsManager.logAnalyticsEvent(errorParams, "reg_023_form_goback")
    }

    override fun onButtonNextClicked(isRepeatClick: Boolean, promocode: String?) {
        val type = if(isRepeatClick) "repeat" else "ini"
        // A null promocode is sent as status=no_promo, and a non-null one is sent as it is. For
        // example, a repeat click with no code sends type=repeat and status=no_promo.
        analyticsEventsManager.logAnalyticsEvent(hashMapOf(
            "type" to type,
            "status" to (promocode ?: "no_promo")
        ), "reg_03_form_submit")
    }

    override fun onDialogOkButtonClick() {
        // The OK button is logged as cancel_reg, while the dialog's cancel button is logged as
        // continue_reg.
        analyticsEventsManager.logAnalyticsEvent(hashMapOf("type" to "cancel_reg"), "reg_cancel_alert_btn")
    }

    override fun onDialogCancelButtonClick() {
        analyticsEventsManager.logAnalyticsEvent(hashMapOf("type" to "continue_reg"), "reg_cancel_alert_btn")
    }
}
