/*
 * Adds betslip coordination, widget open/close and show/hide calls, and a teardown hook to the
 * statistic element contract.
 */
package com.norlenor.android.norlenor.ui.liveBet.fullEvent.liveStat

import com.norlenor.android.norlenor.ui.navigationScreen.BetslipUnifyingController

interface IStatisticElemV2: IStatisticElem {
    fun setBetslipUnifyingController(controller: BetslipUnifyingController?)
    fun openWidget()
    fun closeWidget()
    fun showWidget()
    fun hideWidget()
    fun onDestroyView()
}
