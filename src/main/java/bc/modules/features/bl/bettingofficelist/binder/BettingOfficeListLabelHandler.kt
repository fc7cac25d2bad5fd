/*
 * Forwards each store label from the LabelHandler's handle to onLabel, so a screen only has to
 * implement onLabel to react to labels.
 */
package bc.modules.features.bl.bettingofficelist.binder

import bc.core.api.mvi.presentation.LabelHandler
import bc.modules.features.bl.bettingofficelist.BettingOfficeListStore

abstract class BettingOfficeListLabelHandler: LabelHandler<BettingOfficeListStore.Label> {
    override fun handle(label: BettingOfficeListStore.Label) {
        onLabel(label)
    }

    abstract fun onLabel(label: BettingOfficeListStore.Label)
}
