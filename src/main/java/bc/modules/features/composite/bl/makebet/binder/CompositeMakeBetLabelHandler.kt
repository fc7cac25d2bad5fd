/*
 * Adapts the generic LabelHandler interface to make-bet external labels. handle forwards each
 * label to the abstract onLabel that subclasses implement.
 */
package bc.modules.features.composite.bl.makebet.binder

import bc.core.api.mvi.presentation.LabelHandler
import bc.modules.features.composite.bl.makebet.CompositeMakeBetStore

abstract class CompositeMakeBetLabelHandler :
    LabelHandler<CompositeMakeBetStore.Label.ExternalLabel> {

    override fun handle(label: CompositeMakeBetStore.Label.ExternalLabel) = this.onLabel(label)

    abstract fun onLabel(label: CompositeMakeBetStore.Label.ExternalLabel)
}
