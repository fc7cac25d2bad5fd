/*
 * Declares storage for the bonus pagination count, with a suspending write and an Rx read.
 */
package com.norlenor.android.norlenor.singletones.preferenceManager.features

import io.reactivex.Single

interface BonusesDataStore {
    suspend fun saveBonusPaginationCount(paginationValue: Int)
    fun readPaginationCountSingle(defValue: Int): Single<Int>
}
