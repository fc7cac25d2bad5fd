/*
 * Wraps a scoreboard domain in an ItemsListDomain without adding anything to it.
 */
package bc.modules.features.bl.line.scoreboard.domain.usecases

import bc.modules.features.api.line.scoreboard.model.LineScoreboardDomain

import com.pelrora.genericUpdaterItemsListDomain.api.data.ItemsListDomain
import com.pelrora.genericUpdaterItemsListDomain.api.pure.prepare.IPrepareItemsListDomainUseCase
import com.pelrora.line.api.domain.models.event.Events

import me.tatarka.inject.annotations.Inject

class LineScoreboardPrepareUseCase @Inject constructor(
) : IPrepareItemsListDomainUseCase<LineScoreboardDomain, Events> {
    /**
     * sports is passed through as given, while dependEvents and updatedOutcomes are always empty,
     * so this step never enriches the scoreboard with dependent events or outcome updates.
     */
    override operator fun invoke(sports: LineScoreboardDomain): ItemsListDomain<LineScoreboardDomain, Events> =
        ItemsListDomain(
            sports = sports,
            dependEvents = emptyMap(),
            updatedOutcomes = emptyMap()
        )
}
