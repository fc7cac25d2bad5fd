/*
 * Adapts the shared coefficient-change lookup to live sports data by handing an old and a new
 * sports snapshot to findLiveListChanges and returning the per-outcome state changes it reports.
 */
package com.pelrora.live.impl.usecases.pure

import com.pelrora.genericUpdaterItemsListDomain.api.utils.IFindCoefficientStateChangeUseCase
import com.pelrora.line.api.domain.models.outcome.OutcomeId
import com.pelrora.line.impl.presentation.store.states.CoefficientStateChange
import com.pelrora.live.api.domain.models.sport.LiveSportsDomain
import com.pelrora.live.impl.usecases.updater.outcomeUtils.findLiveListChanges

class FindLiveCoefficientStateChangeUseCase
internal constructor(

) : IFindCoefficientStateChangeUseCase<LiveSportsDomain> {

    override operator fun invoke(
        oldSports: LiveSportsDomain,
        newSports: LiveSportsDomain
    ): Map<OutcomeId, CoefficientStateChange> {
        return findLiveListChanges(oldSports, newSports)
    }
}
