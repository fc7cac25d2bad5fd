/*
 * Checks how the cart store from CartStoreFactory handles a tap on an outcome: it adds the
 * outcome, refuses the add at the bet limit, or removes it on a second tap. The in-memory
 * repository records every effect it receives and keeps the cart as a list. It calls the add
 * callback at once. The store's providers read that same list, so an add finished by the
 * repository counts as "in the cart" on the very next tap. Labels are collected from creation
 * onward, so each test can assert the full label sequence.
 */
package com.pelrora.linever2.domain.cartStore

import com.arkivanov.mvikotlin.core.rx.Observer
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory
import com.pelrora.linever2.data.entity.BetId
import com.pelrora.linever2.data.repository.cart.CartRepository
import com.pelrora.linever2.data.repository.cart.CartRepositoryEffect
import com.pelrora.linever2.domain.cartStore.data.CartInputData
import com.pelrora.linever2.domain.cartStore.data.DataForFastBet
import com.pelrora.network.impl.responses.EventDtoId
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class CartStoreTest {

    /**
     * Shared by the repository and by betAddedToCartProvider and betInCartCountProvider, so the
     * store's view of the cart always matches what the repository stored.
     */
    private val cart = mutableListOf<CartInputData>()
    private val effects = mutableListOf<CartRepositoryEffect>()
    private val labels = mutableListOf<CartLabel>()
    /**
     * Fed to betInProgressCountProvider; the limit test raises it so that in-progress bets and
     * cart size together reach the cap.
     */
    private var inProgress = 0

    /** Keeps the cart as a list and answers each add at once, as the real repository does when the server agrees. */
    private val repository = object : CartRepository {
        // Removal matches on the event id only, so every cart entry of that event is dropped, not
        // just the exact bet.
        override fun dispatch(effect: CartRepositoryEffect) {
            effects += effect
            when (effect) {
                is CartRepositoryEffect.AddToCart -> { cart += effect.cartInputData; effect.callbackSuccess() }
                is CartRepositoryEffect.RemoveFromCart -> cart.removeAll { it.betId.idEvent.eventId == effect.eventId }
            }
        }
    }

    private val store = CartStoreFactory(
        storeFactory = DefaultStoreFactory(),
        betInProgressToAddToCartProvider = { false },
        betAddedToCartProvider = { id -> cart.any { it.betId == id } },
        betAddedToFastBetProvider = { false },
        cartRepository = repository,
        isFastBetEnabled = { false },
        betInCartCountProvider = { cart.size },
        betInProgressCountProvider = { inProgress },
        onBetSuccessAnalytics = null,
    ).create().also {
        // Subscribed before any intent is accepted, so labels emitted by the first tap are not
        // lost.
        it.labels(object : Observer<CartLabel> {
            override fun onNext(value: CartLabel) { labels += value }
            override fun onComplete() = Unit
        })
    }

    private val outcome = CartInputData(
        BetId(1, "1", "2.5", EventDtoId(1, 10, 100), "t1", "b1", "W1", 1), "W1", 2.5, "2.50", false, false
    )
    /**
     * The tapped outcome has event id 100 and display values "W1" and "2.50", which come back in
     * the removal label.
     */
    private val tap = CartIntent.BetTapped(
        outcome, null, DataForFastBet(100L, "Home", "Away", "League", false, null, false, null, null)
    )

    @Test
    fun tapOnAnOutcomeNotInTheCartAddsItThroughTheRepository() {
        store.accept(tap)

        assertEquals(outcome, effects.filterIsInstance<CartRepositoryEffect.AddToCart>().single().cartInputData)
        assertEquals(listOf(outcome), cart)
        assertTrue(labels.isEmpty())
    }

    @Test
    fun twentyBetsInProgressAndInTheCartBlockANewAdd() {
        // 15 in progress plus the 5 cart entries below make 20, which the test name treats as the
        // limit.
        inProgress = 15
        // Each copy gets event id 200, 201 … 204, so its BetId differs from the tapped outcome's,
        // and betAddedToCartProvider still reports the tap as a new add.
        repeat(5) { cart += outcome.copy(betId = outcome.betId.copy(idEvent = EventDtoId(1, 10, 200 + it))) }

        store.accept(tap)

        assertEquals(listOf<CartLabel>(CartLabel.AddToCartLimitNumError), labels)
        assertTrue(effects.none { it is CartRepositoryEffect.AddToCart })
        assertEquals(5, cart.size)
    }

    @Test
    fun secondTapOnAnAddedOutcomeRemovesItAndTellsTheUi() {
        // The first tap adds the outcome through the repository. The second tap then finds it via
        // betAddedToCartProvider, so the store removes it instead of adding it again.
        store.accept(tap)
        store.accept(tap)

        // Only one label is expected, so a successful add emits none.
        assertEquals(listOf<CartLabel>(CartLabel.RemoveFromCart("W1", "2.50")), labels)
        assertTrue(cart.isEmpty())
    }
}
