package com.norlenor.android.norlenor.ui.basket

import com.norlenor.android.norlenor.dataClasses.cart.BasketItem
import com.norlenor.android.norlenor.network.response.BasketSystem

/**
 * Thrown as an error carrying the message plus any basket items, systems and status returned with
 * it.
 */
class BasketLoadError(
    val messageError: String?,
    val bsks: List<BasketItem>? = null,
    val sstms: List<BasketSystem>? = null,
    val status: String? = null,
    private val sessionEnded: Boolean = false
) : Throwable() {
    /** Whether the server answered with error "4": the session has ended. */
    fun isSessionEndError(): Boolean = sessionEnded
}
