/*
 * One-off events the cart store emits to observers as MVIKotlin labels, separate from its state.
 */
package com.pelrora.linever2.domain.cartStore

import com.pelrora.linever2.domain.cartStore.data.FastBetTransferData

sealed interface CartLabel {
    object AddToCartLimitNumError : CartLabel
    /**
     * message is nullable, so a failure can be reported without text.
     */
    data class AddToCartFailed(val message: String?) : CartLabel
    data class RemoveFromCart(val outcomeName: String, val outcomeFormattedKf: String) : CartLabel
    data class AddToFastBet(val fastBetTransferData: FastBetTransferData) : CartLabel
}
