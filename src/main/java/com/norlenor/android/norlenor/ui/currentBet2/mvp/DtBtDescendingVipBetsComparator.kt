package com.norlenor.android.norlenor.ui.currentBet2.mvp

import com.norlenor.android.norlenor.network.response.BetResponse

/**
 * Используется для сортировки ставок
 */
class DtBtDescendingVipBetsComparator<T> : Comparator<T> {
    /**
     * Компаратор средства для сортировки [BetResponse] (ставок) в зависимости от поля [BetResponse.dt_bt]
     */
    override fun compare(a: T, b: T): Int = compareValues(
        (b as BetResponse).dt_bt,
        (a as BetResponse).dt_bt
    )
}
