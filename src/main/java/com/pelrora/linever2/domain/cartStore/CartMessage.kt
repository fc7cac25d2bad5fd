/*
 * Internal messages from the executor to CartReducer; neither carries data.
 */
package com.pelrora.linever2.domain.cartStore

sealed interface CartMessage {
    data object AddToCartSuccess : CartMessage
    data object ReCalculateState : CartMessage
}
