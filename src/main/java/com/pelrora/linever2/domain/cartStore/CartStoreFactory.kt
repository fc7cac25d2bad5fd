/*
 * Builds the cart store by putting caller-supplied providers into the initial CartState and giving
 * MVIKotlin's StoreFactory an executor factory and CartReducer. With no bootstrapper, nothing runs
 * until intents arrive. The executor is built with the cart repository and the optional analytics
 * hook, while state reads go through the providers.
 */
package com.pelrora.linever2.domain.cartStore

import bc.betslip.OnBetSuccessAnalytics
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.pelrora.linever2.data.entity.BetId
import com.pelrora.linever2.data.repository.cart.CartRepository

class CartStoreFactory(
    private val storeFactory: StoreFactory,
    private val betInProgressToAddToCartProvider: (BetId) -> Boolean,
    private val betAddedToCartProvider: (BetId) -> Boolean,
    private val betAddedToFastBetProvider: (BetId) -> Boolean,
    private val cartRepository: CartRepository,
    private val isFastBetEnabled: () -> Boolean,
    private val betInCartCountProvider: () -> Int,
    private val betInProgressCountProvider: () -> Int,
    private val onBetSuccessAnalytics: OnBetSuccessAnalytics?
) {
    /**
     * A lambda rather than a single instance, so each created store gets its own executor.
     */
    private val executorFactory: () -> CartExecutorImpl = {
        CartExecutorImpl(cartRepository, onBetSuccessAnalytics)
    }

    fun create(): CartStore {
        // The anonymous object delegates every Store member to the created store and only adds the
        // CartStore type.
        return object : CartStore, Store<CartIntent, CartState, CartLabel> by storeFactory.create(
            name = CartStore::class.simpleName ?: "CartStore",
            initialState = CartState(
                betInProgressToAddToCartProvider,
                betAddedToCartProvider,
                betAddedToFastBetProvider,
                isFastBetEnabled,
                betInCartCountProvider,
                betInProgressCountProvider
            ),
            bootstrapper = null,
            executorFactory = executorFactory,
            reducer = CartReducer()
        ) {}
    }
}
