/*
 * Converts one championship DTO into its domain model and maps each of its events through
 * toLiveEventDomain. It returns null when the championship has no name or no events. Otherwise it
 * builds a sport-scoped championship id, keys the mapped events by id, and derives the earliest
 * event start time.
 */
package com.pelrora.live.impl.usecases.mappers

import com.pelrora.clock.api.domain.repositories.AppClockRepository
import com.pelrora.line.api.domain.models.ChampionshipId
import com.pelrora.line.api.domain.models.SportId
import com.pelrora.live.api.domain.models.championship.LiveChampionshipDomain
import com.pelrora.live.api.domain.models.event.LiveEventsDomain
import com.pelrora.live.api.usecases.pure.prepare.IPrepareVideoTypesUseCase
import com.pelrora.live.impl.data.dto.LiveChampionshipDTO
import com.pelrora.settings.api.domain.model.AppTimeZone
import com.pelrora.settings.api.domain.model.KfDisplayType
import com.pelrora.templates.api.domain.models.Templates

internal fun LiveChampionshipDTO.toLiveChampionshipDomain(
    sportId: SportId,
    templates: Templates,
    isShowBetNumber: Boolean,
    timeZone: AppTimeZone,
    kfDisplayType: KfDisplayType,
    prepareVideoTypesUseCase: IPrepareVideoTypesUseCase,
    appClockRepository: AppClockRepository,
): LiveChampionshipDomain? {

    // The result is null when the events wrapper holds no map. The takeUnless check below treats
    // that the same as an empty map.
    val eventDtos = this.events.value?.values

    return takeUnless {
        // The `or` here is the plain boolean function, so both sides are evaluated. Either a
        // missing name or missing events rejects the whole championship.
        it.name.isNullOrEmpty()
            .or(eventDtos.isNullOrEmpty())
    }?.run {

        // The championship id is scoped by sport. The same raw value under two sports gives two
        // distinct ids.
        val idCh = ChampionshipId(
            sportId = sportId,
            value = this.idCh.value,
        )

        // The `!!` cannot fail because the check above rejected null events. Events that map to
        // null are dropped. With duplicate ids, associateBy keeps the last one. If every event is
        // dropped, the championship is still built, with an empty map.
        val liveEventsDomain = LiveEventsDomain(
            eventDtos!!
                .mapNotNull {
                    it.toLiveEventDomain(
                        sportId = sportId,
                        championshipId = idCh,
                        templates = templates,
                        isShowBetNumber = isShowBetNumber,
                        timeZone = timeZone,
                        kfDisplayType = kfDisplayType,
                        prepareVideoTypesUseCase = prepareVideoTypesUseCase,
                        appClockRepository = appClockRepository,
                    )
                }
                .associateBy { it.id }
        )

        // A missing order or cnCh becomes Int.MAX_VALUE, so it compares after any real value. For
        // events starting at 1000 and 900, nextEventStartDate is 900. With no events it is
        // Long.MAX_VALUE.
        LiveChampionshipDomain(
            id = idCh,
            name = this.name!!,
            order = order ?: Int.MAX_VALUE,
            cnCh = cnCh ?: Int.MAX_VALUE,
            nextEventStartDateInUnixEpochSeconds = liveEventsDomain
                .value
                .values
                .map { it.startedTime.startedTimeInUnixEpochSeconds }
                .minOrNull() ?: Long.MAX_VALUE,
            events = liveEventsDomain,
            typeCh = typeCh,
            isTest = isTest,
        )
    }
}
