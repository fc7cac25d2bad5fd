/*
 * Adapts LabelHandler to an abstract onLabel callback.
 */
package bc.modules.features.api.external.betslip.binder

import bc.core.api.mvi.presentation.LabelHandler
import bc.modules.features.api.external.betslip.BetslipExternalStore

abstract class BetslipExternalLabelHandler : LabelHandler<BetslipExternalStore.Label> {

    abstract fun onLabel(label: BetslipExternalStore.Label)

    /**
     * Each store label is forwarded unchanged to onLabel, which subclasses implement.
     */
    override fun handle(label: BetslipExternalStore.Label) {
        onLabel(label)
    }
}
