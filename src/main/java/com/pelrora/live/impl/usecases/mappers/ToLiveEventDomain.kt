/*
 * Turns a live event DTO into a LiveEventDomain, or null when the home team name is missing. The
 * status is decoded once and feeds the extra score, the live time and the stored status. Outcome
 * groups, comment, red cards, possession, score and start time are each delegated to a helper
 * mapper. The sport id used throughout comes from the championship id the caller passes in.
 */
package com.pelrora.live.impl.usecases.mappers

import com.pelrora.clock.api.domain.repositories.AppClockRepository
import com.pelrora.line.api.domain.models.ChampionshipId
import com.pelrora.line.api.domain.models.SportId
import com.pelrora.line.api.domain.models.event.EventId
import com.pelrora.line.api.domain.usecases.getCurrentStartedTime
import com.pelrora.live.api.domain.mappers.comment.getComment
import com.pelrora.live.api.domain.mappers.dopScore.getDopScore
import com.pelrora.live.api.domain.mappers.outcome.createOutcomeGroups
import com.pelrora.live.api.domain.mappers.possession.getPossession
import com.pelrora.live.api.domain.mappers.redCards.getRedCards
import com.pelrora.live.api.domain.mappers.score.getScoreTbl
import com.pelrora.live.api.domain.models.event.LiveEventDomain
import com.pelrora.live.api.domain.models.event.getEventStatus
import com.pelrora.live.api.usecases.pure.prepare.IPrepareVideoTypesUseCase
import com.pelrora.live.impl.data.dto.LiveEventDTO
import com.pelrora.popular.impl.presentation.ui.transforms.getLiveTime
import com.pelrora.settings.api.domain.model.AppTimeZone
import com.pelrora.settings.api.domain.model.KfDisplayType
import com.pelrora.templates.api.domain.models.Templates

/**
 * The caller passes the championship id it already built, so every event of one championship
 * shares the same parent id.
 */
internal fun LiveEventDTO.toLiveEventDomain(
	sportId: SportId,
	championshipId: ChampionshipId,
	templates: Templates,
	isShowBetNumber: Boolean,
	timeZone: AppTimeZone,
	kfDisplayType: KfDisplayType,
	prepareVideoTypesUseCase: IPrepareVideoTypesUseCase,
	appClockRepository: AppClockRepository,
): LiveEventDomain? = takeUnless {
	// An event is rejected only for a null or empty home team name. A missing away team name,
	// statistics name or flag becomes an empty string further down.
	it.nameHt.isNullOrEmpty()
}?.run {

	// The status is computed once so that dopScore, liveEventStatus and liveTime all see the same
	// value.
	val status = this.eventStatusCode.getEventStatus()

	// The event id wraps the championship id, which in turn wraps the sport id. Equal raw ids in
	// different championships stay distinct.
	val eventId: EventId = EventId(
		championshipId = championshipId,
		value = id.value,
	)

	// The integer flags count as true only when they equal 1, so null, 0 or 2 all give false.
	// betNum is kept only when isShowBetNumber is set. A missing numSort, order or cnCh becomes
	// Long.MAX_VALUE, which places the event after those with values in an ascending comparison.
	LiveEventDomain(
		id = eventId,
		idEvMM = idEvMM,
		idChMM = idChMM,
		sportId = sportId,
		championshipId = championshipId,
		isDep = (isDep == 1),
		homeTeamName = nameHt!!,
		awayTeamName = nameAt.orEmpty(),
		statName = nameStat.orEmpty(),
		extraOutcomeCount = cntExtAdd ?: 0,
		outcomeGroups = main.createOutcomeGroups(
			eventId = eventId,
			templates = templates,
			kfDisplayType = kfDisplayType,
			isOdinarsOnly = odinarsOnly == 1
		),
		betNumber = if (isShowBetNumber) betNum else null,
		isOdinarsOnly = odinarsOnly == 1,
		comment = getComment(
			minAdd,
			tvEv,
			commentEv,
			scoreInter
		),
		dopScore = getDopScore(
			scoreInter,
			scoreDop,
			eventId.championshipId.sportId,
			scEv,
			status
		),
		numSort = numSort ?: Long.MAX_VALUE,
		order = order ?: Long.MAX_VALUE,
		cnCh = cnCh ?: Long.MAX_VALUE,
		homeTeamFlag = firstTeamFlag.orEmpty(),
		awayTeamFlag = secondTeamFlag.orEmpty(),
		liveEventStatus = status,
		liveTime = getLiveTime(
			status,
			championshipId.sportId.value
		),
		videoType = prepareVideoTypesUseCase(
			videoUrl = videoUrl,
			videoType = videoType,
			isLiveStream = isLiveStream,
			sportId = championshipId.sportId
		),
		liveRedCardsDomain = getRedCards(championshipId.sportId, commentEv.orEmpty()),
		possession = getPossession(
			championshipId.sportId,
			mainEventMatrix,
			currentGives
		),
		score = getScoreTbl(mainEventMatrix),
		startedTime = getCurrentStartedTime(
			timeZone = timeZone, appClockRepository = appClockRepository,
			dateInUnixEpochSeconds = dateEvInUnixEpochSeconds
		)
	)
}
