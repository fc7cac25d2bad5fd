/*
 * Applies the result of a remote betslip refresh to local storage through the repository.
 */
package com.norlenor.android.norlenor.ui.betslip.data.repository

import com.norlenor.android.norlenor.ui.betslip.data.sources.remote.responses.BetslipResponse
import com.norlenor.android.norlenor.ui.betslip.data.sources.remote.responses.toDbEntity
import com.norlenor.android.norlenor.ui.betslip.domain.base.entity.ResultOf

class BetslipUpdateResultHandler(
    private val repository: BetslipRepositoryImpl
) : Function1<ResultOf<BetslipResponse>, Unit> {

    /**
     * System items are saved first, and then the betslip itself is soft-updated in the local
     * source.
     */
    private fun ResultOf.Success<BetslipResponse>.updateBetslip() {
        val betslipDbEntity = data.toDbEntity()
        repository.betslipLocalSource.saveBetslipSystem(betslipDbEntity.betslipSystemItemsDbEntity)
        repository.betslipLocalSource.softUpdateLocalBetslip(betslipDbEntity)
    }

    override fun invoke(result: ResultOf<BetslipResponse>) {
        // The delay is cleared for every result. Errors are dropped, and a success is stored only
        // while isSetBetProgress is false.
        repository.clearTimeDelay()
        if (result !is ResultOf.Error) {
            if (result is ResultOf.Success) {
                if (!repository.isSetBetProgress.get()) {
                    result.updateBetslip()
                }
            }
        }
    }
}
