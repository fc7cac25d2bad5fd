/*
 * Converts a live sports DTO map into the domain model. It pulls in templates from the repository
 * and display options from the current app settings, and toLiveSportsDomain does the conversion
 * itself.
 */
package com.pelrora.live.impl.mappers

import com.pelrora.clock.api.domain.repositories.AppClockRepository
import com.pelrora.genericUpdaterItemsListDomain.api.mapper.IDtoSportsToDomainMapper
import com.pelrora.live.api.domain.models.sport.LiveSportsDomain
import com.pelrora.live.api.usecases.pure.prepare.IPrepareVideoTypesUseCase
import com.pelrora.live.impl.data.dto.LiveSportsMapDTO
import com.pelrora.live.impl.usecases.mappers.toLiveSportsDomain
import com.pelrora.settings.api.domain.model.AppSettings
import com.pelrora.templates.api.domain.models.Templates
import com.pelrora.templates.api.domain.repositories.TemplatesRepository

class LiveDtoSportsToDomainMapper(
    private val templatesRepository: TemplatesRepository,
    private val getAppSettings: () -> AppSettings,
    private val prepareVideoTypesUseCase: IPrepareVideoTypesUseCase,
    private val appClockRepository: AppClockRepository,
) : IDtoSportsToDomainMapper<LiveSportsMapDTO, LiveSportsDomain> {

    /**
     * The settings come from the supplier and the templates from the repository on every call.
     * Neither is cached, so each mapping uses the values current at that moment. Changing settings
     * between calls changes the next result.
     */
    override suspend operator fun invoke(sportsDto: LiveSportsMapDTO): LiveSportsDomain {
        val settings = getAppSettings()
        return sportsDto.toLiveSportsDomain(
            templates = templatesRepository.getTemplates(Int.MIN_VALUE),
            isShowBetNumber = settings.isShowBetNumber,
            timeZone = settings.timeZone,
            kfDisplayType = settings.kfDisplayType,
            prepareVideoTypesUseCase = prepareVideoTypesUseCase,
            appClockRepository = appClockRepository,
        )
    }
}
