/*
 * Contract for a screen that can be given a title to show.
 */
package com.tortavan.modules.features.kyc.ui.identification.selection

internal interface ScreenDecoration {
    fun setScreenTitle(title: String)
}
