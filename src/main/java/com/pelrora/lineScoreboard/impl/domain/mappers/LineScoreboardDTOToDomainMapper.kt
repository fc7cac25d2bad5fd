/*
 * Converts one line-scoreboard DTO for a sport into a LineScoreboardDomain for a single main
 * event, which is the first event in any championship whose mainEventId is null. invoke drives the
 * whole path: it collects the events the main event depends on and loads templates, visual groups
 * and app settings once. It then builds outcome groups, filter tabs, statistic links, team images
 * and the header. Outcome groups go down through rows, template rows and blocks. Within a block,
 * template items that apply are turned into outcomes, and these are packed greedily into blocks of
 * one to three.
 */
package com.pelrora.lineScoreboard.impl.domain.mappers

import com.pelrora.clock.api.domain.repositories.AppClockRepository
import com.pelrora.genericUpdaterItemsListDomain.api.mapper.IDtoSportsToDomainMapper
import com.pelrora.line.api.domain.models.event.EventId
import com.pelrora.line.api.domain.usecases.getCurrentStartedTime
import com.pelrora.lineScoreboard.api.domain.dto.LineScoreboardChampionshipDTO
import com.pelrora.lineScoreboard.api.domain.dto.LineScoreboardDTO
import com.pelrora.lineScoreboard.api.domain.dto.LineScoreboardEventDTO
import com.pelrora.lineScoreboard.api.domain.dto.LineScoreboardGroupRowDTO
import com.pelrora.lineScoreboard.api.domain.dto.LineScoreboardOutcomeDTO
import com.pelrora.lineScoreboard.api.domain.dto.LineScoreboardOutcomesGroupDTO
import com.pelrora.lineScoreboard.api.domain.dto.LineScoreboardSettingsDTO
import com.pelrora.lineScoreboard.api.domain.dto.LineScoreboardSettingsFlagDTO
import com.pelrora.lineScoreboard.api.domain.dto.LineScoreboardSettingsJerseyDTO
import com.pelrora.lineScoreboard.api.domain.dto.LineScoreboardSportDTO
import com.pelrora.lineScoreboard.api.domain.dto.LineScoreboardTemplateRowIdDTO
import com.pelrora.lineScoreboard.api.domain.models.ImageType
import com.pelrora.lineScoreboard.api.domain.models.LineScoreboardDomain
import com.pelrora.lineScoreboard.api.domain.models.LineScoreboardFilterDomain
import com.pelrora.lineScoreboard.api.domain.models.LineScoreboardImageInfoDomain
import com.pelrora.lineScoreboard.api.domain.models.StatLinksFilterData
import com.pelrora.lineScoreboard.api.domain.models.championship.LineScoreboardChampionshipNameDomain
import com.pelrora.lineScoreboard.api.domain.models.mainEvent.LineScoreboardCommentDomain
import com.pelrora.lineScoreboard.api.domain.models.mainEvent.LineScoreboardMainEventDomain
import com.pelrora.lineScoreboard.api.domain.models.mainEvent.LineScoreboardTeamDomain
import com.pelrora.lineScoreboard.api.domain.models.outcomeGroup.LineScoreboardOutcomesGroup
import com.pelrora.lineScoreboard.api.domain.models.outcomeGroup.LineScoreboardOutcomesGroupDefaultState
import com.pelrora.lineScoreboard.api.domain.models.outcomeGroup.LineScoreboardOutcomesGroupName
import com.pelrora.lineScoreboard.api.domain.models.outcomeGroup.LineScoreboardOutcomesGroupOrder
import com.pelrora.lineScoreboard.api.domain.models.outcomeGroup.LineScoreboardOutcomesGroupType
import com.pelrora.lineScoreboard.api.domain.models.outcomeGroup.LineScoreboardOutcomesGroupVisibility
import com.pelrora.lineScoreboard.api.domain.models.outcomeGroup.data.LineScoreboardOutcomesGroupData
import com.pelrora.lineScoreboard.api.domain.models.outcomeGroup.data.LineScoreboardOutcomesGroupDataId
import com.pelrora.lineScoreboard.api.domain.models.outcomeGroup.data.block.LineScoreboardOutcomesGroupBlock
import com.pelrora.lineScoreboard.api.domain.models.outcomeGroup.data.block.LineScoreboardOutcomesGroupBlockId
import com.pelrora.lineScoreboard.api.domain.models.outcomeGroup.data.block.LineScoreboardOutcomesGroupBlockOrder
import com.pelrora.lineScoreboard.api.domain.models.outcomeGroup.data.block.LineScoreboardOutcomesGroupBlockTemplateIndex
import com.pelrora.lineScoreboard.api.domain.models.outcomeGroup.data.block.outcomes.LineScoreboardOutcome
import com.pelrora.lineScoreboard.api.domain.models.outcomeGroup.data.block.outcomes.LineScoreboardOutcomeId
import com.pelrora.lineScoreboard.api.domain.models.outcomeGroup.rows.LineScoreboardOutcomesGroupDataRow
import com.pelrora.lineScoreboard.api.domain.models.outcomeGroup.rows.LineScoreboardOutcomesGroupDataRowId
import com.pelrora.lineScoreboard.api.domain.models.outcomeGroup.rows.LineScoreboardOutcomesGroupDataRowName
import com.pelrora.lineScoreboard.api.domain.models.outcomeGroup.rows.LineScoreboardOutcomesGroupDataRowOrder
import com.pelrora.lineScoreboard.api.exeptions.LineScoreboardNoMainEventException
import com.pelrora.lineScoreboard.impl.domain.mappers.sortingComparatots.sortOutcomesBlocks
import com.pelrora.settings.api.domain.model.KfDisplayType
import com.pelrora.settings.api.domain.repositories.AppSettingsRepository
import com.pelrora.templates.api.domain.models.GroupId
import com.pelrora.templates.api.domain.models.GroupItem
import com.pelrora.templates.api.domain.models.GroupName
import com.pelrora.templates.api.domain.models.Template
import com.pelrora.templates.api.domain.models.TemplateId
import com.pelrora.templates.api.domain.models.TemplateItem
import com.pelrora.templates.api.domain.models.Templates
import com.pelrora.templates.api.domain.models.templatedata.TemplateBlockData
import com.pelrora.templates.api.domain.models.templatedata.TemplateBlockId
import com.pelrora.templates.api.domain.models.templatedata.TemplateBlockName
import com.pelrora.templates.api.domain.models.templatedata.TemplateRow
import com.pelrora.templates.api.domain.repositories.TemplatesRepository

/**
 * The repositories are read on every invoke, and nothing is cached between calls. baseFlagsUrl is
 * only used as the prefix of SVG flag URLs, and recordExceptionToServer only receives reports of
 * blocks that cannot be built.
 */
internal class LineScoreboardDTOToDomainMapper(
    private val templatesRepository: TemplatesRepository,
    private val appClockRepository: AppClockRepository,
    private val settingsRepository: AppSettingsRepository,
    private val baseFlagsUrl: String,
    private val recordExceptionToServer: (Throwable) -> Unit,
) : IDtoSportsToDomainMapper<LineScoreboardDTO, LineScoreboardDomain> {

    /**
     * Suspends only because the template repository calls may suspend. Everything after them is
     * plain in-memory mapping over the DTO.
     */
    override suspend fun invoke(sportsDto: LineScoreboardDTO): LineScoreboardDomain {
        val sport = sportsDto.sport
        // Every event of every championship is searched, and the first one with no mainEventId
        // wins. If no such event exists, LineScoreboardNoMainEventException is thrown and nothing
        // else is built.
        val mainEventDTO = sport.championships
            .flatMap { it.championshipEvents.values }
            .firstOrNull { it.mainEventId == null }
            ?: throw LineScoreboardNoMainEventException()

        // The result can be null when no championship carries the main event's championship id. In
        // that case the header name becomes an empty string and only an empty filter list is
        // produced.
        val mainChampionshipDTO = sport.championships
            .firstOrNull { it.championshipId == mainEventDTO.eventId.championshipId }

        // Keeps the order of the depends list. A depend entry that matches no championship or
        // event adds nothing, and an entry that matches in several championships adds each match.
        val dependedEvents = mainEventDTO.depends
            .flatMap { depend ->
                sport.championships
                    .filter { it.championshipId.value == depend.championshipId }
                    .flatMap { it.championshipEvents.values }
                    .filter { it.eventId.value == depend.eventId }
            }

        // Templates and visual groups are both keyed by the same timeTemplate value, so every
        // later lookup resolves against this one set.
        val templates = templatesRepository.getTemplates(sportsDto.timeTemplate.toInt())
        val visualGroups = templatesRepository.getVisualGroups(sportsDto.timeTemplate.toInt())

        val appSettings = settingsRepository.getAppSettings()

        val kfDisplayType = appSettings.kfDisplayType
        // The main event's flag is passed to its own groups and to the depended events' groups
        // alike, so each resulting outcome carries the main event's value.
        val isOdinarsOnly = mainEventDTO.isOdinarsOnly

        // The main list holds the main event's main outcomes followed by its ext outcomes, and
        // each half is sorted on its own.
        val mainOutcomesGroups = mainEventDTO.toMainOutcomesGroups(templates, kfDisplayType, isOdinarsOnly)
        val dependOutcomesGroups = dependedEvents.toDependsOutcomesGroups(templates, kfDisplayType, isOdinarsOnly)
        // Every depended event becomes a statistic filter, named or not. Whether this list is
        // empty decides below whether a Statistics tab is offered.
        val statisticFilters = dependedEvents.toStatisticFilter()

        // Filter tabs come only from the main championship's events, not from the depended events
        // in other championships.
        val filters = mainChampionshipDTO?.toFiltersDomain(
            templates = templates,
            isStatisticEvents = statisticFilters.isNotEmpty(),
            visualGroups = visualGroups
        ) ?: emptyList()


        // Only depended events with both a statistic name and a link appear here. The main event's
        // own link, when present, is put at index 0, so it always leads the list.
        val mainEventFiltersData = dependedEvents
            .mapToStatLinksDataItems()
            .toMutableList()
            .apply {
                mainEventDTO.eventStatisticLink.takeIf { it.isNotEmpty() }?.let {
                    this.add(0, StatLinksFilterData.MainEventFilter(mainEventDTO.eventId.value.toLong(), it))
                }
            }
        return LineScoreboardDomain(
            championshipName = LineScoreboardChampionshipNameDomain(
                value = mainChampionshipDTO?.championshipName ?: ""
            ),
            mainEvent = mainEventDTO.toMainEventDomain(
                statLinksFilterData = mainEventFiltersData,
            ),
            lineScoreboardImageInfoDomain = toImageInfoDomain(
                sport = sport,
                baseFlagsUrl = baseFlagsUrl,
                settings = sportsDto.settings,
                mainEvent = mainEventDTO
            ),
            filters = filters,
            statisticFilters = statisticFilters,
            mainGroups = mainOutcomesGroups,
            dependsGroups = dependOutcomesGroups
        )
    }

    /**
     * Reads app settings again on each call, for the time zone and the bet-number flag, instead of
     * reusing the settings fetched in invoke.
     */
    private fun LineScoreboardEventDTO.toMainEventDomain(
        statLinksFilterData: List<StatLinksFilterData>
    ) = LineScoreboardMainEventDomain(
        eventId = eventId,
        homeTeam = toHomeTeamScoreboardDomain(),
        awayTeam = toAwayTeamScoreboardDomain(),
        isLiveEvent = isEventLive,
        startedTime = getCurrentStartedTime(
            timeZone = settingsRepository.getAppSettings().timeZone,
            appClockRepository = appClockRepository,
            dateInUnixEpochSeconds = dateEventUnix
        ),
        isShowBetNumber = settingsRepository.getAppSettings().isShowBetNumber,
        bottomComments = this.toBottomCommentScoreboardDomain(),
        isOdinarsOnly = isOdinarsOnly,
        isOdinarsOnlyStat = isOdinarsOnlyStat,
        statLinks = statLinksFilterData,
        eventStatLink = eventStatisticLink
    )

    /**
     * Home and away teams are built by two mirror functions that read the matching home or away
     * name and two player fields.
     */
    private fun LineScoreboardEventDTO.toHomeTeamScoreboardDomain(): LineScoreboardTeamDomain {
        return LineScoreboardTeamDomain(
            teamName = this.eventHomeTeamName,
            player1 = this.eventHomeTeamPlayer1,
            player2 = this.eventHomeTeamPlayer2,
        )
    }

    private fun LineScoreboardEventDTO.toAwayTeamScoreboardDomain(): LineScoreboardTeamDomain {
        return LineScoreboardTeamDomain(
            teamName = this.eventAwayTeamName,
            player1 = this.eventAwayTeamPlayer1,
            player2 = this.eventAwayTeamPlayer2
        )
    }

    /**
     * A null bet number or statistic number becomes an empty string, so the comment model never
     * holds null for them.
     */
    private fun LineScoreboardEventDTO.toBottomCommentScoreboardDomain() =
        LineScoreboardCommentDomain(
            eventNumber = eventBetNumber?.toString() ?: "",
            eventNumberStat = eventBetStatisticNumber?.toString() ?: "",
            eventComment = eventComment,
            eventCommentStat = eventCommentStat,
            eventCommentTv = eventTV,
        )

    /**
     * Picks one of three image styles by sport id: jersey PNGs, flag PNGs, or SVG flags as the
     * fallback for every other sport. In the jersey and PNG-flag branches, a missing settings
     * section makes the return inside the elvis exit the whole function with four EmptyImage
     * slots.
     */
    private fun toImageInfoDomain(
        sport: LineScoreboardSportDTO,
        baseFlagsUrl: String,
        settings: LineScoreboardSettingsDTO?,
        mainEvent: LineScoreboardEventDTO
    ): LineScoreboardImageInfoDomain {

        val jerseySportIds = listOf(1, 7)
        val flagSportIds = listOf(20, 39, 50, 56, 76, 77)
        val sportId = sport.sportId.value

        return when {
            // For a jersey sport, an event with an empty away team name gets SVG flags instead of
            // jerseys.
            sportId in jerseySportIds ->
                if (mainEvent.eventAwayTeamName.isEmpty()) {
                    svgFlag(mainEvent, baseFlagsUrl)
                } else {
                    // A null home or away team id becomes an empty string, so the URL then ends in
                    // just ".png?v=" after the path.
                    pngUniform(
                        jersey = settings?.jersey ?: return getEmptyImageInfo(),
                        homeTeamID = mainEvent.homeTeamId?.toString() ?: "",
                        awayTeamID = mainEvent.awayTeamId?.toString() ?: "",
                        sportId = sport.sportId.value.toString()
                    )
                }

            // Takes home and away ISO codes as they are, without the lowercasing used for SVG
            // flags.
            sportId in flagSportIds ->
                pngFlag(
                    flag = settings?.flag ?: return getEmptyImageInfo(),
                    homeTeamISO = mainEvent.eventHomeTeamISO,
                    awayTeamISO = mainEvent.eventAwayTeamISO,
                    sportId = sport.sportId.value.toString()
                )

            else ->
                svgFlag(mainEvent, baseFlagsUrl)
        }
    }

    /**
     * Used whenever the needed jersey or flag settings are absent, so all four image slots still
     * hold a value.
     */
    private fun getEmptyImageInfo(): LineScoreboardImageInfoDomain {
        return LineScoreboardImageInfoDomain(
            homeSource1 = ImageType.EmptyImage,
            homeSource2 = ImageType.EmptyImage,
            awaySource1 = ImageType.EmptyImage,
            awaySource2 = ImageType.EmptyImage
        )
    }

    /**
     * The first slot of each side is the team's own image, and the second slot is a sport image
     * with suffix -1 for home and -2 for away. With path P, ISO H, sport 20 and version V, home
     * gets "PH.png?v=V" and "P20-1.png?v=V".
     */
    private fun pngFlag(
        flag: LineScoreboardSettingsFlagDTO,
        homeTeamISO: String,
        awayTeamISO: String,
        sportId: String
    ): LineScoreboardImageInfoDomain {
        // The version is appended as the v query parameter on every URL, so the URL changes
        // whenever flag.version changes.
        return LineScoreboardImageInfoDomain(
            homeSource1 = ImageType.PNGType("${flag.path}${homeTeamISO}.png?v=${flag.version}"),
            homeSource2 = ImageType.PNGType("${flag.path}$sportId-1.png?v=${flag.version}"),
            awaySource1 = ImageType.PNGType("${flag.path}${awayTeamISO}.png?v=${flag.version}"),
            awaySource2 = ImageType.PNGType("${flag.path}$sportId-2.png?v=${flag.version}")
        )
    }

    /**
     * Builds URLs in the same shape as pngFlag, but uses team ids in place of ISO codes and the
     * jersey path and version.
     */
    private fun pngUniform(
        jersey: LineScoreboardSettingsJerseyDTO,
        homeTeamID: String,
        awayTeamID: String,
        sportId: String
    ): LineScoreboardImageInfoDomain {
        return LineScoreboardImageInfoDomain(
            homeSource1 = ImageType.PNGType("${jersey.path}${homeTeamID}.png?v=${jersey.version}"),
            homeSource2 = ImageType.PNGType("${jersey.path}$sportId-1.png?v=${jersey.version}"),
            awaySource1 = ImageType.PNGType("${jersey.path}${awayTeamID}.png?v=${jersey.version}"),
            awaySource2 = ImageType.PNGType("${jersey.path}$sportId-2.png?v=${jersey.version}")
        )
    }

    /**
     * The first slot of each side uses the player-one ISO, or the team ISO when that is empty. The
     * second slot always uses the player-two ISO, even when it is empty. All codes are lowercased
     * before being placed between baseFlagsUrl and ".svg".
     */
    private fun svgFlag(event: LineScoreboardEventDTO, baseFlagsUrl: String): LineScoreboardImageInfoDomain {
        val homeTeamIso = event.eventHomeTeamPlayer1ISO.ifEmpty { event.eventHomeTeamISO }.lowercase()
        val awayTeamIso = event.eventAwayTeamPlayer1ISO.ifEmpty { event.eventAwayTeamISO }.lowercase()

        return LineScoreboardImageInfoDomain(
            homeSource1 = ImageType.SVGType("$baseFlagsUrl${homeTeamIso}.svg"),
            homeSource2 = ImageType.SVGType("$baseFlagsUrl${event.eventHomeTeamPlayer2ISO.lowercase()}.svg"),
            awaySource1 = ImageType.SVGType("$baseFlagsUrl${awayTeamIso}.svg"),
            awaySource2 = ImageType.SVGType("$baseFlagsUrl${event.eventAwayTeamPlayer2ISO.lowercase()}.svg")
        )
    }

    /**
     * Turns depended events into statistic-link entries for the main event header.
     */
    private fun List<LineScoreboardEventDTO>.mapToStatLinksDataItems(): List<StatLinksFilterData> {
        return this
            .filter {
                // A null or empty statistic name, or an empty link, drops the event, so the title
                // fallback to "" further down is never reached for kept events.
                !it.statEventName.isNullOrEmpty() &&
                        it.eventStatisticLink.isNotEmpty()
            }
            .sortedBy { it.sortNumber }
            .map {
                // The event id is widened to Long for the link entry, so it matches the Long id
                // given to the main event's entry.
                StatLinksFilterData.StatEventsFilter(
                    statEventID = it.eventId.value.toLong(),
                    title = it.statEventName ?: "",
                    statLink = it.eventStatisticLink
                )
            }
    }

    /**
     * Collects the distinct template ids used by this championship's main and ext outcomes. It
     * resolves each id to its template's visual groups and skips ids with no template or no
     * groups. It then flattens the groups into one sequence of filter groups.
     */
    private fun LineScoreboardChampionshipDTO.toFiltersDomain(
        templates: Templates,
        isStatisticEvents: Boolean,
        visualGroups: Map<GroupId, GroupItem>
    ) = championshipEvents.values
        .flatMap { it.main + it.ext }
        .groupBy { it.templateId }
        .keys.asSequence()
        .mapNotNull { templates.getTemplate(it) }
        .map { it.visualGroups }
        .mapNotNull { it?.groups }
        .flatten()
        .let {
            // The Statistics group is appended only when depended events exist and visualGroups
            // holds an entry under the Statistics filter id. Otherwise the template groups pass
            // through unchanged.
            if (isStatisticEvents) {
                visualGroups[LineScoreboardFilterDomain.StatisticsFilter.id]
                    ?.let { item ->
                        it.toMutableList().apply { add(item) }.asSequence()
                    }
                    ?: it
            } else {
                it
            }
        }
        .toSet()
        .sortedBy { it.groupOrder.value }
        .map { LineScoreboardFilterDomain.GroupFilter(it.groupId, it.groupName) }
        .let {
            // The Favourite and All tabs are always listed first, even when no template groups
            // were found. The group tabs follow, de-duplicated by toSet and sorted by groupOrder.
            val default = listOf(
                LineScoreboardFilterDomain.FavouriteFilter,
                LineScoreboardFilterDomain.AllFilter
            )
            default + it
        }

    /**
     * Each depended event becomes a tab whose id is the event id and whose name is the statistic
     * name or "". The final sort by id is stable, so events with equal ids stay in their order
     * from the first sort.
     */
    private fun List<LineScoreboardEventDTO>.toStatisticFilter(): List<LineScoreboardFilterDomain.GroupFilter> {
        return this.sortedBy { it.order }
            .map {
                LineScoreboardFilterDomain.GroupFilter(
                    GroupId(it.eventId.value.toLong()),
                    GroupName(it.statEventName ?: "")
                )
            }
            .sortedBy { it.id.value }
    }

    /**
     * The main event's main and ext outcomes are mapped separately and concatenated. Each part is
     * sorted by group order only within itself, so every main group precedes every ext group.
     */
    private fun LineScoreboardEventDTO.toMainOutcomesGroups(
        templates: Templates,
        kfDisplayType: KfDisplayType,
        isOdinarsMainEvent: Boolean
    ) = toOutcomesGroups(
        outcomes = main,
        eventId = eventId,
        templates = templates,
        isMainOutcomes = true,
        isMainEvent = true,
        kfDisplayType = kfDisplayType,
        isOdinarsMainEvent = isOdinarsMainEvent
    ) + toOutcomesGroups(
        outcomes = ext,
        eventId = eventId,
        templates = templates,
        isMainOutcomes = false,
        isMainEvent = true,
        kfDisplayType = kfDisplayType,
        isOdinarsMainEvent = isOdinarsMainEvent
    )

    /**
     * Unlike the main event, a depended event's main and ext outcomes are merged before mapping.
     * They are sorted by order together, marked as not main outcomes, and get the ExtendedOutcome
     * type.
     */
    private fun List<LineScoreboardEventDTO>.toDependsOutcomesGroups(
        templates: Templates,
        kfDisplayType: KfDisplayType,
        isOdinarsMainEvent: Boolean
    ): List<LineScoreboardOutcomesGroup> {
        return this.flatMap {
            toOutcomesGroups(
                outcomes = it.main + it.ext,
                eventId = it.eventId,
                templates = templates,
                isMainOutcomes = false,
                isMainEvent = false,
                kfDisplayType = kfDisplayType,
                isOdinarsMainEvent = isOdinarsMainEvent
            )
        }
    }

    /**
     * Builds one LineScoreboardOutcomesGroup per outcome DTO and returns the groups sorted by
     * their order, which is 0 when the DTO gives none.
     */
    private fun toOutcomesGroups(
        outcomes: List<LineScoreboardOutcomeDTO>,
        eventId: EventId,
        templates: Templates,
        isMainOutcomes: Boolean,
        isMainEvent: Boolean,
        kfDisplayType: KfDisplayType,
        isOdinarsMainEvent: Boolean
    ): List<LineScoreboardOutcomesGroup> {
        return outcomes.map { outcomeGroupDTO ->
            val template = if (outcomeGroupDTO.outcomesGroup.rowTemplateId != null) {
                // When the group has a row template id, the template with id "-2" is tried first,
                // and the DTO's own template is the fallback. Both lookups use the id as received,
                // before any rewriting below.
                templates.getTemplate(TemplateId("-2"))
                    ?: templates.getTemplate(outcomeGroupDTO.templateId)
            } else {
                templates.getTemplate(outcomeGroupDTO.templateId)
            }

            // Visibility group ids come from the first source that yields any: the chosen
            // template's visual groups, then the template entry under the DTO's template id in
            // templates.items, and then getVisualGroupForTemplate.
            val groups = template
                ?.visualGroups?.groups
                ?: templates.items[outcomeGroupDTO.templateId]?.visualGroups?.groups

            val groupsIds = if (groups != null) {
                groups.map { it.groupId.value.toInt() }
            } else {
                // The value returned here may be null, and such a group then gets an empty
                // visibility list through the elvis further down.
                templates.getVisualGroupForTemplate(outcomeGroupDTO.templateId)
            }

            // Only for main outcomes of the main event, template id "71" is replaced by "-71". The
            // new id then goes into the group, into every data id, and into the block sorting by
            // template id, while the template itself was already resolved with "71".
            val newTemplateId =
                if (isMainOutcomes && outcomeGroupDTO.templateId.value == "71") {
                    outcomeGroupDTO.templateId.copy(value = "-71")
                } else {
                    outcomeGroupDTO.templateId
                }

            // The group type depends only on whether the event is the main event, so the main
            // event's ext outcomes are still typed MainOutcome.
            LineScoreboardOutcomesGroup(
                eventId = eventId,
                templateId = newTemplateId,
                outcomeGroupType = if (isMainEvent) {
                    LineScoreboardOutcomesGroupType.MainOutcome
                } else {
                    LineScoreboardOutcomesGroupType.ExtendedOutcome
                },
                outcomeGroupName = LineScoreboardOutcomesGroupName(outcomeGroupDTO.outcomesGroup.name ?: ""),
                outcomeGroupState = if (outcomeGroupDTO.outcomesGroup.isOpen == 1) {
                    // isOpen must equal exactly 1 for the group to start open, and any other
                    // value, including null, makes it Closed.
                    LineScoreboardOutcomesGroupDefaultState.Open
                } else {
                    LineScoreboardOutcomesGroupDefaultState.Closed
                },
                outcomeGroupVisibility = LineScoreboardOutcomesGroupVisibility(groupsIds ?: emptyList()),
                outcomeGroupOrder = LineScoreboardOutcomesGroupOrder(outcomeGroupDTO.outcomesGroup.order ?: 0),
                outcomeGroupData = outcomeGroupDTO.outcomesGroup.toOutcomeGroupData(
                    eventId = eventId,
                    templateId = newTemplateId,
                    template = template,
                    kfDisplayType = kfDisplayType,
                    isOdinarsMainEvent = isOdinarsMainEvent
                )
            )
        }.sortedBy { it.outcomeGroupOrder.value }
    }

    /**
     * A group with rows ignores its flat data map and yields Rows. A group without rows yields
     * Data built from that map, with no row id in its data ids.
     */
    private fun LineScoreboardOutcomesGroupDTO.toOutcomeGroupData(
        eventId: EventId,
        templateId: TemplateId,
        template: Template?,
        kfDisplayType: KfDisplayType,
        isOdinarsMainEvent: Boolean
    ): LineScoreboardOutcomesGroupData {
        return if (this.rows.isEmpty()) {
            LineScoreboardOutcomesGroupData.Data(
                outcomesBlocks = this.data.mapData(
                    eventId = eventId,
                    templateId = templateId,
                    template = template,
                    rowId = null,
                    kfDisplayType = kfDisplayType,
                    isOdinarsMainEvent = isOdinarsMainEvent
                )
            )
        } else {
            LineScoreboardOutcomesGroupData.Rows(
                rows = this.rows.mapRows(
                    eventId = eventId,
                    templateId = templateId,
                    template = template,
                    kfDisplayType = kfDisplayType,
                    isOdinarsMainEvent = isOdinarsMainEvent
                )
            )
        }
    }

    // Если есть строка
    private fun Map<LineScoreboardTemplateRowIdDTO, LineScoreboardGroupRowDTO>.mapRows(
        eventId: EventId,
        templateId: TemplateId,
        template: Template?,
        kfDisplayType: KfDisplayType,
        isOdinarsMainEvent: Boolean
    ): List<LineScoreboardOutcomesGroupDataRow> {
        // Each row's id is wrapped as a domain row id and stored in the data id of every block the
        // row produces. Rows are then sorted by their order.
        return this.entries.map { (lineScoreboardTemplateRowId, lineScoreboardGroupRow) ->
            val domainRowId = LineScoreboardOutcomesGroupDataRowId(lineScoreboardTemplateRowId.value)
            LineScoreboardOutcomesGroupDataRow(
                id = domainRowId,
                name = LineScoreboardOutcomesGroupDataRowName(lineScoreboardGroupRow.name),
                order = LineScoreboardOutcomesGroupDataRowOrder(lineScoreboardGroupRow.order),
                data = LineScoreboardOutcomesGroupData.Data(
                    outcomesBlocks = lineScoreboardGroupRow.data.mapData(
                        eventId = eventId,
                        templateId = templateId,
                        template = template,
                        rowId = domainRowId,
                        kfDisplayType = kfDisplayType,
                        isOdinarsMainEvent = isOdinarsMainEvent
                    )
                )
            )
        }.sortedBy { it.order.value }
    }

    /**
     * Walks template rows and then their blocks. Every block from one template row takes that
     * row's order, with null read as 0, and its data id combines event, template, optional row and
     * template-row id. The flattened result is reordered by sortOutcomesBlocks for the template
     * id.
     */
    private fun Map<LineScoreboardTemplateRowIdDTO, TemplateRow>.mapData(
        eventId: EventId,
        templateId: TemplateId,
        template: Template?,
        rowId: LineScoreboardOutcomesGroupDataRowId?,
        kfDisplayType: KfDisplayType,
        isOdinarsMainEvent: Boolean
    ): List<LineScoreboardOutcomesGroupBlock> {
        // The template-row map key becomes the data id value, so two template rows with different
        // keys never share a data id.
        val outcomesBlocks = this.entries.map {(lineScoreboardTemplateRowId, templateRow) ->
            templateRow.blocks
                .entries.map { entry ->
                    toOutcomeGroupBlock(
                        entry = entry,
                        template = template,
                        dataId = LineScoreboardOutcomesGroupDataId(
                            eventId = eventId,
                            templateId = templateId,
                            rowId = rowId,
                            value = lineScoreboardTemplateRowId.value
                        ),
                        order = LineScoreboardOutcomesGroupBlockOrder(templateRow.order?.toLong() ?: 0),
                        kfDisplayType = kfDisplayType,
                        isOdinarsMainEvent = isOdinarsMainEvent
                    )
                }.flatten().sortedBy { it.order.value }
        }.flatten()

        return outcomesBlocks.sortOutcomesBlocks(templateId)
    }

    /**
     * One DTO block can yield several domain blocks, because its outcomes are packed in groups of
     * up to three. An empty list comes back when no template item applies or no outcome can be
     * built.
     */
    private fun toOutcomeGroupBlock(
        entry: Map.Entry<TemplateBlockId, Map<TemplateBlockName, TemplateBlockData>>,
        template: Template?,
        dataId: LineScoreboardOutcomesGroupDataId,
        order: LineScoreboardOutcomesGroupBlockOrder,
        kfDisplayType: KfDisplayType,
        isOdinarsMainEvent: Boolean
    ): List<LineScoreboardOutcomesGroupBlock> {
        val (templateBlockId, templateBlockValue) = entry
        // The block id nests the data id, so outcomes built from it can be traced back to event,
        // template, row and template row.
        val blockId = LineScoreboardOutcomesGroupBlockId(dataId, templateBlockId.value)

        val validTemplates = filterTemplatesForBlock(
            template = template,
            templateBlockId = templateBlockId,
            templateBlockValue = templateBlockValue
        )

        val outcomes = validTemplates.mapNotNull { templateWithIndex ->
            toIndexedLineScoreboardOutcome(
                templateWithIndex = templateWithIndex,
                blockId = blockId,
                templateBlockValue = templateBlockValue,
                kfDisplayType = kfDisplayType,
                isOdinarsMainEvent = isOdinarsMainEvent
            )
        }

        return outcomes.mapToOutcomeBlocks(dataId, blockId, order)
    }

    /**
     * With a null template the result is empty, so the block produces no outcomes at all.
     */
    private fun filterTemplatesForBlock(
        template: Template?,
        templateBlockId: TemplateBlockId,
        templateBlockValue: Map<TemplateBlockName, TemplateBlockData>
    ): List<TemplateWithIndex> {
        // Indexes are taken before filtering, so each kept item remembers its position in the full
        // template item list rather than in the filtered list.
        return template?.items
            ?.mapIndexed { index, template -> TemplateWithIndex(index = index, template = template) }
            ?.filter { template ->
                template.template.canApplyTemplate(templateBlockId, templateBlockValue.keys)
            } ?: emptyList()
    }

    /**
     * Pairs a template item with its position in template.items, which later becomes the template
     * index of the block holding its outcome.
     */
    data class TemplateWithIndex(
        val index: Int,
        val template: TemplateItem
    )

    /**
     * Returns null when the item names no outcome and has no tag, or when the named data is null.
     * The caller's mapNotNull then drops the item without producing a block.
     */
    private fun toIndexedLineScoreboardOutcome(
        templateWithIndex: TemplateWithIndex,
        blockId: LineScoreboardOutcomesGroupBlockId,
        templateBlockValue: Map<TemplateBlockName, TemplateBlockData>,
        kfDisplayType: KfDisplayType,
        isOdinarsMainEvent: Boolean
    ): IndexedLineScoreboardOutcome? {
        /**
         * The second part of blockIdAndNameFromRight is the key under which this item's outcome
         * data is looked up in the block.
         */
        val outcomeNameAndDataId = templateWithIndex.template.blockIdAndNameFromRight?.second
        val outcomeBlockData = outcomeNameAndDataId?.let { templateBlockValue[it] }
        /**
         * The event id for an outcome is read from the fixed "id_event" key of the same block,
         * whatever outcome the item points to.
         */
        val outcomeEventIdBlockData = templateBlockValue[TemplateBlockName(value = "id_event")]

        /**
         * An object value becomes a coefficient outcome, and a plain string becomes a text-only
         * Info outcome. Both use the looked-up name as the outcome id value.
         */
        val outcome: LineScoreboardOutcome? = if (outcomeNameAndDataId != null && outcomeBlockData != null) {
            when (outcomeBlockData) {
                is TemplateBlockData.ObjectValue -> {
                    createKfOutcomeDataItem(
                        outcomeId = LineScoreboardOutcomeId(
                            blockId = blockId,
                            value = outcomeNameAndDataId.value
                        ),
                        templateItem = templateWithIndex.template,
                        templateBlockValue = templateBlockValue,
                        templateBlockData = outcomeBlockData,
                        outcomeEventIdBlockData = outcomeEventIdBlockData,
                        kfDisplayType = kfDisplayType,
                        isOdinarsMainEvent = isOdinarsMainEvent
                    )
                }

                is TemplateBlockData.PrimitiveStringValue -> {
                    createTextOutcomeDataItem(
                        outcomeId = LineScoreboardOutcomeId(
                            blockId = blockId,
                            value = outcomeNameAndDataId.value
                        ),
                        templateItem = templateWithIndex.template,
                        templateBlockValue = templateBlockValue
                    )
                }

                null -> null
            }
        } else {
            // When the item names no outcome, or its data is missing from the block, a tag on the
            // item still yields a text Info outcome. Its id value then comes from the tag's second
            // part.
            templateWithIndex.template.getTag()?.let { nonNullTag ->
                createTextOutcomeDataItem(
                    outcomeId = LineScoreboardOutcomeId(
                        blockId = blockId,
                        value = nonNullTag.second.value
                    ),
                    templateItem = templateWithIndex.template,
                    templateBlockValue = templateBlockValue
                )
            }
        }

        /**
         * Wraps the outcome with its template position so that block packing can record a template
         * index.
         */
        return outcome?.let {
            IndexedLineScoreboardOutcome(
                templateIndex = LineScoreboardOutcomesGroupBlockTemplateIndex(templateWithIndex.index),
                outcome = it
            )
        }
    }

    /**
     * Carries an outcome together with its template position through block packing.
     */
    data class IndexedLineScoreboardOutcome(
        val templateIndex: LineScoreboardOutcomesGroupBlockTemplateIndex,
        val outcome: LineScoreboardOutcome
    )

    /**
     * Builds a full coefficient outcome when the object value holds a kf. Without a kf, it builds
     * the same text-only Info outcome a string value would give.
     */
    private fun createKfOutcomeDataItem(
        outcomeId: LineScoreboardOutcomeId,
        templateItem: TemplateItem,
        templateBlockValue: Map<TemplateBlockName, TemplateBlockData>,
        templateBlockData: TemplateBlockData.ObjectValue,
        outcomeEventIdBlockData: TemplateBlockData?,
        kfDisplayType: KfDisplayType,
        isOdinarsMainEvent: Boolean
    ): LineScoreboardOutcome {
        val outcomeLeftText = templateItem.getLeftTextV2(templateBlockValue)
        /**
         * A null or non-numeric width counts as 0, so such outcomes do not add to a block's width
         * budget.
         */
        val outcomeWidth = templateItem.width?.toIntOrNull() ?: 0
        /**
         * Only a plain string under "id_event" supplies an event id, and an object value there is
         * treated as absent. toInt throws NumberFormatException if that string is not an integer.
         */
        val outcomeEventId = when (outcomeEventIdBlockData) {
            is TemplateBlockData.ObjectValue -> null
            is TemplateBlockData.PrimitiveStringValue -> outcomeEventIdBlockData.value
            null -> null
        }

        val kf = templateBlockData.kf
        return if (kf != null) {
            LineScoreboardOutcome.Full(
                outcomeId = outcomeId,
                left = outcomeLeftText,
                width = outcomeWidth,
                kfDisplayType = kfDisplayType,
                isOdinarsOnly = isOdinarsMainEvent,
                kf = kf,
                ps = templateBlockData.ps,
                lv = templateBlockData.lv,
                lvt = templateBlockData.lvt,
                outcomeEventId = outcomeEventId?.toInt()
            )
        } else {
            createTextOutcomeDataItem(
                outcomeId = outcomeId,
                templateItem = templateItem,
                templateBlockValue = templateBlockValue
            )
        }
    }

    /**
     * Info outcomes keep only the id, the left text computed from the block values, and the width,
     * with the same 0 fallback for a null or non-numeric width.
     */
    private fun createTextOutcomeDataItem(
        outcomeId: LineScoreboardOutcomeId,
        templateItem: TemplateItem,
        templateBlockValue: Map<TemplateBlockName, TemplateBlockData>
    ) = LineScoreboardOutcome.Info(
        outcomeId = outcomeId,
        left = templateItem.getLeftTextV2(templateBlockValue),
        width = templateItem.width?.toIntOrNull() ?: 0,
    )

    /**
     * Packs outcomes greedily in input order into blocks. An outcome joins the open block while
     * that block holds fewer than three outcomes and their summed width is below 99. Otherwise the
     * open block is closed and the outcome starts a new one.
     */
    private fun List<IndexedLineScoreboardOutcome>.mapToOutcomeBlocks(
        dataId: LineScoreboardOutcomesGroupDataId,
        blockId: LineScoreboardOutcomesGroupBlockId,
        order: LineScoreboardOutcomesGroupBlockOrder
    ): List<LineScoreboardOutcomesGroupBlock> {
        val outcomesBlocks = mutableListOf<LineScoreboardOutcomesGroupBlock>()
        // Holds the outcomes of the block still being filled. It is never empty when a block is
        // closed, because the first outcome always joins an empty list.
        val pendingOutcomes = mutableListOf<IndexedLineScoreboardOutcome>()

        // Widths 50, 50, 30 give a Two block of 50 and 50, because their sum of 100 is not below
        // 99, followed by a One block of 30. Four widths of 33 give a Three block and then a One
        // block.
        for (indexedOutcome in this) {
            val allPendingOutcomesSize = pendingOutcomes.size
            var allWidth = 0
            pendingOutcomes.forEach { indexedOutcome ->
                allWidth += indexedOutcome.outcome.width
            }
            // Together with the width limit of 99, this cap keeps every closed block at one to
            // three outcomes, matching the One, Two and Three block types.
            val maxOutcomesInBlock = 3

            if (allPendingOutcomesSize < maxOutcomesInBlock && allWidth < 99) {
                pendingOutcomes.add(indexedOutcome)
            } else {
                // The closed block is given the template index of the outcome now starting the
                // next block.
                createOutcomesBlock(
                    outcomes = pendingOutcomes,
                    dataId = dataId,
                    blockId = blockId,
                    order = order,
                    templateIndex = indexedOutcome.templateIndex
                )?.let {
                    outcomesBlocks.add(it)
                }
                pendingOutcomes.clear()
                pendingOutcomes.add(indexedOutcome)
            }
        }

        // The last open block is closed after the loop and takes the highest template index among
        // its own outcomes.
        if (pendingOutcomes.isNotEmpty()) {
            createOutcomesBlock(
                outcomes = pendingOutcomes,
                dataId = dataId,
                blockId = blockId,
                order = order,
                templateIndex = LineScoreboardOutcomesGroupBlockTemplateIndex(pendingOutcomes.maxOf { it.templateIndex.value })
            )?.let {
                outcomesBlocks.add(it)
            }
        }

        return outcomesBlocks
    }

    /**
     * Maps one to three outcomes onto the block type of that size. Any other count is reported and
     * yields null, which callers drop.
     */
    private fun createOutcomesBlock(
        outcomes: List<IndexedLineScoreboardOutcome>,
        dataId: LineScoreboardOutcomesGroupDataId,
        blockId: LineScoreboardOutcomesGroupBlockId,
        order: LineScoreboardOutcomesGroupBlockOrder,
        templateIndex: LineScoreboardOutcomesGroupBlockTemplateIndex
    ): LineScoreboardOutcomesGroupBlock? {

        // Only reports the problem through recordExceptionToServer and does not throw, so mapping
        // goes on without this block.
        fun throwError() {
            recordExceptionToServer(
                Throwable(
                    "Ошибка при формировании блока, пришло больше исходов чем может быть в блоке. " +
                            "id блока = ${blockId.value}, dataId = ${dataId.value}"
                )
            )
        }

        // Outcomes keep their packing order, so outcome1 is always the earliest outcome in the
        // block.
        return when (outcomes.size) {
            1 -> LineScoreboardOutcomesGroupBlock.One(
                outcome = outcomes[0].outcome,
                dataId = dataId,
                blockId = blockId,
                order = order,
                templateIndex = templateIndex
            )

            2 -> LineScoreboardOutcomesGroupBlock.Two(
                outcome1 = outcomes[0].outcome,
                outcome2 = outcomes[1].outcome,
                dataId = dataId,
                blockId = blockId,
                order = order,
                templateIndex = templateIndex
            )

            3 -> LineScoreboardOutcomesGroupBlock.Three(
                outcome1 = outcomes[0].outcome,
                outcome2 = outcomes[1].outcome,
                outcome3 = outcomes[2].outcome,
                dataId = dataId,
                blockId = blockId,
                order = order,
                templateIndex = templateIndex
            )

            else -> {
                throwError()
                null
            }
        }
    }
}
