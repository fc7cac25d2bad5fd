/*
 * Handles a tapped bet for a user treated as signed in. It reads the store state to decide whether
 * the bet is blocked, removed, refused by the item limit or added. It then passes the outcome to
 * the platform repository, to analytics or to PlatformLabelCallbackDelegate. addBetAuthorized
 * picks the branch, and addBet does the add and reports success through analytics or failure
 * through a label callback. No state is kept between calls.
 */
package bc.modules.features.impl.external.betslip.delegates

import bc.core.api.mvi.Platform
import bc.core.api.mvi.domain.delegate.DelegationSuspendExecutor
import bc.core.api.mvi.platform
import bc.modules.features.api.external.analytics.AnalyticsRepository
import bc.modules.features.api.external.betslip.BetslipExternalApiConfig
import bc.modules.features.api.external.betslip.BetslipExternalPlatformRepository
import bc.modules.features.api.external.betslip.BetslipExternalStore
import bc.modules.features.api.external.events.mappers.asCompositeId
import bc.modules.features.impl.external.betslip.BetslipExternalStoreFactory
import bc.modules.features.impl.external.betslip.events.BetMadeEvent

import com.pelrora.linever2.domain.cartStore.data.CartInputData

import java.util.concurrent.CancellationException

import me.tatarka.inject.annotations.Inject

/**
 * Never checks authorization itself: BetTappedIntentExecutorDelegate calls it only once the user
 * counts as signed in or the platform is iOS.
 */
class AuthorizedBetTappedSharedDelegate @Inject constructor(
    private val platformRepository: BetslipExternalPlatformRepository,
    private val analyticsRepository: AnalyticsRepository,
    private val config: BetslipExternalApiConfig,
    private val platformLabelCallbackDelegate: PlatformLabelCallbackDelegate,
) {

    suspend fun addBetAuthorized(
        intent: BetslipExternalStore.Intent.BetTapped,
        executor: DelegationSuspendExecutor<*, *, BetslipExternalStore.State, BetslipExternalStoreFactory.Message, BetslipExternalStore.Label>,
    ) {
        val cartInputData = intent.cartInputData
        // The composite id is the key looked up in both state sets, so tapping the same selection
        // again toggles it out of the betslip.
        val betId = cartInputData.betId.asCompositeId()

        // Both flags come from the current state before branching. If a bet is in both sets, the
        // in-progress branch wins, because when takes the first true condition.
        val inProgress = executor.state().inProgressBets.contains(betId)
        val inBetslip = executor.state().addedBets.contains(betId)

        // The limit check comes after the removal branch, so a full betslip still allows removal.
        // For example, with 20 added and 5 in progress on JVM (sum 25), tapping an added bet
        // removes it, while tapping a new bet reports the limit error.
        when {
            // if bet is in progress - disable adding
            inProgress -> platformRepository.disableAddingToBetslip(betId = betId)
            // if bet is already in betslip - remove it
            inBetslip -> {
                platformRepository.removeFromBetslip(betId = betId)
                platformLabelCallbackDelegate.onBetRemovedFromBetslip(
                    cartInputData = cartInputData,
                    executor = executor
                )
            }
            // if bet is neither in progress nor in betslip: on JVM platform the betslip is limited to 25 items, so report an error once the limit is reached
            executor.state().addedBets.size + executor.state().inProgressBets.size >= ITEMS_LIMIT_COUNT &&
                    platform == Platform.JVM -> {
                platformLabelCallbackDelegate.onAddToCartLimitNumError(
                    executor = executor
                )
            }
            // add bet to betslip
            else -> addBet(
                betslipInputData = cartInputData,
                executor = executor
            )
        }
    }

    /**
     * Only reached when the bet is neither in progress nor added, and the item limit did not
     * apply.
     */
    private suspend fun addBet(
        betslipInputData: CartInputData,
        executor: DelegationSuspendExecutor<*, *, BetslipExternalStore.State, BetslipExternalStoreFactory.Message, BetslipExternalStore.Label>,
    ) {
        // like runCatching, but cancellation is propagated
        val result = try {
            Result.success(platformRepository.addToBetslip(request = betslipInputData))
        } catch (e: CancellationException) {
            // Rethrowing keeps coroutine cancellation from being reported to the user as a failed
            // add.
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        // Analytics records the bet only when the repository call returned without throwing; any
        // other throwable goes to the failure label with its message.
        result
            .onSuccess {
                analyticsRepository.trackEvent(
                    analyticsEvent = BetMadeEvent(
                        cartInputData = betslipInputData,
                        config = config,
                    )
                )
            }
            .onFailure { throwable ->
                platformLabelCallbackDelegate.onAddToCartFailed(
                    message = throwable.message.orEmpty(),
                    executor = executor
                )
            }
    }

    private companion object {
        /**
         * Counts added and in-progress bets together, and is checked only on JVM.
         */
        const val ITEMS_LIMIT_COUNT = 25
    }
}
