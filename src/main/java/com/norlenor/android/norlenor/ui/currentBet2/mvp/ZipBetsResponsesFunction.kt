/*
 * Acts as the combiner for the parts of a split bets request. Array entries that are not
 * BetsResponse are skipped, and the result is null when none is present.
 */
package com.norlenor.android.norlenor.ui.currentBet2.mvp

import com.norlenor.android.norlenor.network.response.BetResponse
import com.norlenor.android.norlenor.network.response.BetsResponse

/**
 *  Объединяет ответы разбитого на части запроса ставок в первый ответ,
 *  сдвигая ключи каждой части на её индекс * maxCountOfResponseCurrentBet
 */
internal class ZipBetsResponsesFunction(
    private val remainder: Int,
    private val presenter: CurrentBet2FragmentPresenter,
) : (Array<Any>) -> BetsResponse? {

    override fun invoke(t: Array<Any>): BetsResponse? {
        val r = remainder
        var accumulator: BetsResponse? = null

        t.forEachIndexed { index, x ->
            if (x is BetsResponse) {
                if (accumulator == null) accumulator = x

                // Example: with maxCountOfResponseCurrentBet 50, remainder 20 and three parts, the
                // last part (index 2) keeps its first 20 entries in map order, with keys raised by
                // 100; a part with fewer entries keeps them all.
                if (index == t.size - 1) {
                    val slicedResponseBets = x.bets?.keys?.toList()?.let {
                        if (it.size >= r) it.slice(0 until r)
                        else it
                    }
                    // Values are sliced the same way and zipped with the sliced keys, which relies
                    // on a map's keys and values iterating in the same order.
                    val resultSlicedResponseBets = x.bets?.values?.toList()?.let {
                        if (it.size >= r) it.slice(0 until r)
                        else it
                    }?.let { values -> slicedResponseBets?.zip(values) }?.toMap()

                    resultSlicedResponseBets?.forEach {
                        accumulator?.bets?.put((it.key + index * presenter.maxCountOfResponseCurrentBet), it.value)
                    }
                } else {
                    x.bets?.forEach {
                        // Earlier parts are copied whole; at index 0 the shift is zero, so the
                        // first part's keys stay as they are.
                        accumulator?.bets?.put((it.key + index * presenter.maxCountOfResponseCurrentBet), it.value)
                    }
                }
            }
        }

        return accumulator
    }

}
