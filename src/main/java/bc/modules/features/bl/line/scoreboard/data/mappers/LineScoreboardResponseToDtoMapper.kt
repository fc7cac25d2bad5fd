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

    override fun invoke(sportsMapResponse: LineScoreboardResponse): LineScoreboardDTO {
        return sportsMapResponse.toDTO()
    }

    /**
     * Missing ntime values default to 0 and a missing deleted-events list becomes empty, so the
     * DTO never carries nulls for them.
     */
    private fun LineScoreboardResponse.toDTO() = LineScoreboardDTO(
        ntime = ntime ?: 0,
        nTimeTemplates = ntime_templates ?: 0,
        settings = settings.toSettingsDTO(),
        sport = sports.toSportDTO(),
        delevs = del_ev ?: emptyList()
    )

    /**
     * A null settings block stays null; within it, a missing jersey or flag stays null, while a
     * present one gets an empty path and version 0 for missing fields.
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
        // A null or empty sports map throws LineScoreboardsEmptySportsException instead of
        // yielding an empty DTO, so callers must handle that exception.
        val entry = this?.entries?.firstOrNull() ?: throw LineScoreboardsEmptySportsException()
        // The map key must be a decimal integer string; a non-numeric or out-of-range key makes
        // toInt throw NumberFormatException, failing the whole mapping.
        val sportId = SportId(entry.key.toInt())
        return LineScoreboardSportDTO(
            sportId = sportId,
            championships = entry.value.toLineScoreboardChampionships(sportId),
        )
    }

    private fun LineScoreboardSportResponse.toLineScoreboardChampionships(
        sportId: SportId
    ): List<LineScoreboardChampionshipDTO> {
        // Each championship key is parsed with toInt, so one malformed key aborts the entire
        // response rather than skipping that championship.
        return chmps?.map { (id, response) ->
            val championshipId = ChampionshipId(sportId = sportId, id = id.toInt())
            response.toLineScoreboardChampionshipDTO(championshipId = championshipId)
        } ?: emptyList()
    }

    private fun LineScoreboardChampionshipResponse.toLineScoreboardChampionshipDTO(
        championshipId: ChampionshipId
    ) = LineScoreboardChampionshipDTO(
        championshipId = championshipId,
        nameCh = name_ch ?: "",
        isStat = is_stat == 1,
        statLink = stat_link ?: "",
        liveEvents = evts.mapKeysAndValues(
            keyTransform = { it },
            valueTransform = { it.toLineScoreboardEventDTO(championshipId) }
        ) ?: emptyMap()
    )

    /**
     * Flags arriving as integers are true only when exactly 1, so 0, null or any other value
     * become false.
     */
    private fun LineScoreboardEventResponse.toLineScoreboardEventDTO(
        championshipId: ChampionshipId
    ) = LineScoreboardEventDTO(
        eventId = EventId(championshipId = championshipId, eventId = id_ev),
        idEvMM = id_ev_mm,
        idChMM = id_ch_mm,
        order = order ?: 0,
        dateEv = date_ev ?: 0,
        dateEvStr = date_ev_str ?: "",
        md = md ?: 0,
        isStat = is_stat == 1,
        idHt = id_ht,
        idAt = id_at,
        tvEv = tv_ev ?: "",
        commentEv = comment_ev ?: "",
        commentEvStat = comment_ev_stat ?: "",
        statLink = stat_link ?: "",
        betEvNum = bet_num,
        betEvNumStat = bet_num_stat,
        isLive = is_live == 1,
        nameHt = name_ht ?: "",
        nameHt1 = name_ht1 ?: "",
        nameHt2 = name_ht2 ?: "",
        nameAt = name_at ?: "",
        nameAt1 = name_at1 ?: "",
        nameAt2 = name_at2 ?: "",
        isoF = iso_f ?: "",
        isoF1 = iso_f1 ?: "",
        isoF2 = iso_f2 ?: "",
        isoS = iso_s ?: "",
        isoS1 = iso_s1 ?: "",
        isoS2 = iso_s2 ?: "",
        odinarsOnly = odinars_only == 1,
        textOdinarsOnlyStat = text_odinars_only_stat == 1,
        nameStat = name_stat,
        numSort = num_sort,
        statusEv = status_ev ?: 0,

        mainOutcomes = toMainOutcomes(),
        extOutcomes = toExtOutcomes(),
        depends = toDependsData()
    )

    /**
     * Main and ext outcomes use the same mapping; a null map gives an empty list, and list order
     * follows the source map's iteration order.
     */
    private fun LineScoreboardEventResponse.toMainOutcomes(): List<LineScoreboardOutcomeDTO> {
        return main?.map { (outcomeId, groupResponse) ->
            LineScoreboardOutcomeDTO(
                templateId = TemplateId(outcomeId),
                data = groupResponse.toOutcomeGroup()
            )
        } ?: emptyList()
    }

    private fun LineScoreboardEventResponse.toExtOutcomes(): List<LineScoreboardOutcomeDTO> {
        return ext?.map { (outcomeId, groupResponse) ->
            LineScoreboardOutcomeDTO(
                templateId = TemplateId(outcomeId),
                data = groupResponse.toOutcomeGroup()
            )
        } ?: emptyList()
    }

    /**
     * Rows and data are mapped through the same row-id key type but different value types: data
     * holds TemplateRow, rows holds LineScoreboardGroupRowDTO.
     */
    private fun LineScoreboardOutcomeResponse.toOutcomeGroup() =
        LineScoreboardOutcomesGroupDTO(
            order = order,
            name = name,
            data = data.mapKeysAndValues(
                keyTransform = { LineScoreboardTemplateRowIdDTO(it) },
                valueTransform = { it.toTemplateRow() }
            ) ?: emptyMap(),
            rows = rows.mapKeysAndValues(
                keyTransform = { LineScoreboardTemplateRowIdDTO(it) },
                valueTransform = { it.toTemplateRow() }
            ) ?: emptyMap(),
            isoF = iso_f,
            isoS = iso_s,
            orderType = order_type ?: emptyList(),
            isOpen = is_open,
            rowsTpl = rows_tpl
        )

    /**
     * Nested blocks map two levels deep; a null inner block map becomes an empty map instead of
     * removing its block id.
     */
    private fun OutcomeDataResponse.toTemplateRow() = TemplateRow(
        order = order,
        data = blocks.mapKeysAndValues(
            keyTransform = { TemplateBlockId(it) },
            valueTransform = {
                it.mapKeysAndValues(
                    keyTransform = { key -> TemplateBlockName(key) },
                    valueTransform = { blockData -> blockData.toTemplateBlockData() }
                ) ?: emptyMap()
            }
        ) ?: emptyMap()
    )

    /**
     * Each group row reuses OutcomeDataResponse.toTemplateRow for its data entries, so nested rows
     * end up as TemplateRow values.
     */
    private fun OutcomeRowResponse.toTemplateRow() = LineScoreboardGroupRowDTO(
        order = order,
        name = name,
        data = data.mapKeysAndValues(
            keyTransform = { LineScoreboardTemplateRowIdDTO(it) },
            valueTransform = { it.toTemplateRow() }
        ) ?: emptyMap()
    )

    private fun LineScoreboardEventResponse.toDependsData(): List<LineScoreboardDependsDTO> {
        // A missing championship or event id in a dependency becomes -1, so downstream code sees
        // -1 as the absent marker rather than a dropped entry.
        return depends?.map {
            LineScoreboardDependsDTO(
                it.id_ch ?: -1,
                it.id_ev ?: -1
            )
        } ?: emptyList()
    }
}
