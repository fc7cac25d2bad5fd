/*
 * Resets the cached data of the repository behind the screen the fast-bet store is currently
 * attached to. For the OnClear intent, executeIntent reads screenType from state, maps it to one
 * of five repositories and calls setData(null) on it. Live and live-search screens share the live
 * repository, and line and line-search screens share the line repository. The favorite line and
 * favorite live screens reuse those same two, while popular and the two full-event screens each
 * have their own.
 */
package com.tortavan.modules.features.impl.fastbet.external.delegates

import com.tortavan.modules.celebrity.mvi.domain.delegate.DelegationSuspendExecutor
import com.tortavan.modules.celebrity.mvi.domain.delegate.IntentCoroutineExecutorDelegate
import com.tortavan.modules.features.api.fastbet.external.FastBetExternalApiStore
import com.tortavan.modules.features.api.fastbet.external.FastBetExternalApiStore.Label
import com.tortavan.modules.features.api.fastbet.external.FastBetExternalApiStore.State
import com.tortavan.modules.features.api.line.data.LineRepository
import com.tortavan.modules.features.api.line.full.data.LineBetFullRepository
import com.tortavan.modules.features.api.live.bet.full.data.LiveBetFullRepository
import com.tortavan.modules.features.api.live.data.LiveRepository
import com.tortavan.modules.features.api.popular.data.PopularRepository
import com.tortavan.modules.features.fastbet.data.model.FastBetScreenType
import com.tortavan.modules.features.impl.fastbet.external.FastBetExternalApiStoreFactory.Message
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope

/**
 * Holds one repository per screen family; in this class each one is only ever written with null.
 */
class OnClearIntentExecutorDelegate @Inject constructor(
    private val liveRepository: LiveRepository,
    private val lineRepository: LineRepository,
    private val popularRepository: PopularRepository,
    private val liveBetFullRepository: LiveBetFullRepository,
    private val lineBetFullRepository: LineBetFullRepository,
) : IntentCoroutineExecutorDelegate<FastBetExternalApiStore.Intent, State, Message, Label> {
    override fun canProcess(intent: FastBetExternalApiStore.Intent): Boolean =
        intent is FastBetExternalApiStore.Intent.OnClear

    override suspend fun executeIntent(
        intent: FastBetExternalApiStore.Intent,
        executor: DelegationSuspendExecutor<FastBetExternalApiStore.Intent, *, State, Message, Label>,
        scope: CoroutineScope
    ) {
        if (intent !is FastBetExternalApiStore.Intent.OnClear) return
        val currentState = executor.state()
        // A null screenType means no screen has been recorded in state, so nothing is cleared and
        // the intent ends without effect.
        val screenType = currentState.screenType ?: return
        // Any screen type not named below falls to the else branch and clears nothing; for example
        // FavoriteLive clears the live repository, the same one as LiveScreen.
        when (screenType) {
            FastBetScreenType.LiveScreen,
            FastBetScreenType.LiveSearchScreen -> {
                liveRepository.setData(null)
            }
            FastBetScreenType.LineScreen,
            FastBetScreenType.LineSearchScreen -> {
                lineRepository.setData(null)
            }
            FastBetScreenType.PopularScreen -> {
                popularRepository.setData(null)
            }
            FastBetScreenType.LiveFullEventScreen -> {
                liveBetFullRepository.setData(null)
            }
            FastBetScreenType.LineFullEventScreen -> {
                lineBetFullRepository.setData(null)
            }
            FastBetScreenType.FavoriteLine -> {
                lineRepository.setData(null)
            }
            FastBetScreenType.FavoriteLive -> {
                liveRepository.setData(null)
            }
            else -> Unit
        }
    }
}
