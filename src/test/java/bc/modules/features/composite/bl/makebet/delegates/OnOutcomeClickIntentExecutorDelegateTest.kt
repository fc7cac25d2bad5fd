/*
 * Runs OnOutcomeClickIntentExecutorDelegate alone inside a DelegationSuspendExecutor and checks
 * which label one outcome click produces for a given state, then feeds such a label to
 * CompositeMakeBetBinder. labelFor builds a fresh executor for each state, so its calls share
 * nothing but the fixed click. The store, build config and betslip store are fakes, and only the
 * betslip's accept call is recorded.
 */
package bc.modules.features.composite.bl.makebet.delegates

import bc.core.api.coroutines.KMPDispatchersProvider
import bc.core.api.logger.KMPLogger
import bc.core.api.mvi.ApplicationBuildConfig
import bc.core.api.mvi.domain.delegate.DelegationSuspendExecutor
import bc.modules.features.api.external.betslip.BetslipExternalStore
import bc.modules.features.composite.bl.makebet.CompositeMakeBetStore
import bc.modules.features.composite.bl.makebet.CompositeMakeBetStore.Intent
import bc.modules.features.composite.bl.makebet.CompositeMakeBetStore.Label
import bc.modules.features.composite.bl.makebet.CompositeMakeBetStore.State
import bc.modules.features.composite.bl.makebet.CompositeMakeBetStoreFactory.Action
import bc.modules.features.composite.bl.makebet.CompositeMakeBetStoreFactory.Message
import bc.modules.features.composite.bl.makebet.binder.CompositeMakeBetBinder
import bc.modules.features.composite.bl.makebet.binder.CompositeMakeBetLabelHandler
import com.arkivanov.mvikotlin.core.store.Executor
import com.norlenor.android.norlenor.fake
import com.pelrora.line.analytics.BetClickedAnalyticsModel
import com.pelrora.linever2.data.entity.BetId
import com.pelrora.linever2.domain.cartStore.data.CartInputData
import com.pelrora.linever2.domain.cartStore.data.DataForFastBet
import com.pelrora.network.impl.responses.EventDtoId
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test

class OnOutcomeClickIntentExecutorDelegateTest {

    /**
     * Every dispatcher is Unconfined, so the delegate starts on the test thread inside
     * executeIntent and, without a real suspension, its label is already collected when labelFor
     * reads it.
     */
    private val dispatchers = object : KMPDispatchersProvider {
        override fun default() = Dispatchers.Unconfined
        override fun main() = Dispatchers.Unconfined
        override fun unconfined() = Dispatchers.Unconfined
        override fun io() = Dispatchers.Unconfined
    }
    /**
     * A proxy whose handler answers every logger call with null and does nothing else.
     */
    private val logger = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(KMPLogger::class.java)) { _, _, _ -> null } as KMPLogger

    /**
     * The asserts expect W1 as the outcome name, 7L as the main event id and Cup as the
     * championship name to pass from this click into the fast-bet data.
     */
    private val click = Intent.OnOutcomeClick(
        CartInputData(BetId(1, null, null, EventDtoId(1, 10, 5), "1", "b", "W1", 0), "W1", 1.9, "1.90", false, false),
        BetClickedAnalyticsModel(currentScreenName = "line", isFavorite = null),
        DataForFastBet(7L, "A", "B", "Cup", false, null, false, null, null)
    )

    private fun labelFor(state: State): Label {
        val labels = mutableListOf<Label>()
        val executor = DelegationSuspendExecutor<Intent, Action, State, Message, Label>(
            dispatchers, logger, setOf(OnOutcomeClickIntentExecutorDelegate())
        )
        // The callbacks go in before the intent runs: they give the delegate its fixed state and
        // gather each label it publishes, while messages are dropped.
        executor.init(object : Executor.Callbacks<State, Message, Label> {
            override val state = state
            override fun onMessage(message: Message) = Unit
            override fun onLabel(label: Label) {
                labels += label
            }
        })
        executor.executeIntent(click)
        // single() fails the test when the click yields no label or more than one.
        return labels.single()
    }

    @Test
    fun clickOpensFastBetOnlyForAnAuthorizedUserWithFastBetOnAndOtherwiseAddsToTheBetslip() {
        // Fast bet is on in both states and only authorization differs; each cast fails the test
        // when the other label type comes back.
        val fastBet = labelFor(State(isFastBetEnabled = true, isUserAuthorized = true)) as Label.ExternalLabel.OpenFastBetScreen
        val betslip = labelFor(State(isFastBetEnabled = true, isUserAuthorized = false)) as Label.InternalLabel.AddBetToBetSlip

        assertEquals("W1", fastBet.fastBetTransferData.outcomeName)
        assertEquals(7L, fastBet.fastBetTransferData.mainEventId)
        assertEquals("Cup", fastBet.fastBetTransferData.championshipName)
        assertEquals(click.cartInputData, betslip.cartInputData)
    }

    @Test
    fun theBinderTapsTheBetOfAnAddToBetslipLabelIntoTheBetslipInsteadOfHandingItToTheView() {
        val tapped = mutableListOf<Any?>()
        val binder = CompositeMakeBetBinder(
            fake<CompositeMakeBetStore>(), dispatchers, logger, fake<ApplicationBuildConfig>(),
            fake<BetslipExternalStore> { name, args -> if (name == "accept") tapped += args!![0]; null }
        )
        // With fast bet off the click yields the add-to-betslip label; the handler fails on any
        // external label, so the bet must reach the store's accept instead of the view.
        binder.handleStoreLabel(labelFor(State(isFastBetEnabled = false, isUserAuthorized = true)), object : CompositeMakeBetLabelHandler() {
            override fun onLabel(label: Label.ExternalLabel) = fail("handed to the view: $label")
        })

        assertEquals(listOf(BetslipExternalStore.Intent.BetTapped(click.cartInputData, click.analyticsData)), tapped)
    }
}
