/*
 * Maps a live sport DTO to its domain model, or to null when it has no name or no championships.
 * Each championship DTO is mapped through toLiveChampionshipDomain with the same settings,
 * templates and clock. The results are keyed by championship id.
 */
package com.pelrora.live.impl.usecases.mappers

import com.pelrora.clock.api.domain.repositories.AppClockRepository
import com.pelrora.line.api.domain.models.SportId
import com.pelrora.live.api.domain.models.championship.LiveChampionshipsDomain
import com.pelrora.live.api.domain.models.sport.LiveSportDomain
import com.pelrora.live.api.usecases.pure.prepare.IPrepareVideoTypesUseCase
import com.pelrora.live.impl.data.dto.LiveSportDTO
import com.pelrora.settings.api.domain.model.AppTimeZone
import com.pelrora.settings.api.domain.model.KfDisplayType
import com.pelrora.templates.api.domain.models.Templates

/**
 * The settings arguments are not used at the sport level. They are handed down through
 * championships to each event.
 */
internal fun LiveSportDTO.toLiveSportDomain(
	templates: Templates,
	isShowBetNumber: Boolean,
	timeZone: AppTimeZone,
	kfDisplayType: KfDisplayType,
	prepareVideoTypesUseCase: IPrepareVideoTypesUseCase,
	appClockRepository: AppClockRepository,
): LiveSportDomain? = takeUnless {
	// Both sides of `or` are evaluated. A null champs map is rejected just like an empty one.
	it.name.isNullOrEmpty()
		.or(other = champs.value?.values.isNullOrEmpty())
}?.run {
	// The name cannot be empty here because of the check above. A missing orderPop becomes
	// Int.MAX_VALUE.
	LiveSportDomain(
		id = SportId(value = id.value),
		name = name.orEmpty(),
		orderPop = orderPop ?: Int.MAX_VALUE,
		championships = champs.value?.values?.let { championships ->
			LiveChampionshipsDomain(
				championships
					.mapNotNull {
						// A fresh SportId is built from the same id for each championship.
						// Championships mapped to null are dropped, and with duplicate ids the
						// last one wins.
						it.toLiveChampionshipDomain(
							sportId = SportId(value = id.value),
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
		}
	)
}
