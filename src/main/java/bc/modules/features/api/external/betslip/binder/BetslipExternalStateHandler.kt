/*
 * Adapts the ViewRenderer interface to an abstract onState callback.
 */
package bc.modules.features.api.external.betslip.binder

import bc.modules.features.api.external.betslip.BetslipExternalStore

import com.arkivanov.mvikotlin.core.view.ViewRenderer

abstract class BetslipExternalStateHandler: ViewRenderer<BetslipExternalStore.State> {

    abstract fun onState(state: BetslipExternalStore.State)

    /**
     * Each rendered store state is forwarded unchanged to onState.
     */
    override fun render(model: BetslipExternalStore.State) {
        onState(model)
    }
}
