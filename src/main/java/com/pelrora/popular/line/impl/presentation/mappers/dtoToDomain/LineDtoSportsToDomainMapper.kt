/*
 * Converts a sports map DTO into the LineSports domain model, supplying the settings and templates
 * that the domain conversion needs.
 */
package com.pelrora.popular.line.impl.presentation.mappers.dtoToDomain

import com.pelrora.clock.api.domain.repositories.AppClockRepository
import com.pelrora.genericUpdaterItemsListDomain.api.mapper.IDtoSportsToDomainMapper
import com.pelrora.line.api.domain.models.LineSports
import com.pelrora.line.api.domain.usecases.toDomain
import com.pelrora.line.impl.data.dto.SportsMapDTO
import com.pelrora.line.linesettings.api.domain.models.LineSettings
import com.pelrora.settings.api.domain.model.AppSettings
import com.pelrora.templates.api.domain.repositories.TemplatesRepository

/**
 * Settings come in as functions rather than values, so each call reads them again.
 */
class LineDtoSportsToDomainMapper(
    private val templatesRepository: TemplatesRepository,
    private val getAppSettings: () -> AppSettings,
    private val getLineSettings: () -> LineSettings,
    private val appClockRepository: AppClockRepository,
) : IDtoSportsToDomainMapper<SportsMapDTO, LineSports> {
    override suspend fun invoke(sportsDto: SportsMapDTO): LineSports {
        val appSetting = getAppSettings()
        // Templates are fetched on every call, before the conversion, with Int.MIN_VALUE as the
        // argument.
        val templates = templatesRepository.getTemplates(Int.MIN_VALUE)
        // Inside with, isShowBetNumber, timeZone and kfDisplayType come from the app settings read
        // above. byTime comes from the line settings, which are read at this point.
        return with(appSetting) {
            sportsDto.toDomain(
                getLineSettings().byTime,
                templates,
                isShowBetNumber,
                timeZone,
                kfDisplayType,
                appClockRepository,
            )
        }
    }
}
