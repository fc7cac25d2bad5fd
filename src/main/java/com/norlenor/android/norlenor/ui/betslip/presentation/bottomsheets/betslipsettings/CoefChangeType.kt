/*
 * Four coefficient-change options, stored in parcels by their constant names.
 */
package com.norlenor.android.norlenor.ui.betslip.presentation.bottomsheets.betslipsettings

enum class CoefChangeType {
    ALWAYS, NEVER, UP, UPANDDOWN
}
