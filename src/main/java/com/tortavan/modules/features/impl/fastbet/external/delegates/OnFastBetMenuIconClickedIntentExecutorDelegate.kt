/*
 * Handles a tap on the fast-bet menu icon as a toggle with two different outcomes. executeIntent
 * first records an analytics event with the screen type and the enabled flag as it was before the
 * tap. If fast bet was off, it publishes OpenFastBetSettings so the settings screen can be shown.
 * If fast bet was on, it switches the feature off directly through the repository and opens
 * nothing.
 */
package com.tortavan.modules.features.impl.fastbet.external.delegates

import com.tortavan.modules.celebrity.mvi.domain.delegate.DelegationSuspendExecutor
import com.tortavan.modules.celebrity.mvi.domain.delegate.IntentCoroutineExecutorDelegate
import com.tortavan.modules.features.api.fastbet.external.FastBetExternalApiStore
import com.tortavan.modules.features.api.fastbet.external.FastBetExternalApiStore.Label
import com.tortavan.modules.features.api.fastbet.external.FastBetExternalApiStore.State
import com.tortavan.modules.features.fastbet.data.FastBetRepository
import com.tortavan.modules.features.fastbet.data.model.FastBetExternalAnalytics
import com.tortavan.modules.features.impl.fastbet.external.FastBetExternalApiStoreFactory.Message
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope

class OnFastBetMenuIconClickedIntentExecutorDelegate @Inject constructor(
    private val fastBetExternalAnalytics: FastBetExternalAnalytics,
    private val fastBetRepository: FastBetRepository,
) : IntentCoroutineExecutorDelegate<FastBetExternalApiStore.Intent, State, Message, Label> {

    override fun canProcess(intent: FastBetExternalApiStore.Intent): Boolean =
        intent is FastBetExternalApiStore.Intent.OnFastBetMenuIconClicked

    override suspend fun executeIntent(
        intent: FastBetExternalApiStore.Intent,
        executor: DelegationSuspendExecutor<FastBetExternalApiStore.Intent, *, State, Message, Label>,
        scope: CoroutineScope
    ) {
        if (intent !is FastBetExternalApiStore.Intent.OnFastBetMenuIconClicked) return

        // The flag is read before anything changes, so the analytics event and the branch below
        // both see the pre-tap value.
        val oldFastBetIsEnabled = executor.state().isFastBetEnabled
        fastBetExternalAnalytics.trackShowFastBetSettingsButtonClicked(
            intent.screenType,
            oldFastBetIsEnabled
        )

        if (!oldFastBetIsEnabled) {
            executor.publish(Label.OpenFastBetSettings)
        } else {
            // Only the repository is written here; the store's state is not updated directly by
            // this delegate.
            fastBetRepository.setIsFastBetEnabled(false)
        }
    }
}
