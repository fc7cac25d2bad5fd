/*
 * Applies cart messages to CartState.
 */
package com.pelrora.linever2.domain.cartStore

import com.arkivanov.mvikotlin.core.store.Reducer

class CartReducer : Reducer<CartState, CartMessage> {
    override fun CartState.reduce(msg: CartMessage): CartState {
        return when(msg) {
            // Both branches return the state unchanged; CartState holds only provider functions,
            // so readers get current values by calling them.
            CartMessage.AddToCartSuccess -> this
            CartMessage.ReCalculateState -> this
        }
    }
}
