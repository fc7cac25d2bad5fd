/*
 * Exposes the cart store that dependent components are given to use.
 */
package com.pelrora.linever2.domain

import com.pelrora.linever2.domain.cartStore.CartStore

interface CartStoreDependencies {
    val cartStore: CartStore
}
