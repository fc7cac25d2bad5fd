/*
 * Rebuilds the constraints from the current user on every read. Live and prelive minimum bets
 * default to 10.0 and the VIP add sum to 1.0 when the user or the field is missing.
 */
package com.norlenor.android.norlenor.ui.betslip.data.sources.local

import com.norlenor.android.norlenor.singletones.LoginController
import com.norlenor.android.norlenor.ui.betslip.data.sources.local.dbentity.BetConstraintsDbEntity

import javax.inject.Inject

class BetConstraintsLocalSourceImpl @Inject constructor(): BetConstraintsLocalSource {
    override val betConstraints: BetConstraintsDbEntity
        get() {
        val live = LoginController.user?.min_bet_live ?: 10.0
        val prelive = LoginController.user?.min_bet_line ?: 10.0
        val addVipSum = LoginController.user?.money?.add_vip_sum ?: 1.0
        return BetConstraintsDbEntity(live, prelive, addVipSum)
    }
}
