/*
 * Routes a clicked outcome either to the fast-bet screen or into the bet slip, depending on the
 * store state at the moment of the click. The store's executor offers intents to its intent
 * delegates, and canProcess claims only OnOutcomeClick. executeIntent then reads the state,
 * publishes exactly one label and dispatches no message, so this delegate leaves the state
 * unchanged. The private mapper merges the click's cart data and fast-bet data into the transfer
 * object that the external label carries.
 */
package bc.modules.features.composite.bl.makebet.delegates

import bc.core.api.mvi.domain.delegate.DelegationSuspendExecutor
import bc.core.api.mvi.domain.delegate.IntentCoroutineExecutorDelegate
import bc.modules.features.composite.bl.makebet.CompositeMakeBetStore
import bc.modules.features.composite.bl.makebet.CompositeMakeBetStoreFactory

import com.pelrora.linever2.domain.cartStore.data.FastBetTransferData

import kotlinx.coroutines.CoroutineScope

import me.tatarka.inject.annotations.Inject

class OnOutcomeClickIntentExecutorDelegate @Inject constructor() : IntentCoroutineExecutorDelegate<CompositeMakeBetStore.Intent, CompositeMakeBetStore.State, CompositeMakeBetStoreFactory.Message, CompositeMakeBetStore.Label> {

    /**
     * Returns false for every intent other than an outcome click, so other intents are not routed
     * to this delegate's logic.
     */
    override fun canProcess(intent: CompositeMakeBetStore.Intent): Boolean {
        return intent is CompositeMakeBetStore.Intent.OnOutcomeClick
    }

    override suspend fun executeIntent(
        intent: CompositeMakeBetStore.Intent,
        executor: DelegationSuspendExecutor<
                CompositeMakeBetStore.Intent, *,
                CompositeMakeBetStore.State,
                CompositeMakeBetStoreFactory.Message,
                CompositeMakeBetStore.Label
        >,
        scope: CoroutineScope
    ) {
        // Repeats the type check so the smart cast below gives access to cartInputData,
        // analyticsData and dataForFastBet; any other intent is ignored silently.
        if (intent !is CompositeMakeBetStore.Intent.OnOutcomeClick)
            return

        // Both flags must equal true. Comparing with == true means a null flag takes the bet-slip
        // branch, so enabled=true with authorized=null adds the bet to the slip instead of opening
        // fast bet.
        if (
            executor.state().isFastBetEnabled == true &&
            executor.state().isUserAuthorized == true
        ) {
            // On this path the bet slip is untouched; the external label carries everything the
            // fast-bet screen receives.
            executor.publish(
                CompositeMakeBetStore.Label.ExternalLabel.OpenFastBetScreen(
                    fastBetTransferData = intent.toTransferData()
                )
            )
        } else {
            // Cart input and analytics data pass through unchanged; dataForFastBet is not used on
            // this path.
            executor.publish(
                CompositeMakeBetStore.Label.InternalLabel.AddBetToBetSlip(
                    cartInputData = intent.cartInputData,
                    analyticsData = intent.analyticsData,
                )
            )
        }
    }

    /**
     * Copies four fields from cartInputData and nine from dataForFastBet one to one, with no
     * computation or defaults, so a field added to FastBetTransferData has to be filled here.
     */
    private fun CompositeMakeBetStore.Intent.OnOutcomeClick.toTransferData(): FastBetTransferData = FastBetTransferData(
        betId = cartInputData.betId,
        outcomeName = cartInputData.outcomeName,
        outcomeKf = cartInputData.outcomeKf,
        odinarsOnly = cartInputData.odinarsOnly,
        homeTeamName = dataForFastBet.homeTeamName,
        awayTeamName = dataForFastBet.awayTeamName,
        championshipName = dataForFastBet.championshipName,
        isLive = dataForFastBet.isLive,
        typeCh = dataForFastBet.typeCh,
        isDepEvent = dataForFastBet.isDepEvent,
        mainEventId = dataForFastBet.mainEventId,
        liveTime = dataForFastBet.liveTime,
        startedTime = dataForFastBet.startedTime
    )
}
