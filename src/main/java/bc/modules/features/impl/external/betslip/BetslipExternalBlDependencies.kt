/*
 * Contract that exposes the betslip external store together with its binder to code using this
 * feature's business layer.
 */
package bc.modules.features.impl.external.betslip

import bc.modules.features.api.external.betslip.BetslipExternalStore
import bc.modules.features.api.external.betslip.binder.BetslipExternalBinder

interface BetslipExternalBlDependencies {
    val betslipExternalStore: BetslipExternalStore

    val betslipExternalBinder: BetslipExternalBinder
}
