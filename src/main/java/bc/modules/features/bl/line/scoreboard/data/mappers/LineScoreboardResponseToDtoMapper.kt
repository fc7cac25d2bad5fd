/*
 * Turns a line scoreboard network response into a tree of DTOs, filling absent values with zero,
 * empty strings, empty collections or false. Data flows from invoke through the sport, its
 * championships and their events down to outcome groups, template rows and dependency pairs. The
 * sport and championship IDs found on the way are passed down so that each championship and event
 * ID carries its parents. A response with no sports entry aborts the whole mapping with
 * LineScoreboardsEmptySportsException, which nothing here catches.
 */
package bc.modules.features.bl.line.scoreboard.data.mappers

import bc.modules.features.api.line.scoreboard.data.dto.LineScoreboardChampionshipDTO
import bc.modules.features.api.line.scoreboard.data.dto.LineScoreboardDTO
import bc.modules.features.api.line.scoreboard.data.dto.LineScoreboardDependsDTO
import bc.modules.features.api.line.scoreboard.data.dto.LineScoreboardEventDTO
import bc.modules.features.api.line.scoreboard.data.dto.LineScoreboardGroupRowDTO
import bc.modules.features.api.line.scoreboard.data.dto.LineScoreboardOutcomeDTO
import bc.modules.features.api.line.scoreboard.data.dto.LineScoreboardOutcomesGroupDTO
import bc.modules.features.api.line.scoreboard.data.dto.LineScoreboardSettingsDTO
import bc.modules.features.api.line.scoreboard.data.dto.LineScoreboardSettingsFlagDTO
import bc.modules.features.api.line.scoreboard.data.dto.LineScoreboardSettingsJerseyDTO
import bc.modules.features.api.line.scoreboard.data.dto.LineScoreboardSportDTO
import bc.modules.features.api.line.scoreboard.data.dto.LineScoreboardTemplateRowIdDTO
import bc.modules.features.api.line.scoreboard.data.responses.LineScoreboardChampionshipResponse
import bc.modules.features.api.line.scoreboard.data.responses.LineScoreboardEventResponse
import bc.modules.features.api.line.scoreboard.data.responses.LineScoreboardOutcomeResponse
import bc.modules.features.api.line.scoreboard.data.responses.LineScoreboardResponse
import bc.modules.features.api.line.scoreboard.data.responses.LineScoreboardSettingsResponse
import bc.modules.features.api.line.scoreboard.data.responses.LineScoreboardSportResponse
import bc.modules.features.api.line.scoreboard.data.responses.OutcomeDataResponse
import bc.modules.features.api.line.scoreboard.data.responses.OutcomeRowResponse

import com.pelrora.genericUpdaterItemsListDomain.api.mapper.ISportsResponseToDtoMapper
import com.pelrora.line.api.domain.models.ChampionshipId
import com.pelrora.line.api.domain.models.SportId
import com.pelrora.line.api.domain.models.event.EventId
import com.pelrora.line.impl.data.repositories2.mappers.mapKeysAndValues
import com.pelrora.live.impl.data.repository.mappers.responseTo.toTemplateBlockData
import com.pelrora.lineScoreboard.api.exeptions.LineScoreboardsEmptySportsException
import com.pelrora.templates.api.domain.models.TemplateId
import com.pelrora.templates.api.domain.models.templatedata.TemplateBlockId
import com.pelrora.templates.api.domain.models.templatedata.TemplateBlockName
import com.pelrora.templates.api.domain.models.templatedata.TemplateRow

import me.tatarka.inject.annotations.Inject

class LineScoreboardResponseToDtoMapper @Inject constructor() :
    ISportsResponseToDtoMapper<LineScoreboardResponse, LineScoreboardDTO> {

    /**
     * Entry point required by ISportsResponseToDtoMapper. Callers must be ready for
     * LineScoreboardsEmptySportsException from the sport step, or a NumberFormatException from a
     * non-numeric sport or championship key.
     */
    override fun invoke(sportsMapResponse: LineScoreboardResponse): LineScoreboardDTO {
        return sportsMapResponse.toDTO()
    }

    /**
     * Missing times become 0 and missing deleted events become an empty list. Settings stay
     * nullable, while the sport is mandatory.
     */
    private fun LineScoreboardResponse.toDTO() = LineScoreboardDTO(
        time = ntime ?: 0,
        timeTemplate = ntime_templates ?: 0,
        settings = settings.toSettingsDTO(),
        sport = sports.toSportDTO(),
        delEvents = del_ev ?: emptyList()
    )

    /**
     * Returns null when the response has no settings. A present jersey or flag gets "" and 0 for
     * missing path or version, but an absent jersey or flag stays null rather than being
     * defaulted.
     */
    private fun LineScoreboardSettingsResponse?.toSettingsDTO() = this?.let { response ->
        LineScoreboardSettingsDTO(
            jersey = response.jersey?.let {
                LineScoreboardSettingsJerseyDTO(
                    path = it.path ?: "",
                    version = it.version ?: 0
                )
            },
            flag = response.flag?.let {
                LineScoreboardSettingsFlagDTO(
                    path = it.path ?: "",
                    version = it.version ?: 0
                )
            }
        )
    }

    // Only the first sport of the response is mapped.
    private fun Map<String, LineScoreboardSportResponse>?.toSportDTO(): LineScoreboardSportDTO {
        // Both a null map and an empty map end here in the exception, so a successful result
        // always has exactly one sport.
        val entry = this?.entries?.firstOrNull() ?: throw LineScoreboardsEmptySportsException()
        // The map key is the sport ID as text. toInt throws NumberFormatException for anything
        // non-numeric, for example "abc".
        val sportId = SportId(entry.key.toInt())
        return LineScoreboardSportDTO(
            sportId = sportId,
            championships = entry.value.toLineScoreboardChampionships(sportId),
        )
    }

    /**
     * Each championship key is parsed to Int and paired with the parent sport. For example, sport
     * key "1" and championship key "42" give ChampionshipId(SportId(1), 42). A null championship
     * map yields an empty list.
     */
    private fun LineScoreboardSportResponse.toLineScoreboardChampionships(
        sportId: SportId
    ): List<LineScoreboardChampionshipDTO> {
        return chmps?.map { (id, response) ->
            val championshipId = ChampionshipId(sportId = sportId, value = id.toInt())
            response.toLineScoreboardChampionshipDTO(championshipId = championshipId)
        } ?: emptyList()
    }

    /**
     * is_stat counts only when it is exactly 1, so null, 0 or 2 all give false. The event map
     * keeps its original keys through the identity keyMapper. An empty map replaces a null result
     * from mapKeysAndValues.
     */
    private fun LineScoreboardChampionshipResponse.toLineScoreboardChampionshipDTO(
        championshipId: ChampionshipId
    ) = LineScoreboardChampionshipDTO(
        championshipId = championshipId,
        championshipName = name_ch ?: "",
        isStatChampionship = is_stat == 1,
        championshipStatisticLink = stat_link ?: "",
        championshipEvents = evts.mapKeysAndValues(
            keyMapper = { it },
            valueMapper = { it.toLineScoreboardEventDTO(championshipId) }
        ) ?: emptyMap()
    )

    /**
     * EventId combines the championship ID passed down with id_ev. The id_ev_mm and id_ch_mm
     * values are passed through unchanged, so no parent linkage is built for them. Every *_stat,
     * is_live and odinars flag uses the same rule: only the value 1 becomes true. The three nested
     * collections are built by the helpers below from this same event response.
     */
    private fun LineScoreboardEventResponse.toLineScoreboardEventDTO(
        championshipId: ChampionshipId
    ) = LineScoreboardEventDTO(
        eventId = EventId(championshipId = championshipId, value = id_ev),
        mainEventId = id_ev_mm,
        mainChampionshipId = id_ch_mm,
        order = order ?: 0,
        dateEventUnix = date_ev ?: 0,
        dateEventText = date_ev_str ?: "",
        md = md ?: 0,
        isStatisticEvent = is_stat == 1,
        homeTeamId = id_ht,
        awayTeamId = id_at,
        eventTV = tv_ev ?: "",
        eventComment = comment_ev ?: "",
        eventCommentStat = comment_ev_stat ?: "",
        eventStatisticLink = stat_link ?: "",
        eventBetNumber = bet_num,
        eventBetStatisticNumber = bet_num_stat,
        isEventLive = is_live == 1,
        eventHomeTeamName = name_ht ?: "",
        eventHomeTeamPlayer1 = name_ht1 ?: "",
        eventHomeTeamPlayer2 = name_ht2 ?: "",
        eventAwayTeamName = name_at ?: "",
        eventAwayTeamPlayer1 = name_at1 ?: "",
        eventAwayTeamPlayer2 = name_at2 ?: "",
        eventHomeTeamISO = iso_f ?: "",
        eventHomeTeamPlayer1ISO = iso_f1 ?: "",
        eventHomeTeamPlayer2ISO = iso_f2 ?: "",
        eventAwayTeamISO = iso_s ?: "",
        eventAwayTeamPlayer1ISO = iso_s1 ?: "",
        eventAwayTeamPlayer2ISO = iso_s2 ?: "",
        isOdinarsOnly = odinars_only == 1,
        isOdinarsOnlyStat = text_odinars_only_stat == 1,
        statEventName = name_stat,
        sortNumber = num_sort,
        eventStatus = status_ev ?: 0,

        main = toMainOutcomes(),
        ext = toExtOutcomes(),
        depends = toDependsData()
    )

    /**
     * Each key of the main map becomes a TemplateId paired with its mapped group. A missing map
     * gives an empty list, so callers never see null.
     */
    private fun LineScoreboardEventResponse.toMainOutcomes(): List<LineScoreboardOutcomeDTO> {
        return main?.map { (outcomeId, groupResponse) ->
            LineScoreboardOutcomeDTO(
                templateId = TemplateId(outcomeId),
                outcomesGroup = groupResponse.toOutcomeGroup()
            )
        } ?: emptyList()
    }

    /**
     * Same conversion as the main outcomes, applied to the ext map. Both lists share one group
     * format.
     */
    private fun LineScoreboardEventResponse.toExtOutcomes(): List<LineScoreboardOutcomeDTO> {
        return ext?.map { (outcomeId, groupResponse) ->
            LineScoreboardOutcomeDTO(
                templateId = TemplateId(outcomeId),
                outcomesGroup = groupResponse.toOutcomeGroup()
            )
        } ?: emptyList()
    }

    /**
     * data and rows use the same row-ID key wrapper but different value types. data values become
     * TemplateRow, and rows values become LineScoreboardGroupRowDTO, chosen by the receiver type
     * of each toTemplateRow overload. Only order_type gets a default. The other scalar fields are
     * copied as they are.
     */
    private fun LineScoreboardOutcomeResponse.toOutcomeGroup() =
        LineScoreboardOutcomesGroupDTO(
            order = order,
            name = name,
            data = data.mapKeysAndValues(
                keyMapper = { LineScoreboardTemplateRowIdDTO(it) },
                valueMapper = { it.toTemplateRow() }
            ) ?: emptyMap(),
            rows = rows.mapKeysAndValues(
                keyMapper = { LineScoreboardTemplateRowIdDTO(it) },
                valueMapper = { it.toTemplateRow() }
            ) ?: emptyMap(),
            isoFValue = iso_f,
            isoSValue = iso_s,
            orderType = order_type ?: emptyList(),
            isOpen = is_open,
            rowTemplateId = rows_tpl
        )

    /**
     * blocks is a two-level map: block ID to block name to block data. A null inner result becomes
     * an empty map, so one empty block does not drop its siblings.
     */
    private fun OutcomeDataResponse.toTemplateRow() = TemplateRow(
        order = order,
        blocks = blocks.mapKeysAndValues(
            keyMapper = { TemplateBlockId(it) },
            valueMapper = {
                it.mapKeysAndValues(
                    keyMapper = { key -> TemplateBlockName(key) },
                    valueMapper = { blockData -> blockData.toTemplateBlockData() }
                ) ?: emptyMap()
            }
        ) ?: emptyMap()
    )

    /**
     * Shares the name toTemplateRow with the overload above but returns a group row. Its nested
     * data entries are again OutcomeDataResponse, so they recurse into the TemplateRow overload.
     */
    private fun OutcomeRowResponse.toTemplateRow() = LineScoreboardGroupRowDTO(
        order = order,
        name = name,
        data = data.mapKeysAndValues(
            keyMapper = { LineScoreboardTemplateRowIdDTO(it) },
            valueMapper = { it.toTemplateRow() }
        ) ?: emptyMap()
    )

    /**
     * A missing championship or event ID in a dependency becomes -1 rather than dropping the
     * entry, so the list length always matches the response's depends list.
     */
    private fun LineScoreboardEventResponse.toDependsData(): List<LineScoreboardDependsDTO> {
        return depends?.map {
            LineScoreboardDependsDTO(
                it.id_ch ?: -1,
                it.id_ev ?: -1
            )
        } ?: emptyList()
    }
}
