/*
 * Declares the only action, which carries an icon theme for loading identification selection data.
 */
package com.tortavan.modules.features.kyc.ui.identification.selection.store

import com.tortavan.modules.features.kyc.ui.identification.selection.api.data.IconsTheme

sealed interface IdentSelectionAction {
    data class LoadIdentSelectionData(val iconsTheme: IconsTheme) : IdentSelectionAction
}
