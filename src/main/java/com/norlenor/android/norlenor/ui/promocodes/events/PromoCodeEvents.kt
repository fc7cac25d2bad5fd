/*
 * Holds the analytics event name that PromoCodeEventTrackerImpl logs on successful activation.
 */
package com.norlenor.android.norlenor.ui.promocodes.events

object PromoCodeEvents {

    /**
     * promo_08_code_activated
     */
    const val PROMOCODE_ACTIVATED = "promo_08_code_activated"
}
