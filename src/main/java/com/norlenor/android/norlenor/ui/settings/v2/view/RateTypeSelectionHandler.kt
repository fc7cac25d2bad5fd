/*
 * Stores the chosen coefficient type index, shows its text from coefItems, and applies settings
 * only if it differs from LoginController.rateTypePosition.
 */
package com.norlenor.android.norlenor.ui.settings.v2.view

import com.norlenor.android.norlenor.singletones.LoginController

class RateTypeSelectionHandler(
    private val fragment: SettingsV2Fragment,
    private val coefItems: List<String>
) : (Int) -> Unit {

    override fun invoke(position: Int) {
        fragment.currentRateType = position
        fragment.ui?.coefficientsTypeValue?.text = coefItems[position]
        // Picking the saved index again updates the label but triggers no apply.
        if (fragment.currentRateType != LoginController.rateTypePosition) fragment.applySettingsChanges()
    }
}
