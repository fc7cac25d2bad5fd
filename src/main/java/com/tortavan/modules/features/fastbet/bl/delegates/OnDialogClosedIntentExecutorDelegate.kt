/*
 * Closes out a fast bet when its dialog is closed: it clears the basket and, if the store's
 * arguments carry an event id, marks that bet as canceled. `canProcess` lets the store send only
 * `OnDialogClosed` here. `executeIntent` then starts the work in the application-wide IO scope
 * instead of the `scope` it receives, and returns without waiting for that work.
 */
package com.tortavan.modules.features.fastbet.bl.delegates

import com.tortavan.modules.celebrity.coroutines.api.ApplicationScopes
import com.tortavan.modules.celebrity.mvi.domain.delegate.DelegationSuspendExecutor
import com.tortavan.modules.celebrity.mvi.domain.delegate.IntentCoroutineExecutorDelegate
import com.tortavan.modules.features.api.basket.data.BasketRepository
import com.tortavan.modules.features.fastbet.bl.MakeFastBetStore
import com.tortavan.modules.features.fastbet.bl.MakeFastBetStore.Intent
import com.tortavan.modules.features.fastbet.bl.MakeFastBetStore.Label
import com.tortavan.modules.features.fastbet.bl.MakeFastBetStore.State
import com.tortavan.modules.features.fastbet.bl.MakeFastBetStoreFactory.Message
import com.tortavan.modules.features.fastbet.data.FastBetRepository

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class OnDialogClosedIntentExecutorDelegate @Inject constructor(
    private val basketRepository: BasketRepository,
    private val fastBetRepository: FastBetRepository,
    private val applicationScopes: ApplicationScopes,
) : IntentCoroutineExecutorDelegate<MakeFastBetStore.Intent, State, Message, Label> {

    override fun canProcess(intent: Intent): Boolean =
        intent is Intent.OnDialogClosed

    override suspend fun executeIntent(
        intent: Intent,
        executor: DelegationSuspendExecutor<Intent, *, State, Message, Label>,
        scope: CoroutineScope,
    ) {
        // `canProcess` already filters, so this guard mainly smart-casts the intent and turns any
        // other intent into a no-op.
        if (intent !is Intent.OnDialogClosed) return

        // Application scope, so the cleanup is not tied to the closed dialog
        applicationScopes.applicationScopeIo.launch {
            basketRepository.clearBasket()
            // The state is read only after `clearBasket` finishes, so the event id comes from the
            // store state at that moment, not at the time the intent arrived.
            val eventId = executor.state().arguments.additionalBasketItemId.eventId
            // A null event id skips the cancel call, but the basket has already been cleared
            // either way.
            eventId?.let { fastBetRepository.setBetCanceled(it) }
        }
    }
}
