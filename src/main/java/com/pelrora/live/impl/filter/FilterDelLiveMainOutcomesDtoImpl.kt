/*
 * Strips main outcome block data marked as deleted from a live sports map by handing a predicate
 * to filterBlockDataInMains.
 */
package com.pelrora.live.impl.filter

import com.pelrora.live.impl.data.dto.LiveSportsMapDTO
import com.pelrora.live.impl.data.dto.filterBlockDataInMains
import com.pelrora.templates.api.domain.models.templatedata.TemplateBlockData

internal class FilterDelLiveMainOutcomesDtoImpl : IFilterDelLiveMainOutcomesDto<LiveSportsMapDTO> {
    override fun invoke(sports: LiveSportsMapDTO): LiveSportsMapDTO {
        // The predicate is false only for an ObjectValue whose del equals 1, and string values
        // always pass.
        return sports.filterBlockDataInMains { blockData ->
            when (blockData) {
                is TemplateBlockData.ObjectValue -> {
                    blockData.del != 1
                }
                is TemplateBlockData.PrimitiveStringValue -> true
            }
        }
    }
}
