/*
 * Adds a VIP bet inside a BetslipLocalSource that is passed in as the transaction. It picks
 * single, express or system handling from idTypeBet. The response's maximum sum caps the bet.
 */
package com.norlenor.android.norlenor.ui.betslip.data.repository

import com.norlenor.android.norlenor.ui.betslip.data.sources.local.BetslipLocalSource
import com.norlenor.android.norlenor.ui.betslip.data.sources.local.dbentity.BetslipDbEntity
import com.norlenor.android.norlenor.ui.betslip.data.sources.remote.responses.BetslipResponse
import com.norlenor.android.norlenor.ui.betslip.data.throwables.addvip.IncorrectVipIdTypeBetThrowable
import com.norlenor.android.norlenor.ui.betslip.data.throwables.addvip.NullVipMaxSumResponseThrowable
import com.norlenor.android.norlenor.ui.betslip.domain.entity.BetslipType

class AddVipBetTransaction(
    val betslipResponse: BetslipResponse,
    val idTypeBet: Int?,
    val repository: BetslipRepositoryImpl,
    val betslipForUpdate: BetslipDbEntity,
    val idSystem: Long?
) : Function1<BetslipLocalSource, BetslipType> {
    override fun invoke(transaction: BetslipLocalSource): BetslipType {
        // A missing sumMax throws NullVipMaxSumResponseThrowable before any add runs.
        val vipMaxSum = betslipResponse.sumMax ?: throw NullVipMaxSumResponseThrowable()

        // Codes 1, 2 and 3 select single, express and system, and only system uses idSystem. Any
        // other value, null included, throws IncorrectVipIdTypeBetThrowable.
        return when (idTypeBet) {
            1 -> with(repository) { transaction.addSingleVip(betslipForUpdate, vipMaxSum) }
            2 -> with(repository) { transaction.addExpressVip(betslipForUpdate, vipMaxSum) }
            3 -> with(repository) { transaction.addSystemVip(betslipForUpdate, idSystem, vipMaxSum) }
            else -> throw IncorrectVipIdTypeBetThrowable()
        }
    }
}
