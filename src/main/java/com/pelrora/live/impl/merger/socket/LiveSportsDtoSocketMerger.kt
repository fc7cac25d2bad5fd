/*
 * Applies one socket update to the live sports DTO map and picks the merge by the kind of payload.
 * Main-map payloads are turned into outcome DTOs and merged, and outcomes that cannot be applied
 * go to saveUnAppliedOutcomes. Sports-map payloads are merged together with the stored unapplied
 * outcomes, grouped by event id, and removeUnAppliedOutcomes is handed to that merge. Both merges
 * receive the md value from the response.
 */
package com.pelrora.live.impl.merger.socket

import com.pelrora.genericUpdaterItemsListDomain.api.merger.socket.ISportsDtoSocketMerger
import com.pelrora.live.impl.data.dto.LiveSportsMapDTO
import com.pelrora.popular.live.impl.remote.socket.data.mainType.SocketLiveMainOutcomeDto
import com.pelrora.popular.live.impl.remote.socket.mapper.mainType.toSocketLiveMainOutcomesDto
import com.pelrora.popular.live.impl.remote.socket.mapper.sportsType.responseTo.toSocketLiveDTO
import com.pelrora.popular.live.impl.remote.socket.merger.mainType.mergeSocketLiveMainMapDTO
import com.pelrora.popular.live.impl.remote.socket.merger.sportsType.mergeSocketLiveSportsMapDTO
import com.pelrora.popular.live.impl.remote.socket.response.common.LiveSocketResponse
import com.pelrora.popular.live.impl.remote.socket.response.common.SocketDataResponse
import com.pelrora.templates.api.domain.models.TemplateId
import com.pelrora.templates.api.domain.models.templatedata.TemplateGroup

class LiveSportsDtoSocketMerger : ISportsDtoSocketMerger<LiveSportsMapDTO, SocketDataResponse> {
    /**
     * The when is used as an expression, so it must be exhaustive over the payload types.
     * unAppliedOutcomes and removeUnAppliedOutcomes are used only in the sports-map branch, and
     * saveUnAppliedOutcomes only in the main-map branch.
     */
    override suspend fun merge(
        liveSportsMapDTO: LiveSportsMapDTO,
        liveSocketResponse: LiveSocketResponse<SocketDataResponse>,
        saveUnAppliedOutcomes: (SocketLiveMainOutcomeDto) -> Unit,
        unAppliedOutcomes: List<SocketLiveMainOutcomeDto>,
        removeUnAppliedOutcomes: (Int) -> Unit,
    ): LiveSportsMapDTO = when (val data = liveSocketResponse.socketDataResponse) {
        is SocketDataResponse.SocketLiveMainMapResponse -> liveSportsMapDTO.mergeSocketLiveMainMapDTO(
            newOutcomes = data.toSocketLiveMainOutcomesDto(),
            md = liveSocketResponse.md,
            saveUnAppliedOutcomes = saveUnAppliedOutcomes,
        )
        is SocketDataResponse.SocketLiveSportsMapResponse -> {
            // Grouping runs on every sports-map update. An empty list gives an empty map.
            val eventIdToOutComes = unAppliedOutcomes.groupOutcomesByEventId()

            liveSportsMapDTO.mergeSocketLiveSportsMapDTO(
                newValue = data.toSocketLiveDTO(),
                md = liveSocketResponse.md,
                unAppliedOutcomes = eventIdToOutComes,
                removeUnAppliedOutcomes = removeUnAppliedOutcomes,
            )
        }
    }

    // Groups the unapplied outcomes by event id and merges their template maps per event.
    private fun List<SocketLiveMainOutcomeDto>.groupOutcomesByEventId(): Map<Int, Map<TemplateId, TemplateGroup>> =
        groupBy { it.eventId }
            .mapValues { entry ->
                val mains = entry.value.map { it.main }
                // putAll runs in list order, so a later outcome for the same event replaces an
                // earlier one's group under a shared TemplateId. For example, outcomes {T1→g1} and
                // then {T1→g2, T2→g3} for event 7 yield {T1→g2, T2→g3}.
                buildMap { mains.forEach { putAll(it) } }
            }
}
