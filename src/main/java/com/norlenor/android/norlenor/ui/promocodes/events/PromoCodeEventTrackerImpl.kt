/*
 * Logs a promo code activation through AnalyticsEventsLogger, sending a single-entry map with the
 * code under PromoCodeParams.NAME_PARAM plus the PROMOCODE_ACTIVATED event name; a null code is
 * replaced by fixed placeholder text, so the parameter is never missing.
 */
package com.norlenor.android.norlenor.ui.promocodes.events

import com.norlenor.android.norlenor.base.utils.analitycs.AnalyticsEventsLogger
import javax.inject.Inject

class PromoCodeEventTrackerImpl @Inject constructor(
    private val analyticsEventsManager: AnalyticsEventsLogger,
) : PromoCodesEventTracker {

    override fun onActivationSuccess(promoCode: String?) {
        val promoCodeText = promoCode ?: "promocode is null"

        val event = hashMapOf(PromoCodeParams.NAME_PARAM to promoCodeText)

        analyticsEventsManager.logAnalyticsEvent(event, PromoCodeEvents.PROMOCODE_ACTIVATED)
    }
}
