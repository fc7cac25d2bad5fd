/*
 * Names the MVIKotlin store type for cart intents, CartState and CartLabel.
 */
package com.pelrora.linever2.domain.cartStore

import com.arkivanov.mvikotlin.core.store.Store

interface CartStore : Store<CartIntent, CartState, CartLabel>
