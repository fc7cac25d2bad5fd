/*
 * Callback a view implements to refresh its outcome item states after removal.
 */
package com.tortavan.modules.features.api.basket

interface BetslipUpdateListenerView {
    fun updateOutcomeViewItemsStateAfterRemoving()
}
