/*
 * Analytics hook called with the activated code, which may be null.
 */
package com.norlenor.android.norlenor.ui.promocodes.events

interface PromoCodesEventTracker {
    fun onActivationSuccess(promoCode: String?)
}
