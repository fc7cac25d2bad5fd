/*
 * Turns labels from the fast-bet store into UI actions: either closing the dialog fragment or
 * navigating through the router.
 */
package com.tortavan.modules.features.fastbet.makefastbet.ui

import com.tortavan.modules.features.api.navigation.data.Router
import com.tortavan.modules.features.fastbet.bl.MakeFastBetStore
import com.tortavan.modules.features.fastbet.makefastbet.ui.databinding.MakeFastBetDialogLayoutBinding
import com.tortavan.modules.features.fastbet.makefastbet.ui.navigation.MakeFastBetNavigationAction

class MakeFastBetLabelHandler(
    val binding: MakeFastBetDialogLayoutBinding,
    val fragment: MakeFastBetFragment,
    val router: Router
) {

    /**
     * Of the three handled labels, only OpenDepositAccount carries data, and its requiredAmount is
     * forwarded unchanged to the navigation action.
     */
    fun handle(label: MakeFastBetStore.Label) {
        when (label) {
            MakeFastBetStore.Label.CloseScreen -> {
                fragment.dismiss()
            }
            is MakeFastBetStore.Label.OpenDepositAccount -> {
                router.navigate(MakeFastBetNavigationAction.OpenDepositAccount(label.requiredAmount))
            }
            MakeFastBetStore.Label.OpenMenu -> {
                router.navigate(MakeFastBetNavigationAction.OpenMenu)
            }
        }
    }
}
