/*
 * Defines the fast-bet dialog view: an MVI view that renders MakeFastBetUiModel and emits store
 * intents, plus a dismissal callback.
 */
package com.tortavan.modules.features.fastbet.makefastbet.ui

import com.tortavan.modules.celebrity.mvi.presentation.view.TortaVanMviView
import com.tortavan.modules.features.fastbet.bl.MakeFastBetStore
import com.tortavan.modules.features.fastbet.makefastbet.ui.models.MakeFastBetUiModel

interface MakeFastBetView : TortaVanMviView<MakeFastBetUiModel, MakeFastBetStore.Intent> {

    fun onDismiss()
}
