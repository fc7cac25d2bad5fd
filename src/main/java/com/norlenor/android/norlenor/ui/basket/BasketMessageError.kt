/*
 * Carries an error message, optional basket items, system lists and a status as a throwable.
 */
package com.norlenor.android.norlenor.ui.basket

import com.norlenor.android.norlenor.dataClasses.cart.BasketItem
import com.norlenor.android.norlenor.network.response.BasketSystem

class BasketMessageError(
    val messageError: String?,
    val bsks: List<BasketItem>? = null,
    val sstms: List<BasketSystem>? = null,
    val status: String? = null
) : Throwable()
