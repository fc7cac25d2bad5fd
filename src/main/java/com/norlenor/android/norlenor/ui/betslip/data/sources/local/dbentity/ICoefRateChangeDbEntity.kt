package com.norlenor.android.norlenor.ui.betslip.data.sources.local.dbentity

/**
 * Exposes coefType as an Int rather than an enum.
 */
internal interface ICoefRateChangeDbEntity {
    val coefType: Int
}
