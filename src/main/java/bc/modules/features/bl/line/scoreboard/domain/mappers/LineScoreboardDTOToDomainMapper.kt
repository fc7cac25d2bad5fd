/*
 * Turns the line scoreboard response for one sport into the domain model for the scoreboard. The
 * entry point finds the main event and gathers the events it depends on. It then loads templates
 * and visual groups for the response's time template, and builds the header (teams, status, start
 * time, images, stat links), the filter tabs and the outcome groups. Outcome groups pass through a
 * fixed chain: group, optional rows, template rows, then blocks, where each block is matched
 * against template items and the outcomes are packed into blocks of at most three. Templates and
 * visual groups are fetched once per call and passed down as parameters, and the mapper keeps no
 * mutable state between calls.
 */
package bc.modules.features.bl.line.scoreboard.domain.mappers

import bc.modules.features.api.line.scoreboard.data.dto.LineScoreboardChampionshipDTO
import bc.modules.features.api.line.scoreboard.data.dto.LineScoreboardDTO
import bc.modules.features.api.line.scoreboard.data.dto.LineScoreboardEventDTO
import bc.modules.features.api.line.scoreboard.data.dto.LineScoreboardGroupRowDTO
import bc.modules.features.api.line.scoreboard.data.dto.LineScoreboardOutcomeDTO
import bc.modules.features.api.line.scoreboard.data.dto.LineScoreboardOutcomesGroupDTO
import bc.modules.features.api.line.scoreboard.data.dto.LineScoreboardSettingsDTO
import bc.modules.features.api.line.scoreboard.data.dto.LineScoreboardSettingsFlagDTO
import bc.modules.features.api.line.scoreboard.data.dto.LineScoreboardSettingsJerseyDTO
import bc.modules.features.api.line.scoreboard.data.dto.LineScoreboardSportDTO
import bc.modules.features.api.line.scoreboard.data.dto.LineScoreboardTemplateRowIdDTO
import bc.modules.features.api.line.scoreboard.exeptions.LineEventFinishedException
import bc.modules.features.api.line.scoreboard.exeptions.LineScoreboardNoMainEventException
import bc.modules.features.api.line.scoreboard.model.ImageType
import bc.modules.features.api.line.scoreboard.model.LineScoreboardChampionshipNameDomain
import bc.modules.features.api.line.scoreboard.model.LineScoreboardDomain
import bc.modules.features.api.line.scoreboard.model.LineScoreboardFilterDomain
import bc.modules.features.api.line.scoreboard.model.LineScoreboardImageInfoDomain
import bc.modules.features.api.line.scoreboard.model.StatLinksFilterData
import bc.modules.features.api.line.scoreboard.model.mainEvent.LineScoreboardCommentDomain
import bc.modules.features.api.line.scoreboard.model.mainEvent.LineScoreboardEventStatus
import bc.modules.features.api.line.scoreboard.model.mainEvent.LineScoreboardMainEventDomain
import bc.modules.features.api.line.scoreboard.model.mainEvent.LineScoreboardTeamDomain
import bc.modules.features.api.line.scoreboard.model.outcomeGroup.LineScoreboardOutcomesGroup
import bc.modules.features.api.line.scoreboard.model.outcomeGroup.LineScoreboardOutcomesGroupDefaultState
import bc.modules.features.api.line.scoreboard.model.outcomeGroup.LineScoreboardOutcomesGroupName
import bc.modules.features.api.line.scoreboard.model.outcomeGroup.LineScoreboardOutcomesGroupOrder
import bc.modules.features.api.line.scoreboard.model.outcomeGroup.LineScoreboardOutcomesGroupType
import bc.modules.features.api.line.scoreboard.model.outcomeGroup.LineScoreboardOutcomesGroupVisibility
import bc.modules.features.api.line.scoreboard.model.outcomeGroup.data.LineScoreboardOutcomesGroupData
import bc.modules.features.api.line.scoreboard.model.outcomeGroup.data.LineScoreboardOutcomesGroupDataId
import bc.modules.features.api.line.scoreboard.model.outcomeGroup.data.block.LineScoreboardOutcomesGroupBlock
import bc.modules.features.api.line.scoreboard.model.outcomeGroup.data.block.LineScoreboardOutcomesGroupBlockId
import bc.modules.features.api.line.scoreboard.model.outcomeGroup.data.block.LineScoreboardOutcomesGroupBlockOrder
import bc.modules.features.api.line.scoreboard.model.outcomeGroup.data.block.LineScoreboardOutcomesGroupBlockTemplateIndex
import bc.modules.features.api.line.scoreboard.model.outcomeGroup.data.block.outcomes.LineScoreboardOutcome
import bc.modules.features.api.line.scoreboard.model.outcomeGroup.data.block.outcomes.LineScoreboardOutcomeId
import bc.modules.features.api.line.scoreboard.model.outcomeGroup.rows.LineScoreboardOutcomesGroupDataRow
import bc.modules.features.api.line.scoreboard.model.outcomeGroup.rows.LineScoreboardOutcomesGroupDataRowId
import bc.modules.features.api.line.scoreboard.model.outcomeGroup.rows.LineScoreboardOutcomesGroupDataRowName
import bc.modules.features.api.line.scoreboard.model.outcomeGroup.rows.LineScoreboardOutcomesGroupDataRowOrder
import bc.modules.features.bl.line.scoreboard.domain.mappers.sortingComparatots.sortOutcomesBlocks
import bc.modules.features.bl.line.scoreboard.model.LineScoreboardApiPathConfig

import com.tortavan.modules.celebrity.logs.api.Logger
import com.pelrora.clock.api.domain.repositories.AppClockRepository
import com.pelrora.genericUpdaterItemsListDomain.api.mapper.IDtoSportsToDomainMapper
import com.pelrora.line.api.domain.models.event.EventId
import com.pelrora.line.api.domain.usecases.getCurrentStartedTime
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

import me.tatarka.inject.annotations.Inject

/**
 * Injected mapper that implements IDtoSportsToDomainMapper; it holds only its collaborators, so
 * each call of invoke works from its argument and the repositories' current values.
 */
class LineScoreboardDTOToDomainMapper @Inject constructor(
    private val templatesRepository: TemplatesRepository,
    private val appClockRepository: AppClockRepository,
    private val settingsRepository: AppSettingsRepository,
    private val lineScoreboardApiPathConfig: LineScoreboardApiPathConfig,
    private val logger: Logger
) : IDtoSportsToDomainMapper<LineScoreboardDTO, LineScoreboardDomain> {

    /**
     * Throws LineScoreboardNoMainEventException when every event has a mainEventId, and
     * LineEventFinishedException when the main event's id is listed in delEvents; both checks run
     * before any repository call.
     */
    override suspend operator fun invoke(sportsDto: LineScoreboardDTO): LineScoreboardDomain {
        val championshipsDomain = sportsDto.sport.championships
        // Events from every championship are pooled, so the main event may come from any
        // championship; flatten keeps championship order and, within it, the map's value order.
        val events = championshipsDomain.map { it.championshipEvents.values }.flatten()
        // The main event is the first event whose mainEventId is null; other events are reached
        // only through the main event's depends list below.
        val mainEvent = events.firstOrNull { it.mainEventId == null }
            ?: throw LineScoreboardNoMainEventException()

        if (sportsDto.delEvents.contains(mainEvent.eventId.value)) {
            throw LineEventFinishedException()
        }

        // Null when no championship matches; the championship name then falls back to an empty
        // string and the filters to an empty list.
        val championshipDomain = championshipsDomain.firstOrNull {
            it.championshipId == mainEvent.eventId.championshipId
        }
        // Each depends entry selects, by championship id and event id, the matching events across
        // all championships; an entry with no match adds nothing, and the result keeps the depends
        // order.
        val dependencies = mainEvent.depends.map { cid ->
            championshipsDomain.filter { it.championshipId.value == cid.championshipId }
                .map { it.championshipEvents.values.filter { ce -> ce.eventId.value == cid.eventId } }
                .flatten()
        }.flatten()

        // Both lookups take the time template as an Int; templates drive outcome layout, while
        // visualGroups supplies the statistics tab item.
        val templates = templatesRepository.getTemplates(sportsDto.timeTemplate.toInt())
        val visualGroups = templatesRepository.getVisualGroups(sportsDto.timeTemplate.toInt())

        // Read once for all outcome groups; isOdinarsOnly is taken from the main event and also
        // applied to the dependent events' outcomes.
        val kfDisplayType = settingsRepository.getAppSettings().kfDisplayType
        val isOdinarsOnly = mainEvent.isOdinarsOnly

        // Main outcome groups come from the main event's main list followed by its ext list; see
        // toMainOutcomesGroups.
        val mainOutcomesGroupsDomain = toMainOutcomesGroups(
            event = mainEvent,
            templates = templates,
            kfDisplayType = kfDisplayType,
            isOdinarsOnly = isOdinarsOnly
        )
        // Dependent events' groups, all typed ExtendedOutcome and using the main event's display
        // settings.
        val dependsOutcomesGroupsDomain = toDependsOutcomesGroups(
            events = dependencies,
            templates = templates,
            kfDisplayType = kfDisplayType,
            isOdinarsOnly = isOdinarsOnly
        )

        // Computed first so that whether it is empty can decide if the statistics tab joins the
        // filters.
        val statisticFilterDomain = toStatisticFilter(dependencies)

        return LineScoreboardDomain(
            championshipName = LineScoreboardChampionshipNameDomain(championshipDomain?.championshipName.orEmpty()),
            mainEvent = toMainEventDomain(
                event = mainEvent,
                statLinksFilterData = mapToStatLinksDataItems(dependencies).toMutableList<StatLinksFilterData>().apply {
                    // The main event's own statistic link, when non-empty, is inserted at index 0
                    // so it precedes the dependent events' links, which are already ordered by
                    // sortNumber.
                    mainEvent.eventStatisticLink.takeIf { it.isNotEmpty() }?.let {
                        add(
                            0, StatLinksFilterData.MainEventFilter(
                                statEventID = mainEvent.eventId.value.toLong(),
                                statLink = mainEvent.eventStatisticLink
                            )
                        )
                    }
                }),
            lineScoreboardImageInfoDomain = toImageInfoDomain(
                sport = sportsDto.sport,
                baseFlagsUrl = lineScoreboardApiPathConfig.baseFlagsUrl,
                settings = sportsDto.settings,
                mainEvent = mainEvent
            ),
            filters = championshipDomain?.let {
                // Built only when the main event's championship was found; otherwise orEmpty gives
                // an empty filter list.
                toFiltersDomain(
                    championship = championshipDomain,
                    templates = templates,
                    isStatisticEvents = statisticFilterDomain.isNotEmpty(),
                    visualGroups = visualGroups
                )
            }.orEmpty(),
            statisticFilters = statisticFilterDomain,
            mainGroups = mainOutcomesGroupsDomain,
            dependsGroups = dependsOutcomesGroupsDomain
        )
    }

    /**
     * Builds the header model; app settings are read twice here, once for the time zone used to
     * format the start time from dateEventUnix and once for the bet-number flag.
     */
    private fun toMainEventDomain(
        event: LineScoreboardEventDTO,
        statLinksFilterData: List<StatLinksFilterData>
    ) = LineScoreboardMainEventDomain(
        eventId = event.eventId,
        homeTeam = toHomeTeamScoreboardDomain(event),
        awayTeam = toAwayTeamScoreboardDomain(event),
        isLiveEvent = event.isEventLive,
        startedTime = getCurrentStartedTime(
            timeZone = settingsRepository.getAppSettings().timeZone,
            appClockRepository = appClockRepository,
            dateInUnixEpochSeconds = event.dateEventUnix
        ),
        isShowBetNumber = settingsRepository.getAppSettings().isShowBetNumber,
        bottomComments = toBottomCommentScoreboardDomain(event),
        isOdinarsOnly = event.isOdinarsOnly,
        isOdinarsOnlyStat = event.isOdinarsOnlyStat,
        eventStatus = event.eventStatus.mapEventStatus(),
        eventStatLink = event.eventStatisticLink,
        statLinks = statLinksFilterData
    )

    /**
     * Home side taken from the event's home team name and its two player fields;
     * toAwayTeamScoreboardDomain mirrors it for the away side.
     */
    private fun toHomeTeamScoreboardDomain(
        event: LineScoreboardEventDTO
    ) = LineScoreboardTeamDomain(
        teamName = event.eventHomeTeamName,
        player1 = event.eventHomeTeamPlayer1,
        player2 = event.eventHomeTeamPlayer2
    )

    private fun toAwayTeamScoreboardDomain(
        event: LineScoreboardEventDTO
    ) = LineScoreboardTeamDomain(
        teamName = event.eventAwayTeamName,
        player1 = event.eventAwayTeamPlayer1,
        player2 = event.eventAwayTeamPlayer2
    )

    /**
     * Bet numbers are nullable and become empty strings when absent, so both number fields always
     * hold non-null text.
     */
    private fun toBottomCommentScoreboardDomain(
        event: LineScoreboardEventDTO
    ) = LineScoreboardCommentDomain(
        eventNumber = event.eventBetNumber?.toString().orEmpty(),
        eventNumberStat = event.eventBetStatisticNumber?.toString().orEmpty(),
        eventComment = event.eventComment,
        eventCommentStat = event.eventCommentStat,
        eventCommentTv = event.eventTV
    )

    /**
     * Picks image sources by sport id: jerseys or flags from the response settings for some
     * sports, and SVG flags built from ISO codes otherwise. Whenever the chosen branch yields
     * null, because settings or its jersey or flag part is missing, all four sources fall back to
     * EmptyImage.
     */
    private fun toImageInfoDomain(
        sport: LineScoreboardSportDTO,
        baseFlagsUrl: String,
        settings: LineScoreboardSettingsDTO?,
        mainEvent: LineScoreboardEventDTO
    ): LineScoreboardImageInfoDomain {
        // Only sportId.value is compared; the literal id lists are used as given.
        return when(sport.sportId.value) {
            in listOf(1,7) -> {
                when {
                    // An empty away team name selects SVG flags even for these sports; otherwise
                    // jerseys from settings are used.
                    mainEvent.eventAwayTeamName.isEmpty() -> {
                        svgFlag(
                            event = mainEvent,
                            baseFlagsUrl = baseFlagsUrl
                        )
                    }
                    else -> settings?.jersey?.let { jersey ->
                        pngUniform(
                            jersey = jersey,
                            homeTeamID = mainEvent.homeTeamId?.toString().orEmpty(),
                            awayTeamID = mainEvent.awayTeamId?.toString().orEmpty(),
                            sportId = sport.sportId.value.toString(),
                        )
                    }
                }
            }
            in listOf(20, 39, 50, 56, 76, 77) -> {
                // Needs settings.flag; with no settings or no flag the result is null and the
                // empty-image fallback applies.
                settings?.flag?.let { flag ->
                    pngFlag(
                        flag = flag,
                        homeTeamISO = mainEvent.eventHomeTeamISO,
                        awayTeamISO = mainEvent.eventAwayTeamISO,
                        sportId = sport.sportId.value.toString(),
                    )
                }
            }
            else -> {
                // Every other sport builds SVG flags, and this branch never returns null.
                svgFlag(
                    event = mainEvent,
                    baseFlagsUrl = baseFlagsUrl
                )
            }
        } ?: LineScoreboardImageInfoDomain(
            homeSource1 = ImageType.EmptyImage,
            homeSource2 = ImageType.EmptyImage,
            awaySource1 = ImageType.EmptyImage,
            awaySource2 = ImageType.EmptyImage
        )
    }

    /**
     * Builds four PNG URLs as path, name, ".png?v=", version. For example, path "/f/", ISO "ab"
     * and version "3" give "/f/ab.png?v=3" for the home team, and sport id 5 gives
     * "/f/5-1.png?v=3" as the home second source, with "-2" used for the away side.
     */
    private fun pngFlag(
        flag: LineScoreboardSettingsFlagDTO,
        homeTeamISO: String,
        awayTeamISO: String,
        sportId: String
    ) = LineScoreboardImageInfoDomain(
        homeSource1 = ImageType.PNGType(flag.path + homeTeamISO + ".png" + "?v=" + flag.version),
        homeSource2 = ImageType.PNGType(flag.path + sportId + "-1" + ".png" + "?v=" + flag.version),
        awaySource1 = ImageType.PNGType(flag.path + awayTeamISO + ".png" + "?v=" + flag.version),
        awaySource2 = ImageType.PNGType(flag.path + sportId + "-2" + ".png" + "?v=" + flag.version)
    )

    /**
     * Same URL scheme as pngFlag but keyed by team ids; a missing team id becomes an empty string,
     * so that URL is path + ".png?v=" + version.
     */
    private fun pngUniform(
        jersey: LineScoreboardSettingsJerseyDTO,
        homeTeamID: String,
        awayTeamID: String,
        sportId: String
    ) = LineScoreboardImageInfoDomain(
        homeSource1 = ImageType.PNGType(jersey.path + homeTeamID + ".png" + "?v=" + jersey.version),
        homeSource2 = ImageType.PNGType(jersey.path + sportId + "-1" + ".png" + "?v=" + jersey.version),
        awaySource1 = ImageType.PNGType(jersey.path + awayTeamID + ".png" + "?v=" + jersey.version),
        awaySource2 = ImageType.PNGType(jersey.path + sportId + "-2" + ".png" + "?v=" + jersey.version)

    )

    /**
     * Builds SVG URLs from lowercased ISO codes, e.g. base "/s/" and code "AB" give "/s/ab.svg".
     */
    private fun svgFlag(
        event: LineScoreboardEventDTO,
        baseFlagsUrl: String
    ): LineScoreboardImageInfoDomain {
        // The home first source prefers player 1's ISO and falls back to the team ISO when that is
        // empty; the second source uses player 2's ISO with no fallback, so an empty value yields
        // base + ".svg".
        val homeTeamISO = event.eventHomeTeamPlayer1ISO.ifEmpty { event.eventHomeTeamISO }.lowercase()
        val homeTeamSecondISO = event.eventHomeTeamPlayer2ISO.lowercase()
        // The away side follows the same rule: awayTeamSecondISO (player 1 or team ISO) feeds
        // awaySource1 and awayTeamISO (player 2) feeds awaySource2.
        val awayTeamSecondISO = event.eventAwayTeamPlayer1ISO.ifEmpty { event.eventAwayTeamISO }.lowercase()
        val awayTeamISO = event.eventAwayTeamPlayer2ISO.lowercase()

        return LineScoreboardImageInfoDomain(
            homeSource1 = ImageType.SVGType(baseFlagsUrl + homeTeamISO + ".svg"),
            homeSource2 = ImageType.SVGType(baseFlagsUrl + homeTeamSecondISO + ".svg"),
            awaySource1 = ImageType.SVGType(baseFlagsUrl + awayTeamSecondISO + ".svg"),
            awaySource2 = ImageType.SVGType(baseFlagsUrl + awayTeamISO + ".svg")
        )
    }

    /**
     * Keeps only events that have both a non-empty statEventName and a non-empty statistic link,
     * orders them by sortNumber and turns each into a StatEventsFilter; the main event's own link
     * is prepended by the caller.
     */
    private fun mapToStatLinksDataItems(
        events: List<LineScoreboardEventDTO>
    ) =
        events.filter {
            val name = it.statEventName
            !name.isNullOrEmpty() && it.eventStatisticLink.isNotEmpty()
        }.sortedBy { it.sortNumber }
            .map {
                // statEventName is non-empty for every kept event because of the filter, so the
                // empty-string fallback never applies here.
                StatLinksFilterData.StatEventsFilter(
                    statEventID = it.eventId.value.toLong(),
                    title = it.statEventName ?: "",
                    statLink = it.eventStatisticLink
                )
            }

    /**
     * Builds the filter tabs for the main event's championship from the visual groups of every
     * template used by any of its events' outcomes. The result is empty when no group is found;
     * otherwise Favourite and All lead, followed by the groups in groupOrder.
     */
    private fun toFiltersDomain(
        championship: LineScoreboardChampionshipDTO,
        templates: Templates,
        isStatisticEvents: Boolean,
        visualGroups: Map<GroupId, GroupItem>
    ): List<LineScoreboardFilterDomain> {
        // groupBy(...).keys acts as a distinct over template ids; ids unknown to the templates are
        // skipped by mapNotNull, and so are templates without visual groups.
        val championshipFilters = championship.championshipEvents.values
            .asSequence()
            .mapNotNull { it.main + it.ext }
            .flatten()
            .groupBy { it.templateId }.keys
            .asSequence()
            .mapNotNull { templateId -> templates.getTemplate(templateId) }
            .mapNotNull { it.visualGroups?.groups }
            .flatten()
            .let { filtersSeq ->
                if (isStatisticEvents) {
                    // The statistics tab comes from the visualGroups map under the
                    // StatisticsFilter id and is added only when dependent events exist and the
                    // map holds that id.
                    val item = visualGroups[LineScoreboardFilterDomain.StatisticsFilter.id]
                    // In both branches the sequence is then made a set, which drops groups
                    // repeated across templates according to GroupItem equality, before sorting by
                    // groupOrder.
                    if (item != null) filtersSeq.plus(item) else filtersSeq
                } else {
                    filtersSeq
                }
            }
            .toSet()
            .sortedBy { it.groupOrder.value }
            .map { LineScoreboardFilterDomain.GroupFilter(id = it.groupId, name = it.groupName) }

        // With no group at all no fixed tabs are added either; with groups G1 and G2 the result is
        // Favourite, All, G1, G2.
        return if (championshipFilters.isEmpty()) emptyList()
        else listOf(
            LineScoreboardFilterDomain.FavouriteFilter,
            LineScoreboardFilterDomain.AllFilter
        ) + championshipFilters
    }

    /**
     * Makes one GroupFilter per dependent event, with the id taken from its event id and the name
     * from statEventName or an empty string. The final sortedBy on id decides the order; because
     * sortedBy is stable, the earlier sort by order only breaks ties between equal ids.
     */
    private fun toStatisticFilter(dependencies: List<LineScoreboardEventDTO>): List<LineScoreboardFilterDomain.GroupFilter> {
        return dependencies
            .sortedBy { it.order }
            .map { item ->
                LineScoreboardFilterDomain.GroupFilter(
                    id = GroupId(item.eventId.value.toLong()),
                    name = GroupName(item.statEventName.orEmpty())
                )
            }
            .sortedBy { it.id.value }
    }

    /**
     * Converts the main event's main and ext lists separately, so each is sorted by group order on
     * its own and main groups always come first. Both are typed MainOutcome, but only the main
     * list is eligible for the "71" template id rewrite.
     */
    private fun toMainOutcomesGroups(
        event: LineScoreboardEventDTO,
        templates: Templates,
        kfDisplayType: KfDisplayType,
        isOdinarsOnly: Boolean
    ): List<LineScoreboardOutcomesGroup> {
        val mainOutcomes = toOutcomesGroups(
            outcomes = event.main,
            eventId = event.eventId,
            templates = templates,
            isMainOutcomes = true,
            isMainEvent = true,
            kfDisplayType,
            isOdinarsOnly
        )
        val extOutcomes = toOutcomesGroups(
            outcomes = event.ext,
            eventId = event.eventId,
            templates = templates,
            isMainOutcomes = false,
            isMainEvent = true,
            kfDisplayType,
            isOdinarsOnly
        )
        return mainOutcomes + extOutcomes
    }

    /**
     * For each dependent event, its main and ext lists are joined and mapped together with no
     * template id rewrite; sorting happens per event, and the events keep the depends order.
     */
    private fun toDependsOutcomesGroups(
        events: List<LineScoreboardEventDTO>,
        templates: Templates,
        kfDisplayType: KfDisplayType,
        isOdinarsOnly: Boolean
    ): List<LineScoreboardOutcomesGroup> {
        val outcomes = events.map { event ->
            val models = event.main + event.ext
            toOutcomesGroups(
                outcomes = models,
                eventId = event.eventId,
                templates = templates,
                isMainOutcomes = false,
                isMainEvent = false,
                kfDisplayType,
                isOdinarsOnly
            )
        }
        return outcomes.flatten()
    }

    /**
     * Maps each outcome DTO to a group model and sorts by group order, with a missing order
     * counted as 0.
     */
    private fun toOutcomesGroups(
        outcomes: List<LineScoreboardOutcomeDTO>,
        eventId: EventId,
        templates: Templates,
        isMainOutcomes: Boolean,
        isMainEvent: Boolean,
        kfDisplayType: KfDisplayType,
        isOdinarsOnly: Boolean
    ) = outcomes.map { outcome ->
        val template =
            if (outcome.outcomesGroup.rowTemplateId != null) {
                // A group that carries rowTemplateId uses template "-2" when the templates contain
                // it, and its own template otherwise.
                templates.getTemplate(TemplateId("-2"))
                    ?: templates.getTemplate(outcome.templateId)
            } else {
                templates.getTemplate(outcome.templateId)
            }
        // Visual groups come from the chosen template, else from the outcome's own entry in
        // templates.items; their ids converted to Int form the visibility list, with
        // getVisualGroupForTemplate and then an empty list as later fallbacks.
        val visualGroups = template?.visualGroups?.groups
            ?: templates.items[outcome.templateId]?.visualGroups?.groups
        val visualGroupIds = visualGroups?.map { it.groupId.value.toInt() }
            ?: templates.getVisualGroupForTemplate(outcome.templateId)
            ?: emptyList()
        // Only main-list outcomes of the main event with template id "71" are re-keyed to "-71".
        // The new id becomes the group's templateId and is built into every data id below, while
        // the template lookups above use the unmodified id.
        val id = if (isMainOutcomes && outcome.templateId.value == "71") {
            outcome.templateId.copy("-71")
        } else {
            outcome.templateId
        }

        // isOpen equal to exactly 1 opens the group by default; any other value, including null,
        // leaves it closed, and a null name becomes an empty string.
        LineScoreboardOutcomesGroup(
            eventId = eventId,
            templateId = id,
            outcomeGroupType = if (isMainEvent) {
                LineScoreboardOutcomesGroupType.MainOutcome
            } else {
                LineScoreboardOutcomesGroupType.ExtendedOutcome
            },
            outcomeGroupName = LineScoreboardOutcomesGroupName(value = outcome.outcomesGroup.name ?: ""),
            outcomeGroupState = if (outcome.outcomesGroup.isOpen == 1) LineScoreboardOutcomesGroupDefaultState.Open else LineScoreboardOutcomesGroupDefaultState.Closed,
            outcomeGroupVisibility = LineScoreboardOutcomesGroupVisibility(visualGroups = visualGroupIds),
            outcomeGroupOrder = LineScoreboardOutcomesGroupOrder(value = outcome.outcomesGroup.order ?: 0),
            outcomeGroupData = toOutcomeGroupData(
                group = outcome.outcomesGroup,
                eventId = eventId,
                templateId = id,
                template = template,
                kfDisplayType,
                isOdinarsOnly
            )
        )
    }.sortedBy { it.outcomeGroupOrder.value }

    /**
     * A group with no rows is mapped from its flat data with a null row id; once rows exist, only
     * the rows are mapped and group.data is not read.
     */
    private fun toOutcomeGroupData(
        group: LineScoreboardOutcomesGroupDTO,
        eventId: EventId,
        templateId: TemplateId,
        template: Template?,
        kfDisplayType: KfDisplayType,
        isOdinarsOnly: Boolean
    ): LineScoreboardOutcomesGroupData = when {
        group.rows.isEmpty() -> {
            val data = mapData(
                data = group.data,
                eventId = eventId,
                templateId = templateId,
                template = template,
                rowId = null,
                kfDisplayType,
                isOdinarsOnly
            )
            LineScoreboardOutcomesGroupData.Data(data)
        }
        else -> {
            val groupData = mapRows(
                rows = group.rows,
                eventId = eventId,
                templateId = templateId,
                template = template,
                kfDisplayType,
                isOdinarsOnly
            )
            LineScoreboardOutcomesGroupData.Rows(groupData)
        }
    }

    /**
     * Each row is mapped through mapData with its own row id, so the row id is part of every
     * block's data id; the rows are then sorted by their order.
     */
    private fun mapRows(
        rows: Map<LineScoreboardTemplateRowIdDTO, LineScoreboardGroupRowDTO>,
        eventId: EventId,
        templateId: TemplateId,
        template: Template?,
        kfDisplayType: KfDisplayType,
        isOdinarsOnly: Boolean
    ): List<LineScoreboardOutcomesGroupDataRow> {
        return rows.map { (rowId, rowData) ->
            val id = LineScoreboardOutcomesGroupDataRowId(rowId.value)
            val outcomesData = mapData(
                data = rowData.data,
                eventId = eventId,
                templateId = templateId,
                template = template,
                rowId = id,
                kfDisplayType,
                isOdinarsOnly
            )
            LineScoreboardOutcomesGroupDataRow(
                id = id,
                name = LineScoreboardOutcomesGroupDataRowName(rowData.name),
                order = LineScoreboardOutcomesGroupDataRowOrder(rowData.order),
                data = LineScoreboardOutcomesGroupData.Data(outcomesData)
            )
        }.sortedBy { it.order.value }
    }

    /**
     * Turns template rows into outcome blocks. All blocks of one template row share that row's
     * order, with null counting as 0. Blocks are collected row by row in map iteration order, and
     * sortOutcomesBlocks then sets the final order for this template id.
     */
    private fun mapData(
        data: Map<LineScoreboardTemplateRowIdDTO, TemplateRow>,
        eventId: EventId,
        templateId: TemplateId,
        template: Template?,
        rowId: LineScoreboardOutcomesGroupDataRowId?,
        kfDisplayType: KfDisplayType,
        isOdinarsOnly: Boolean
    ): List<LineScoreboardOutcomesGroupBlock> {
        // The data id combines the event, template id, row id and template row key, so every block
        // from the same template row shares it.
        val outcomesBlocks = data.map { templateRow ->
            templateRow.value.blocks.map {
                toOutcomeGroupBlock(
                    templateBlock = it,
                    template = template,
                    dataId = LineScoreboardOutcomesGroupDataId(eventId, templateId, rowId, templateRow.key.value),
                    order = LineScoreboardOutcomesGroupBlockOrder(templateRow.value.order?.toLong() ?: 0),
                    kfDisplayType = kfDisplayType,
                    isOdinarsOnly
                )
            }.flatten().sortedBy { it.order.value }
        }.flatten()
        // The template id given here is the one possibly re-keyed in toOutcomesGroups.
        return outcomesBlocks.sortOutcomesBlocks(
            templateId = templateId
        )
    }

    /**
     * Pairs an outcome with the position, in the template's full item list, of the template item
     * that produced it; the position becomes the block's template index.
     */
    data class IndexedLineScoreboardOutcome(
        val templateIndex: LineScoreboardOutcomesGroupBlockTemplateIndex,
        val outcome: LineScoreboardOutcome
    )

    /**
     * The index is assigned before filtering, so it stays the item's position in template.items.
     */
    data class TemplateWithIndex(val index: Int, val template: TemplateItem)

    /**
     * Turns one template block into a list of outcome blocks: applicable template items are found,
     * each may produce an outcome, and the outcomes are packed into blocks of up to three. A null
     * template or no applicable item yields an empty list.
     */
    private fun toOutcomeGroupBlock(
        templateBlock: Map.Entry<TemplateBlockId, Map<TemplateBlockName, TemplateBlockData>>,
        template: Template?,
        dataId: LineScoreboardOutcomesGroupDataId,
        order: LineScoreboardOutcomesGroupBlockOrder,
        kfDisplayType: KfDisplayType,
        isOdinarsOnly: Boolean
    ): List<LineScoreboardOutcomesGroupBlock> {
        /**
         * Outcome ids below are built from this block id plus the outcome name or tag.
         */
        val blockId = LineScoreboardOutcomesGroupBlockId(
            dataId = dataId,
            value = templateBlock.key.value
        )

        return filterTemplatesForBlock(
            template = template,
            templateBlockId = templateBlock.key,
            templateBlockValue = templateBlock.value
        )
            .mapNotNull { lineScoreboardTemplate ->
                toIndexedLineScoreboardOutcome(
                    templateWithIndex = lineScoreboardTemplate,
                    blockId = blockId,
                    templateBlockValue = templateBlock.value,
                    kfDisplayType = kfDisplayType,
                    isOdinarsOnly = isOdinarsOnly
                )
            }.mapToOutcomeBlocks(dataId, blockId, order)
    }

    /**
     * Whether an item applies is decided by canApplyTemplate, given the block id and the names
     * present in the block's data.
     */
    private fun filterTemplatesForBlock(
        template: Template?,
        templateBlockId: TemplateBlockId,
        templateBlockValue: Map<TemplateBlockName, TemplateBlockData>
    ): List<TemplateWithIndex> {
        return template?.items
            ?.mapIndexed { i, item -> TemplateWithIndex(i, item) }
            ?.filter { item -> item.template.canApplyTemplate(templateBlockId, templateBlockValue.keys) }
            ?: emptyList()
    }

    /**
     * Resolves one template item against a block's data. The outcome name is the second part of
     * blockIdAndNameFromRight. If the block holds an object under that name, a priced outcome is
     * built; a plain string gives a text outcome, and any other kind gives null. With no name or
     * no data, the item's tag, if it has one, names a text outcome; otherwise the result is null
     * and the item is dropped.
     */
    private fun toIndexedLineScoreboardOutcome(
        templateWithIndex: TemplateWithIndex,
        blockId: LineScoreboardOutcomesGroupBlockId,
        templateBlockValue: Map<TemplateBlockName, TemplateBlockData>,
        kfDisplayType: KfDisplayType,
        isOdinarsOnly: Boolean
    ): IndexedLineScoreboardOutcome? {
        val template = templateWithIndex.template
        val outcomeId = template.blockIdAndNameFromRight?.second
        val outcomeBlockData = outcomeId?.let { templateBlockValue.get(outcomeId) }
        // The "id_event" entry, when present, supplies the outcome's own event id in
        // createKfOutcomeDataItem.
        val outcomeEventIdBlockData = templateBlockValue[TemplateBlockName("id_event")]

        val item = if (outcomeId != null && outcomeBlockData != null) {
            when (outcomeBlockData) {
                is TemplateBlockData.ObjectValue -> {
                    createKfOutcomeDataItem(
                        outcomeId = LineScoreboardOutcomeId(blockId = blockId, value = outcomeId.value),
                        templateItem = template,
                        templateBlockValue = templateBlockValue,
                        templateBlockData = outcomeBlockData,
                        outcomeEventIdBlockData = outcomeEventIdBlockData,
                        kfDisplayType = kfDisplayType,
                        isOdinarsOnly = isOdinarsOnly
                    )
                }
                is TemplateBlockData.PrimitiveStringValue -> {
                    createTextOutcomeDataItem(
                        outcomeId = LineScoreboardOutcomeId(blockId = blockId, value = outcomeId.value),
                        templateItem = template,
                        templateBlockValue = templateBlockValue
                    )
                }
                else -> null
            }
        } else {
            template.getTag()?.second?.let { tagName ->
                createTextOutcomeDataItem(
                    outcomeId = LineScoreboardOutcomeId(blockId = blockId, value = tagName.value),
                    templateItem = template,
                    templateBlockValue = templateBlockValue
                )
            }
        }

        // Wraps the outcome with the item's index; a null outcome stays null, so mapNotNull drops
        // the item.
        return item?.let {
            IndexedLineScoreboardOutcome(
                templateIndex = LineScoreboardOutcomesGroupBlockTemplateIndex(templateWithIndex.index),
                outcome = item
            )
        }
    }

    /**
     * Builds a Full outcome only when the object carries kf; without kf the same slot becomes an
     * Info outcome. Width is parsed from the template text, and a missing or non-numeric width
     * counts as 0, which affects block packing.
     */
    private fun createKfOutcomeDataItem(
        outcomeId: LineScoreboardOutcomeId,
        templateItem: TemplateItem,
        templateBlockValue: Map<TemplateBlockName, TemplateBlockData>,
        templateBlockData: TemplateBlockData.ObjectValue,
        outcomeEventIdBlockData: TemplateBlockData?,
        kfDisplayType: KfDisplayType,
        isOdinarsOnly: Boolean
    ): LineScoreboardOutcome =
        templateBlockData.kf?.let {
            // Full keeps kf together with ps, lv and lvt from the same object, plus the display
            // settings passed down from invoke.
            LineScoreboardOutcome.Full(
                outcomeId = outcomeId,
                left = templateItem.getLeftTextV2(templateBlockValue),
                width = templateItem.width?.toIntOrNull() ?: 0,
                kfDisplayType = kfDisplayType,
                isOdinarsOnly = isOdinarsOnly,
                kf = it,
                ps = templateBlockData.ps,
                lv = templateBlockData.lv,
                lvt = templateBlockData.lvt,
                outcomeEventId = when (outcomeEventIdBlockData) {
                    is TemplateBlockData.PrimitiveStringValue -> outcomeEventIdBlockData.value.toInt()
                    is TemplateBlockData.ObjectValue -> null
                    // An "id_event" given as an object, or one that is absent, leaves
                    // outcomeEventId null; only a string value is converted.
                    null -> null
                }
            )
        } ?: createTextOutcomeDataItem(
            outcomeId = outcomeId,
            templateItem = templateItem,
            templateBlockValue = templateBlockValue
        )

    /**
     * Text-only outcome with the left label and width, used when there is no kf value or no priced
     * data.
     */
    private fun createTextOutcomeDataItem(
        outcomeId: LineScoreboardOutcomeId,
        templateItem: TemplateItem,
        templateBlockValue: Map<TemplateBlockName, TemplateBlockData>
    ): LineScoreboardOutcome =
        LineScoreboardOutcome.Info(
            outcomeId = outcomeId,
            left = templateItem.getLeftTextV2(templateBlockValue),
            width = templateItem.width?.toIntOrNull() ?: 0
        )

    /**
     * Packs outcomes, in order, into blocks. An outcome joins the buffer while the buffer holds
     * fewer than three items whose widths sum to below 99; otherwise the buffer is flushed and the
     * outcome starts a new one. The first outcome always joins, so any flushed buffer holds one to
     * three outcomes.
     */
    private fun List<IndexedLineScoreboardOutcome>.mapToOutcomeBlocks(
        dataId: LineScoreboardOutcomesGroupDataId,
        blockId: LineScoreboardOutcomesGroupBlockId,
        order: LineScoreboardOutcomesGroupBlockOrder
    ): List<LineScoreboardOutcomesGroupBlock> {
        val result = mutableListOf<LineScoreboardOutcomesGroupBlock>()
        // Holds the outcomes not yet emitted; its size and total width decide when a block is
        // closed.
        val bufferList = mutableListOf<IndexedLineScoreboardOutcome>()

        this.forEach { outcome ->
            val size = bufferList.size
            // The width is summed before the current outcome is added. Example: with widths 50,
            // 50, 30, the second joins at sum 50, the third meets sum 100, so a block of two is
            // emitted and the third starts a new buffer.
            val width = bufferList.sumOf { it.outcome.width }
            if (size < 3 && width < 99) {
                bufferList.add(outcome)
            } else {
                // A flushed block takes the template index of the outcome that triggered the
                // flush, not one of its own items' indexes.
                createOutcomesBlock(bufferList, dataId, blockId, order, outcome.templateIndex)?.let {
                    result.add(it)
                }
                // Cleared only after createOutcomesBlock has read the items; clearing first would
                // hand it an empty list.
                bufferList.clear()
                bufferList.add(outcome)
            }
        }

        // The last buffer is flushed with the largest template index among its own items.
        if (bufferList.isNotEmpty()) {
            // Example: a final buffer built from template items at positions 2 and 4 gets index 4.
            val index = LineScoreboardOutcomesGroupBlockTemplateIndex(bufferList.maxOf { it.templateIndex.value })
            createOutcomesBlock(bufferList, dataId, blockId, order, index)?.let {
                result.add(it)
            }
        }

        return result
    }

    /**
     * Status codes 0 to 5 map to named states; null or any other value becomes Unknown.
     */
    private fun Int?.mapEventStatus(): LineScoreboardEventStatus = when (this) {
        0 -> LineScoreboardEventStatus.Active
        1 -> LineScoreboardEventStatus.Paused
        2 -> LineScoreboardEventStatus.Break
        3 -> LineScoreboardEventStatus.Stopped
        4 -> LineScoreboardEventStatus.Final
        5 -> LineScoreboardEventStatus.OnlyExtra
        else -> LineScoreboardEventStatus.Unknown
    }

    /**
     * Chooses the block shape by item count, one, two or three outcomes, and keeps their order.
     * Any other count reports a Throwable to the server naming the block id and data id, and
     * returns null.
     */
    private fun createOutcomesBlock(
        outcomes: List<IndexedLineScoreboardOutcome>,
        dataId: LineScoreboardOutcomesGroupDataId,
        blockId: LineScoreboardOutcomesGroupBlockId,
        order: LineScoreboardOutcomesGroupBlockOrder,
        templateIndex: LineScoreboardOutcomesGroupBlockTemplateIndex
    ) = when (outcomes.size) {
        1 -> {
            LineScoreboardOutcomesGroupBlock.One(
                outcome = outcomes[0].outcome,
                dataId = dataId,
                blockId = blockId,
                order = order,
                templateIndex = templateIndex
            )
        }

        2 -> {
            LineScoreboardOutcomesGroupBlock.Two(
                outcome1 = outcomes[0].outcome,
                outcome2 = outcomes[1].outcome,
                dataId = dataId,
                blockId = blockId,
                order = order,
                templateIndex = templateIndex
            )
        }

        3 -> {
            LineScoreboardOutcomesGroupBlock.Three(
                outcome1 = outcomes[0].outcome,
                outcome2 = outcomes[1].outcome,
                outcome3 = outcomes[2].outcome,
                dataId = dataId,
                blockId = blockId,
                order = order,
                templateIndex = templateIndex
            )
        }

        else -> {
            logger.recordExceptionToServer(
                Throwable(
                    message = "Ошибка при формировании блока, пришло больше исходов чем может быть в блоке. " +
                        "id блока = ${blockId.value}, " +
                        "dataId = ${dataId.value}"
                )
            )
            // The caller's let skips null, so no block is added for this buffer.
            null
        }
    }
}
