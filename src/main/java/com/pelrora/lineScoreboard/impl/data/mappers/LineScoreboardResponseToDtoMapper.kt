/*
 * Converts a line scoreboard network response into domain DTOs, replacing missing scalar fields
 * with 0, an empty string or an empty collection. The public invoke hands off to a chain of
 * private extension functions that walk the response from the top down: root, settings, first
 * sport, its championships, each championship's events, and each event's main and ext outcome
 * groups, rows and template rows. Identifiers are built from the parent's id on the way down, so a
 * ChampionshipId carries the SportId and an EventId carries the ChampionshipId. Only the first
 * sport entry is read, and if there is none the mapping throws
 * LineScoreboardsEmptySportsException.
 */
package com.pelrora.lineScoreboard.impl.data.mappers

import com.pelrora.genericUpdaterItemsListDomain.api.mapper.ISportsResponseToDtoMapper
import com.pelrora.line.api.domain.models.ChampionshipId
import com.pelrora.line.api.domain.models.SportId
import com.pelrora.line.api.domain.models.event.EventId
import com.pelrora.line.impl.data.repositories2.mappers.mapKeysAndValues
import com.pelrora.lineScoreboard.api.data.responses.LineScoreboardChampionshipResponse
import com.pelrora.lineScoreboard.api.data.responses.LineScoreboardEventResponse
import com.pelrora.lineScoreboard.api.data.responses.LineScoreboardOutcomeResponse
import com.pelrora.lineScoreboard.api.data.responses.LineScoreboardResponse
import com.pelrora.lineScoreboard.api.data.responses.LineScoreboardSportResponse
import com.pelrora.lineScoreboard.api.data.responses.OutcomeDataResponse
import com.pelrora.lineScoreboard.api.data.responses.OutcomeRowResponse
import com.pelrora.lineScoreboard.api.domain.dto.LineScoreboardChampionshipDTO
import com.pelrora.lineScoreboard.api.domain.dto.LineScoreboardDTO
import com.pelrora.lineScoreboard.api.domain.dto.LineScoreboardDependsDTO
import com.pelrora.lineScoreboard.api.domain.dto.LineScoreboardEventDTO
import com.pelrora.lineScoreboard.api.domain.dto.LineScoreboardGroupRowDTO
import com.pelrora.lineScoreboard.api.domain.dto.LineScoreboardOutcomeDTO
import com.pelrora.lineScoreboard.api.domain.dto.LineScoreboardOutcomesGroupDTO
import com.pelrora.lineScoreboard.api.domain.dto.LineScoreboardSettingsDTO
import com.pelrora.lineScoreboard.api.domain.dto.LineScoreboardSettingsFlagDTO
import com.pelrora.lineScoreboard.api.domain.dto.LineScoreboardSettingsJerseyDTO
import com.pelrora.lineScoreboard.api.domain.dto.LineScoreboardSportDTO
import com.pelrora.lineScoreboard.api.domain.dto.LineScoreboardTemplateRowIdDTO
import com.pelrora.lineScoreboard.api.exeptions.LineScoreboardsEmptySportsException
import com.pelrora.live.impl.data.repository.mappers.responseTo.toTemplateBlockData
import com.pelrora.templates.api.domain.models.TemplateId
import com.pelrora.templates.api.domain.models.templatedata.TemplateBlockId
import com.pelrora.templates.api.domain.models.templatedata.TemplateBlockName
import com.pelrora.templates.api.domain.models.templatedata.TemplateRow

internal class LineScoreboardResponseToDtoMapper :
    ISportsResponseToDtoMapper<LineScoreboardResponse, LineScoreboardDTO> {

    /**
     * Entry point of the ISportsResponseToDtoMapper contract; callers get either a complete DTO or
     * LineScoreboardsEmptySportsException when the response has no sports.
     */
    override fun invoke(sportsMapResponse: LineScoreboardResponse): LineScoreboardDTO {
        return sportsMapResponse.toDTO()
    }

    /**
     * Missing time values default to 0 and a missing deleted-events list to an empty list;
     * settings may stay null, but sport is never null because toSportDTO throws instead.
     */
    private fun LineScoreboardResponse.toDTO() = LineScoreboardDTO(
        time = ntime ?: 0,
        timeTemplate = ntime_templates ?: 0L,
        settings = this.toSettingsDTO(),
        sport = this.toSportDTO(),
        delEvents = del_ev ?: listOf()
    )

    private fun LineScoreboardResponse.toSettingsDTO(): LineScoreboardSettingsDTO? {
        // Returns null when the response has no settings block; when it is present, jersey and
        // flag each stay null if absent, and a present one with a missing path or version gets an
        // empty string or 0.
        return settings?.let { settings ->
            LineScoreboardSettingsDTO(
                jersey = settings.jersey?.let { LineScoreboardSettingsJerseyDTO(it.path ?: "", it.version ?: 0) },
                flag = settings.flag?.let { LineScoreboardSettingsFlagDTO(it.path ?: "", it.version ?: 0) }
            )
        }
    }

    /**
     * Only the first entry of the sports map, in its iteration order, is used, and any others are
     * ignored. A key such as "1" becomes SportId(1); a non-numeric key makes toInt throw
     * NumberFormatException.
     */
    private fun LineScoreboardResponse.toSportDTO(): LineScoreboardSportDTO = sports.entries.firstOrNull()?.let { entry ->
        val sportId = SportId(entry.key.toInt())
        LineScoreboardSportDTO(
            sportId = sportId,
            order = entry.value.order ?: 0,
            championships = entry.value.toLineScoreboardChampionships(sportId)
        )
    } ?: throw LineScoreboardsEmptySportsException()

    private fun LineScoreboardSportResponse.toLineScoreboardChampionships(sportId: SportId): List<LineScoreboardChampionshipDTO> {
        // Each championship key is parsed to Int and paired with the sport id, so key "42" under
        // sport 1 gives ChampionshipId(SportId(1), 42); a missing chmps map yields an empty list,
        // and list order follows the map's iteration order.
        return this.chmps?.map {
            val championshipId = ChampionshipId(sportId, it.key.toInt())
            it.value.toLineScoreboardChampionshipDTO(championshipId)
        } ?: listOf()
    }

    private fun LineScoreboardChampionshipResponse.toLineScoreboardChampionshipDTO(
        championshipId: ChampionshipId
    ): LineScoreboardChampionshipDTO {
        // is_stat is an integer flag where only 1 means true, so null or any other value gives
        // false. Event map keys pass through unchanged, while each value is converted with this
        // championship id.
        return LineScoreboardChampionshipDTO(
            championshipId = championshipId,
            championshipName = name_ch ?: "",
            isStatChampionship = is_stat == 1,
            championshipStatisticLink = stat_link ?: "",
            championshipEvents = evts.mapKeysAndValues(
                keyMapper = { it },
                valueMapper = { it.toLineScoreboardEventDTO(championshipId) }
            ) ?: mapOf()
        )
    }

    private fun LineScoreboardEventResponse.toLineScoreboardEventDTO(
        championshipId: ChampionshipId
    ): LineScoreboardEventDTO {
        // Flags such as is_stat, is_live and odinars_only become true only when they equal 1.
        // Nullable text fields default to an empty string and numbers to 0. The team ids, main
        // ids, bet numbers, stat name and sort number are passed through as they are.
        return LineScoreboardEventDTO(
            eventId = EventId(championshipId, id_ev),
            mainChampionshipId = id_ch_mm,
            mainEventId = id_ev_mm,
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
            main = toMainOutcomes(),
            ext = toExtOutcomes(),
            depends = this.toDependsData(),
        )
    }

    /**
     * Each key of main becomes a TemplateId. Unlike toExtOutcomes, no groups are filtered out
     * here, so main groups keep empty names or empty data.
     */
    private fun LineScoreboardEventResponse.toMainOutcomes(): List<LineScoreboardOutcomeDTO> {
        return main?.map { map ->
            LineScoreboardOutcomeDTO(
                templateId = TemplateId(map.key),
                outcomesGroup = toOutcomeGroup(map.value),
            )
        } ?: listOf()
    }

    /**
     * ext groups go through filterEmptyData, so a group with no name, or with neither data nor
     * rows, is dropped; a missing ext map gives an empty list.
     */
    private fun LineScoreboardEventResponse.toExtOutcomes(): List<LineScoreboardOutcomeDTO> {
        return ext?.map { map ->
            LineScoreboardOutcomeDTO(
                templateId = TemplateId(map.key),
                outcomesGroup = toOutcomeGroup(map.value),
            )
        }.filterEmptyData()
    }

    // Keeps only groups that have a name and at least some data or rows.
    private fun List<LineScoreboardOutcomeDTO>?.filterEmptyData(): List<LineScoreboardOutcomeDTO> {
        // For example, a group named "Totals" with empty data but one row is kept. A named group
        // with empty data and empty rows is removed, and a null receiver gives an empty list.
        return this?.filter { outcome ->
            !outcome.outcomesGroup.name.isNullOrEmpty() &&
                (outcome.outcomesGroup.data.isNotEmpty() || outcome.outcomesGroup.rows.isNotEmpty())
        } ?: listOf()
    }

    /**
     * data entries are converted to template rows keyed by row id, and missing data becomes an
     * empty map; rows go through mapRows, which drops unnamed rows. order, name, the iso values,
     * the open flag and the row template id are copied unchanged, while a missing order_type
     * becomes an empty list.
     */
    private fun toOutcomeGroup(outcomesGroupResponse: LineScoreboardOutcomeResponse): LineScoreboardOutcomesGroupDTO {
        return LineScoreboardOutcomesGroupDTO(
            order = outcomesGroupResponse.order,
            name = outcomesGroupResponse.name,
            data = outcomesGroupResponse.data.mapKeysAndValues(
                keyMapper = { LineScoreboardTemplateRowIdDTO(it) },
                valueMapper = { it.toTemplateRow() }
            ) ?: mapOf(),
            rows = outcomesGroupResponse.rows.mapRows(),
            isoFValue = outcomesGroupResponse.iso_f,
            isoSValue = outcomesGroupResponse.iso_s,
            orderType = outcomesGroupResponse.order_type ?: listOf(),
            isOpen = outcomesGroupResponse.is_open,
            rowTemplateId = outcomesGroupResponse.rows_tpl,
        )
    }

    /**
     * buildMap keeps insertion order, so the result follows the source map's iteration order. Rows
     * with a null or empty name are skipped, and a kept row with a missing order gets 0.
     */
    private fun Map<String, OutcomeRowResponse>.mapRows(): Map<LineScoreboardTemplateRowIdDTO, LineScoreboardGroupRowDTO> {
        return buildMap {
            this@mapRows.forEach {
                if (!it.value.name.isNullOrEmpty()) {
                    put(LineScoreboardTemplateRowIdDTO(it.key), LineScoreboardGroupRowDTO(
                        order = it.value.order ?: 0,
                        name = it.value.name.orEmpty(),
                        data = it.value.data.mapKeysAndValues(
                            keyMapper = { id -> LineScoreboardTemplateRowIdDTO(id) },
                            valueMapper = { row -> row.toTemplateRow() }
                        ) ?: mapOf()
                    ))
                }
            }
        }
    }

    /**
     * Two-level conversion: outer keys become TemplateBlockId, inner keys become
     * TemplateBlockName, and each value is converted by toTemplateBlockData. A missing map at
     * either level becomes empty, so a row with no blocks still yields a TemplateRow with an empty
     * block map.
     */
    private fun OutcomeDataResponse.toTemplateRow(): TemplateRow {
        val blocks = blocks.mapKeysAndValues(
            keyMapper = { blockId ->
                TemplateBlockId(blockId)
            },
            valueMapper = { blocks ->
                blocks.mapKeysAndValues(
                    keyMapper = { blockName ->
                        TemplateBlockName(blockName)
                    },
                    valueMapper = { blockValue ->
                        blockValue.toTemplateBlockData()
                    }
                ) ?: mapOf()
            }
        ) ?: mapOf()
        return TemplateRow(
            order = order,
            blocks = blocks
        )
    }

    /**
     * Unlike the other collections, depends is mapped with no null fallback. A dependency missing
     * its championship or event id gets -1 in that field.
     */
    private fun LineScoreboardEventResponse.toDependsData(): List<LineScoreboardDependsDTO> {
        return this.depends.map { data ->
            LineScoreboardDependsDTO(
                championshipId = data.id_ch ?: -1,
                eventId = data.id_ev ?: -1,
            )
        }
    }
}
