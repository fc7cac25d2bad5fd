/*
 * Enumerates the stored odds-change options, each overriding the coefType integer from
 * ICoefRateChangeDbEntity with its own distinct code.
 */
package com.norlenor.android.norlenor.ui.betslip.data.sources.local.dbentity

enum class CoefRateChangeDbEntity constructor(): ICoefRateChangeDbEntity{
    ALWAYS() {
        override val coefType: Int = 6
    },
    NEVER() {
        override var coefType: Int = 0
    },
    UP() {
        override val coefType: Int = 2
    },
    UP_AND_10_PERCENT_DOWN() {
        override val coefType: Int = 8
    }
}
