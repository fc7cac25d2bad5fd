/*
 * Handles the save-button intent of the fast-bet settings store. It reads the current settings
 * from store state, clears the basket, sends the SaveSettingsClicked event, writes each setting
 * through the repository and then publishes CloseScreen. These steps run one after another inside
 * one suspend call, so the screen closes only after every write has returned. If the state has no
 * current settings, it does none of these steps and the screen stays open.
 */
package com.tortavan.modules.features.fastbet.bl.delegates

import com.tortavan.modules.celebrity.analytics.api.AnalyticsRepository
import com.tortavan.modules.celebrity.logs.api.Logger
import com.tortavan.modules.celebrity.mvi.domain.delegate.DelegationSuspendExecutor
import com.tortavan.modules.celebrity.mvi.domain.delegate.IntentCoroutineExecutorDelegate
import com.tortavan.modules.features.api.basket.data.BasketRepository
import com.tortavan.modules.features.fastbet.bl.FastBetSettingsStore
import com.tortavan.modules.features.fastbet.bl.FastBetSettingsStoreFactory
import com.tortavan.modules.features.fastbet.bl.analytics.SaveSettingsClicked
import com.tortavan.modules.features.fastbet.bl.model.FastBetSettings
import com.tortavan.modules.features.fastbet.data.FastBetRepository

import kotlinx.coroutines.CoroutineScope

import me.tatarka.inject.annotations.Inject

/**
 * Executor shape this delegate receives; its state() and publish() are the only store access used
 * here.
 */
internal typealias ButtonSaveClickedExecutor = DelegationSuspendExecutor<
        FastBetSettingsStore.Intent,
        *,
        FastBetSettingsStore.State,
        FastBetSettingsStoreFactory.Message,
        FastBetSettingsStore.Label,
        >

@Inject
class ButtonSaveClickedIntentExecutorDelegate(
    private val fastBetRepository: FastBetRepository,
    private val logger: Logger,
    private val basketRepository: BasketRepository,
    private val analyticsRepository: AnalyticsRepository,
) : IntentCoroutineExecutorDelegate<
        FastBetSettingsStore.Intent,
        FastBetSettingsStore.State,
        FastBetSettingsStoreFactory.Message,
        FastBetSettingsStore.Label> {

    override fun canProcess(intent: FastBetSettingsStore.Intent): Boolean {
        return (intent is FastBetSettingsStore.Intent.ButtonSaveClicked)
    }

    override suspend fun executeIntent(
        intent: FastBetSettingsStore.Intent,
        executor: ButtonSaveClickedExecutor,
        scope: CoroutineScope
    ) {
        // Re-checks the type because executeIntent takes the base Intent type; any other intent is
        // ignored.
        if (intent is FastBetSettingsStore.Intent.ButtonSaveClicked) {
            // Null settings are reported through logger.throwIfDebug, and the method then returns
            // before any basket, analytics or repository call.
            val currentFastSettings = executor.state().currentFastSettings ?: run {
                logger.throwIfDebug("Cannot save null settings")
                return
            }
            clearBasket()
            trackEvent(executor.state(), currentFastSettings)
            saveValues(executor.state(), currentFastSettings)
            executor.publish(FastBetSettingsStore.Label.CloseScreen)
        }
    }

    private fun trackEvent(state: FastBetSettingsStore.State, currentFastSettings: FastBetSettings) {
        // The hint is the sum text only when the favourite bet in use equals the saved sum. For
        // example, equal values with sumStringValue "100" give "100", and a null text gives "".
        // Any other sum gives "none".
        val favoriteBetValue = if (state.usedFavoriteBet == currentFastSettings.sum) {
            state.sumStringValue ?: ""
        } else {
            "none"
        }
        SaveSettingsClicked(
            state.fastBetChangeRate,
            favoriteBetValue,
            currentFastSettings.shouldConfirm
        ).also {
            analyticsRepository.trackEvent(it)
        }
    }

    private suspend fun clearBasket() {
        basketRepository.clearBasket()
    }

    // Fast bet is always stored as enabled, whatever the state says. The other five values come
    // from the settings or the state.
    private suspend fun saveValues(
        state: FastBetSettingsStore.State,
        currentSettings: FastBetSettings,
    ) {
        fastBetRepository.setShouldConfirmFastBet(currentSettings.shouldConfirm)
        fastBetRepository.setFastBetRateChange(state.fastBetChangeRate)
        fastBetRepository.setIsFastBetEnabled(true)
        fastBetRepository.setFastBetSum(currentSettings.sum)
        fastBetRepository.setVipEnabled(state.vipState.isVipEnabled)
        fastBetRepository.setFastBetRulesConfirmed(state.fastBetRulesConfirmed)
    }
}
