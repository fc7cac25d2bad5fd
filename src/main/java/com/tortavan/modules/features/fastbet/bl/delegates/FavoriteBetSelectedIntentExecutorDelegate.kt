/*
 * Handles the two favorite-bet intents of the fast-bet settings store. It picks favorite1 or
 * favorite2 from the state's favoriteBets, saves that sum through FastBetRepository, then
 * dispatches UpdateFastBetSumByFavorite with the sum and a flag for whether it is below the user's
 * minBetLive. Both favoriteBets and userInfo must be non-null in state, or the intent is dropped
 * before the repository is touched.
 */
package com.tortavan.modules.features.fastbet.bl.delegates

import com.tortavan.modules.celebrity.mvi.domain.delegate.DelegationSuspendExecutor
import com.tortavan.modules.celebrity.mvi.domain.delegate.IntentCoroutineExecutorDelegate
import com.tortavan.modules.features.fastbet.bl.FastBetSettingsStore
import com.tortavan.modules.features.fastbet.bl.FastBetSettingsStoreFactory
import com.tortavan.modules.features.fastbet.data.FastBetRepository
import kotlinx.coroutines.CoroutineScope
import me.tatarka.inject.annotations.Inject

class FavoriteBetSelectedIntentExecutorDelegate @Inject constructor(
    private val repository: FastBetRepository
) : IntentCoroutineExecutorDelegate<FastBetSettingsStore.Intent, FastBetSettingsStore.State, FastBetSettingsStoreFactory.Message, FastBetSettingsStore.Label> {

    override suspend fun executeIntent(
        intent: FastBetSettingsStore.Intent,
        executor: DelegationSuspendExecutor<FastBetSettingsStore.Intent, *, FastBetSettingsStore.State, FastBetSettingsStoreFactory.Message, FastBetSettingsStore.Label>,
        scope: CoroutineScope
    ) = Unit.also {

        // State is read before any work, so a missing favoriteBets or userInfo stops both the save
        // and the dispatch.
        val settings = (executor.state().favoriteBets ?: return@also)
        val liveBetMinSum = (executor.state().userInfo ?: return@also).minBetLive

        val message: FastBetSettingsStoreFactory.Message? = when (intent) {
            (FastBetSettingsStore.Intent.FavoriteBet1Selected) -> {
                repository.setSelectedFavoriteSum(settings.favorite1)
                // The flag uses a strict check: with minBetLive 100, a favorite of 50 gives true
                // and a favorite of exactly 100 gives false.
                FastBetSettingsStoreFactory.Message.UpdateFastBetSumByFavorite(
                    settings.favorite1,
                    settings.favorite1 < liveBetMinSum
                )
            }
            (FastBetSettingsStore.Intent.FavoriteBet2Selected) -> {
                repository.setSelectedFavoriteSum(settings.favorite2)
                FastBetSettingsStoreFactory.Message.UpdateFastBetSumByFavorite(
                    settings.favorite2,
                    settings.favorite2 < liveBetMinSum
                )
            }
            else -> null
        }

        message?.let { executor.dispatch(it) }
    }

    override fun canProcess(intent: FastBetSettingsStore.Intent): Boolean =
        intent is FastBetSettingsStore.Intent.FavoriteBet1Selected || intent is FastBetSettingsStore.Intent.FavoriteBet2Selected
}
