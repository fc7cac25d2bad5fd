/*
 * Four singleton cases, so a when over them needs no else branch.
 */
package com.norlenor.android.norlenor.ui.betslip.presentation.presenter.states

sealed class CoefChanging {
    object INCREASE : CoefChanging()
    object DECREASE : CoefChanging()
    object NOT_CHANGED : CoefChanging()
    object DEFAULT : CoefChanging()
}
