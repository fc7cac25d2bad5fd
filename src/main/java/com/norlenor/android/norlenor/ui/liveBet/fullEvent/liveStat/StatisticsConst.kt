/*
 * Holds one shared, mutable list of two Long values, 1 and 7.
 */
package com.norlenor.android.norlenor.ui.liveBet.fullEvent.liveStat

object StatisticsConst {
    val TEMPLATE_TBL_STATISTICS = arrayListOf<Long>(1, 7)
}
