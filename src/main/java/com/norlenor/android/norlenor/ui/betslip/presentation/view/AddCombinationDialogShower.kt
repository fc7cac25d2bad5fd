/*
 * Declares two dialog methods with identical signatures, each taking a retry lambda and a cancel
 * lambda for the implementer to invoke.
 */
package com.norlenor.android.norlenor.ui.betslip.presentation.view

interface AddCombinationDialogShower {
    fun showAddToCombinationOutcomeErrorDialog(
        attemptReAddOutcomeToBetslip: () -> Unit,
        cancelCallback: () -> Unit,
    )

    fun showAddCombinationOutcomeErrorDialog(
        attemptReAddOutcomeToBetslip: () -> Unit,
        cancelCallback: () -> Unit,
    )
}
