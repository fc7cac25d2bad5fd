/*
 * Stores a chosen buyout type index on the fragment, shows its label from buyoutItems, and applies
 * settings only when the index differs from LoginController's saved one.
 */
package com.norlenor.android.norlenor.ui.settings.v2.view

import com.norlenor.android.norlenor.singletones.LoginController

class BuyoutTypeSelectionHandler(
    private val fragment: SettingsV2Fragment,
    private val buyoutItems: List<String>
) : (Int) -> Unit {

    override fun invoke(position: Int) {
        fragment.currentRateChangeCashoutPosition = position
        // position must be a valid index into buyoutItems, or this line throws.
        fragment.ui?.buyoutTypeValue?.text = buyoutItems[position]
        if (fragment.currentRateChangeCashoutPosition != LoginController.rateChangeCashoutPosition) {
            fragment.applySettingsChanges()
        }
    }
}
