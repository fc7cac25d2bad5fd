/*
 * Converts the remote line response tree into DTO and template models, level by level: sports map,
 * sports, championships, events, template groups, rows and block data. Each level calls the next
 * level's converter on its map values, and mapKeysAndValues rebuilds every map with wrapped keys.
 * The SportsMapResponse entry point passes an optional set of main championship ids down to each
 * championship, where it decides the dependent flag. Along the way, integer flags become booleans,
 * date strings become epoch seconds and raw JSON block values become typed data. Every call builds
 * new maps, and no state is kept between calls.
 */
package com.pelrora.line.impl.data.repositories2.mappers

import com.pelrora.line.impl.data.dto.ChampionshipDTO
import com.pelrora.line.impl.data.dto.ChampionshipIdDTO
import com.pelrora.line.impl.data.dto.ChampionshipsDTO
import com.pelrora.line.impl.data.dto.EventDTO
import com.pelrora.line.impl.data.dto.EventIdDTO
import com.pelrora.line.impl.data.dto.EventsDTO
import com.pelrora.line.impl.data.dto.SportDTO
import com.pelrora.line.impl.data.dto.SportIdDTO
import com.pelrora.line.impl.data.dto.SportsDTO
import com.pelrora.line.impl.data.dto.SportsMapDTO
import com.pelrora.line.impl.data.remote.responses.BlocksEvent
import com.pelrora.line.impl.data.remote.responses.ChampionshipResponse
import com.pelrora.line.impl.data.remote.responses.EventResponse
import com.pelrora.line.impl.data.remote.responses.MainDataLineEvent
import com.pelrora.line.impl.data.remote.responses.SportResponse
import com.pelrora.line.impl.data.remote.responses.SportsMapResponse
import com.pelrora.templates.api.domain.models.TemplateId
import com.pelrora.templates.api.domain.models.templatedata.TemplateBlockData
import com.pelrora.templates.api.domain.models.templatedata.TemplateBlockId
import com.pelrora.templates.api.domain.models.templatedata.TemplateBlockName
import com.pelrora.templates.api.domain.models.templatedata.TemplateGroup
import com.pelrora.templates.api.domain.models.templatedata.TemplateRow
import com.pelrora.templates.api.domain.models.templatedata.TemplateRowId
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toInstant
import kotlinx.datetime.toLocalDateTime
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonPrimitive

/**
 * A null sports map becomes an empty SportsDTO and a null del_ev becomes an empty list, so callers
 * never receive null collections at this level.
 */
fun SportsMapResponse.toDTO(mainChampionshipIds: Set<ChampionshipIdDTO>? = null): SportsMapDTO = SportsMapDTO(
    sports = SportsDTO(
        sports.mapKeysAndValues(
            keyMapper = { SportIdDTO(it) },
            valueMapper = { it.toSportDTO(mainChampionshipIds = mainChampionshipIds) }
        ) ?: emptyMap()
    ),
    nTime = ntime,
    nTimeTemplates = ntime_templates,
    delEvents = del_ev ?: emptyList()
)

/**
 * Builds the same shape without times or deleted events and passes no main ids, so every
 * championship gets isDepChamp false. With associate, when two sports share an id_sp the later one
 * in the list replaces the earlier.
 */
fun List<SportResponse>.toDTO(): SportsMapDTO {
    return this
        .associate { SportIdDTO(it.id_sp) to it.toSportDTO() }
        .let { SportsMapDTO(
            sports = SportsDTO(it),
            nTime = null,
            nTimeTemplates = null,
            delEvents = emptyList()
        ) }
}

/**
 * The same SportIdDTO instance is built once and passed to every championship of this sport.
 */
private fun SportResponse.toSportDTO(mainChampionshipIds: Set<ChampionshipIdDTO>? = null): SportDTO {
    val sportIdDto = SportIdDTO(id_sp)
    return SportDTO(
        id = sportIdDto,
        name = name_sp,
        orderPop = ord_pop,
        champs = chmps.mapKeysAndValues(
            keyMapper = { ChampionshipIdDTO(it) },
            valueMapper = { it.toChampionshipDTO(sportIdDto, mainChampionshipIds = mainChampionshipIds) }
        ).let { ChampionshipsDTO(it) }
    )
}

private fun ChampionshipResponse.toChampionshipDTO(
    sportIdDTO: SportIdDTO,
    mainChampionshipIds: Set<ChampionshipIdDTO>?
): ChampionshipDTO {
    val champId = ChampionshipIdDTO(id_ch)
    return ChampionshipDTO(
        idCh = champId,
        name = name_ch,
        cnCh = cn_ch,
        events = evts
            .mapKeysAndValues(
                keyMapper = { EventIdDTO(it) },
                valueMapper = { it.toEventDTO(champId) }
            )
            .let { EventsDTO(it) },
        typeCh = type_ch,
        cols = cols,
        colCh = col_ch,
        order = order,
        // Space-separated date-time read as UTC; unparsable values become null
        nextEv = try {
            // Every space becomes 'T' so the ISO-8601 LocalDateTime parser accepts the value, and
            // a null next_ev short-circuits the chain to null without parsing.
            next_ev?.replace(' ', 'T')?.toLocalDateTime()?.toInstant(TimeZone.UTC)?.epochSeconds
        } catch (ignore: Exception) { null },
        orderType = order_type ?: emptyList(),
        isFuture = is_future,
        isDepChamp = when {
            // A championship is marked dependent only when a non-empty set of main ids is given
            // and it is not in that set. For example, with the set {5}, championship 7 gives true
            // and championship 5 gives false. A null or empty set always gives false.
            mainChampionshipIds == null -> false
            mainChampionshipIds.isEmpty() -> false
            else -> !mainChampionshipIds.contains(champId)
        },
        isTest = isTest == 1
    )
}

/**
 * Only an isLive of exactly 1 counts as live. A date_ev that is not a whole number becomes null
 * rather than failing, and a null main map becomes an empty map.
 */
private fun EventResponse.toEventDTO(championshipIdDTO: ChampionshipIdDTO): EventDTO {
    return EventDTO(
        id = EventIdDTO(id_ev),
        idEvMM = id_ev_mm,
        idChMM = id_ch_mm,
        firstTeamFlag = isoFirstTeam,
        secondTeamFlag = isoSecondTeam,
        scEv = sc_ev,
        scoreEv = score_ev,
        scAddEv = sc_add_ev,
        stEv = st_ev,
        statLink = stat_link,
        dtEv = dt_ev,
        nameHt = name_ht,
        nameAt = name_at,
        idHt = id_ht,
        idAt = id_at,
        cnCh = cn_ch,
        isLive = isLive == 1,
        numSort = num_sort,
        dateEvInUnixEpochSeconds = date_ev?.toLongOrNull(),
        nameStat = name_stat,
        order = order,
        md = md,
        a = a,
        teamTypeF = team_type_f,
        isDep = is_dep,
        main = main.mapKeysAndValues(
            keyMapper = { TemplateId(it) },
            valueMapper = { it.toTemplateGroup() }
        ) ?: emptyMap(),
        commentEv = comment_ev,
        minAdd = min_add,
        tvEv = tv_ev,
        betNum = bet_num,
        odinarsOnly = odinars_only,
        cntExtAdd = cnt_ext_add
    )
}

/**
 * Row keys arrive as strings and are converted with toInt, which throws NumberFormatException on a
 * non-numeric key and so aborts the whole conversion. A null data map or orderType becomes empty.
 */
fun MainDataLineEvent.toTemplateGroup(): TemplateGroup {
    return TemplateGroup(
        order = order,
        name = name,
        data = data.mapKeysAndValues(
            keyMapper = { TemplateRowId(it.toInt()) },
            valueMapper = { it.toTemplateRow() }
        ) ?: emptyMap(),
        isoFValue = isoFValue,
        isoSValue = isoSValue,
        orderType = orderType ?: emptyList(),
        isOpen = is_open
    )
}

/**
 * Blocks form a two-level map, block id to block name to data. A null inner map becomes an empty
 * map, so every block id present in the response keeps an entry.
 */
fun BlocksEvent.toTemplateRow(): TemplateRow {
    return TemplateRow(
        order = order,
        blocks = blocks.mapKeysAndValues(
            keyMapper = { TemplateBlockId(it) },
            valueMapper = { value ->
                value.mapKeysAndValues(
                    keyMapper = { TemplateBlockName(it) },
                    valueMapper = { it.toTemplateBlockData() }
                ) ?: emptyMap()
            }
        ) ?: emptyMap()
    )
}

/**
 * Object values read each known field by name, and a missing field or one of the wrong type
 * becomes null. The name, lv and lvt fields use the primitive content, and a JSON null becomes null.
 * Arrays and other elements become an empty string value.
 */
fun JsonElement.toTemplateBlockData(): TemplateBlockData {
    // JsonNull is a JsonPrimitive, so a JSON null block value takes the primitive branch and
    // stores its content as the value.
    return when (this) {
        is JsonObject -> TemplateBlockData.ObjectValue(
            kf = this["kf"]?.jsonPrimitive?.doubleOrNull,
            name = this["name"]?.jsonPrimitive?.contentOrNull,
            lv = this["lv"]?.jsonPrimitive?.contentOrNull,
            lvt = this["lvt"]?.jsonPrimitive?.contentOrNull,
            md = this["md"]?.jsonPrimitive?.intOrNull,
            ps = this["ps"]?.jsonPrimitive?.intOrNull,
            del = this["del"]?.jsonPrimitive?.intOrNull
        )
        is JsonPrimitive -> TemplateBlockData.PrimitiveStringValue(value = this.content)
        else -> TemplateBlockData.PrimitiveStringValue("")
    }
}

/**
 * Returns null for a null map instead of an empty one, so each caller decides the fallback,
 * usually with ?: emptyMap().
 */
fun <K, V, NK, NV> Map<K, V>?.mapKeysAndValues(
    keyMapper: (K) -> NK,
    valueMapper: (V) -> NV
): Map<NK, NV>? {
    if (this == null) return null
    // toMap keeps the last pair for a repeated key, so two source keys that map to the same new
    // key collapse into one entry. For example, "1" and "01" both become row id 1 through toInt.
    return this.map { (key, value) -> keyMapper(key) to valueMapper(value) }.toMap()
}
