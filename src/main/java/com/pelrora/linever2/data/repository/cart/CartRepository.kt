/*
 * Defines the single entry point through which cart effects are sent to the repository.
 */
package com.pelrora.linever2.data.repository.cart

interface CartRepository {
    fun dispatch(effect: CartRepositoryEffect)
}
