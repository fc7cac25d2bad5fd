/*
 * Lists the commands a cart repository accepts: adding cart input with success and failure
 * callbacks, or removing entries by event id.
 */
package com.pelrora.linever2.data.repository.cart

import com.pelrora.linever2.domain.cartStore.data.CartInputData

sealed interface CartRepositoryEffect {
    data class AddToCart(
        val cartInputData: CartInputData,
        val callbackSuccess: () -> Unit,
        val callbackFailed: (errorMessage: String) -> Unit,
    ) : CartRepositoryEffect

    data class RemoveFromCart(
        val eventId: Int
    ) : CartRepositoryEffect
}
