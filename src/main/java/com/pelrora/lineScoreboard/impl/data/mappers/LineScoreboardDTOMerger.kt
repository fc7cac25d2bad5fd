package com.pelrora.lineScoreboard.impl.data.mappers

import com.pelrora.genericUpdaterItemsListDomain.api.merger.ISportsDtoMerger
import com.pelrora.lineScoreboard.api.domain.dto.LineScoreboardDTO

class LineScoreboardDTOMerger:
    ISportsDtoMerger<LineScoreboardDTO> {

    /**
     * Сливает старые и новые данные в соотвествии с логикой проекта.
     */
    override fun invoke(
        oldSportsMapDTO: LineScoreboardDTO,
        newSportsMapDTO: LineScoreboardDTO,
    ): LineScoreboardDTO {
        // The new data replaces the old entirely, and nothing from oldSportsMapDTO is carried
        // over.
        return newSportsMapDTO
    }
}
