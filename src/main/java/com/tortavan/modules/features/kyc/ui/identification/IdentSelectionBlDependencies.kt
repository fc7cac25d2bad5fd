/*
 * Hides store creation behind one method, so callers see only intents in and states out.
 * CommonIdentSelectionBlDependencies implements it, and the Void label type means no labels ever
 * arrive.
 */
package com.tortavan.modules.features.kyc.ui.identification

import com.arkivanov.mvikotlin.core.store.Store
import com.tortavan.modules.features.kyc.ui.identification.selection.api.data.IconsTheme
import com.tortavan.modules.features.kyc.ui.identification.selection.store.IdentSelectionIntent
import com.tortavan.modules.features.kyc.ui.identification.selection.store.IdentSelectionState

/**
 * Builds the ident selection store for the icon theme of the screen.
 */
internal interface IdentSelectionBlDependencies {
    fun getIdentSelectionStore(iconsTheme: IconsTheme): Store<IdentSelectionIntent, IdentSelectionState, Void>
}
