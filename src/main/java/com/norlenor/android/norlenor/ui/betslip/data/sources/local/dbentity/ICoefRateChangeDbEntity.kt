/*
 * Exposes an integer coefType for stored coefficient-change entities to implement.
 */
package com.norlenor.android.norlenor.ui.betslip.data.sources.local.dbentity

interface ICoefRateChangeDbEntity {
    val coefType: Int
}
