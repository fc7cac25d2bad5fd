/*
 * Exposes a stream of balance and bonus values and a synchronous maximum-win lookup.
 */
package com.norlenor.android.norlenor.ui.betslip.data.sources.local

import com.norlenor.android.norlenor.ui.betslip.data.sources.local.dbentity.BalanceDbEntity

import io.reactivex.Observable

interface BalanceLocaleSource {
    fun subscribeOnBalanceUpdating(): Observable<BalanceDbEntity>
    fun getMaxPossibleWinAmount(): Double
}
