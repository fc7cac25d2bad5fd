/*
 * Converts the DTO map of live sports into a domain map keyed by each converted sport's id,
 * handing the same templates, bet-number flag, time zone, display type, video-type preparer and
 * clock to every per-sport conversion.
 */
package com.pelrora.live.impl.usecases.mappers

import com.pelrora.clock.api.domain.repositories.AppClockRepository
import com.pelrora.live.api.domain.models.sport.LiveSportsDomain
import com.pelrora.live.api.usecases.pure.prepare.IPrepareVideoTypesUseCase
import com.pelrora.live.impl.data.dto.LiveSportsMapDTO
import com.pelrora.settings.api.domain.model.AppTimeZone
import com.pelrora.settings.api.domain.model.KfDisplayType
import com.pelrora.templates.api.domain.models.Templates

internal fun LiveSportsMapDTO.toLiveSportsDomain(
    templates: Templates,
    isShowBetNumber: Boolean,
    timeZone: AppTimeZone,
    kfDisplayType: KfDisplayType,
    prepareVideoTypesUseCase: IPrepareVideoTypesUseCase,
    appClockRepository: AppClockRepository,
): LiveSportsDomain = LiveSportsDomain(
    value = sports.value.values.mapNotNull {
        // mapNotNull drops any sport whose conversion yields null, and associateBy then keys the
        // survivors by id, keeping the last one when two share an id.
        it.toLiveSportDomain(
            templates,
            isShowBetNumber,
            timeZone,
            kfDisplayType,
            prepareVideoTypesUseCase,
            appClockRepository
        )
    }.associateBy { it.id }
)
