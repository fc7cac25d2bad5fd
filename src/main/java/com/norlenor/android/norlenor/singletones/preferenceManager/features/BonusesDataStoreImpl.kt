/*
 * Persists the bonus pagination count in the injected KeyValueStorage under one fixed key. A value
 * written by saveBonusPaginationCount is the one that readPaginationCountSingle later reads.
 */
package com.norlenor.android.norlenor.singletones.preferenceManager.features

import com.tortavan.modules.celebrity.keyvaluestorage.api.data.KeyValueStorage
import com.tortavan.modules.celebrity.keyvaluestorage.data.extensions.getIntSingle

import io.reactivex.Single

import javax.inject.Inject

class BonusesDataStoreImpl @Inject constructor(
    private val keyValueStorage: KeyValueStorage,
) :BonusesDataStore {

    override suspend fun saveBonusPaginationCount(paginationValue: Int) {
        keyValueStorage.putInt(BONUSES_PAGINATION_COUNT_KEY,paginationValue)
    }

    override fun readPaginationCountSingle(defValue: Int): Single<Int> {
        // The caller supplies the fallback as defValue on each read, and this class keeps no
        // default of its own.
        return keyValueStorage.getIntSingle(BONUSES_PAGINATION_COUNT_KEY, defValue = defValue)
    }

    companion object {
        /**
         * Renaming this key string makes counts that were saved earlier unreachable.
         */
        private const val BONUSES_PAGINATION_COUNT_KEY = "BONUSES_PAGINATION_COUNT_KEY"
    }
}
