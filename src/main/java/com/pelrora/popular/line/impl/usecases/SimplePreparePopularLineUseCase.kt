/*
 * Implements the generic prepare step for the popular line. prepareLine orders and filters the
 * sports using the injected settings and the app clock read at call time, and its result is
 * repackaged as an ItemsListDomain.
 */
package com.pelrora.popular.line.impl.usecases

import com.pelrora.clock.api.domain.repositories.AppClockRepository
import com.pelrora.genericUpdaterItemsListDomain.api.data.ItemsListDomain
import com.pelrora.genericUpdaterItemsListDomain.api.pure.prepare.IPrepareItemsListDomainUseCase
import com.pelrora.line.api.domain.models.LineSports
import com.pelrora.line.api.domain.models.event.Events
import com.pelrora.line.api.domain.usecases.prepareLine
import com.pelrora.line.linesettings.api.domain.models.LineSettings

/**
 * Sorts and filters the popular line with the given settings at the current app time; dependent
 * events come back apart, keyed by their main event. Test championships are not raised here.
 */
internal class SimplePreparePopularLineUseCase(
    private val lineSettings: LineSettings,
    private val appClockRepository: AppClockRepository,
) : IPrepareItemsListDomainUseCase<LineSports, Events> {
    override fun invoke(sports: LineSports): ItemsListDomain<LineSports, Events> {
        // The clock is read again on every invoke, so the same sports can prepare differently at
        // different times.
        val line = prepareLine(
            lineSports = sports,
            lineSettings = lineSettings,
            appClock = appClockRepository.getAppClock(),
            isNeedRaiseTestChampionshipsUp = false,
        )
        // updatedOutcomes is always empty here, so this step never reports coefficient changes.
        return ItemsListDomain(
            sports = line.lineSports,
            dependEvents = line.dependEvents,
            updatedOutcomes = emptyMap()
        )
    }
}
