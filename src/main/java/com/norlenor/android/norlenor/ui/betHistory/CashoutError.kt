/*
 * Cashout failure kinds, each with an integer code: INTERNET 1, OTHER 0.
 */
package com.norlenor.android.norlenor.ui.betHistory

enum class CashoutError(val value: Int){
    INTERNET(1),
    OTHER(0)
}
