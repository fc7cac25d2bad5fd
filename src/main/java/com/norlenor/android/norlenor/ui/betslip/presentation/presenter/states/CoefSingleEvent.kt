/*
 * Three constants; this Nothing constant is distinct from Kotlin's built-in Nothing type.
 */
package com.norlenor.android.norlenor.ui.betslip.presentation.presenter.states

enum class CoefSingleEvent {
    Nothing,
    Increase,
    Decrease
}
