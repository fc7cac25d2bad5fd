/*
 * Forwards each store state from MVIKotlin's render to onState, so a screen only has to implement
 * onState to draw the state.
 */
package bc.modules.features.bl.bettingofficelist.binder

import bc.modules.features.bl.bettingofficelist.BettingOfficeListStore
import com.arkivanov.mvikotlin.core.view.ViewRenderer

abstract class BettingOfficeListStateHandler: ViewRenderer<BettingOfficeListStore.State> {
    override fun render(model: BettingOfficeListStore.State) {
        onState(model)
    }

    abstract fun onState(state: BettingOfficeListStore.State)
}
