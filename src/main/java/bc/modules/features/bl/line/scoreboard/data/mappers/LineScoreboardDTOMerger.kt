/*
 * Merges a previously held line scoreboard snapshot with a newer update into one
 * LineScoreboardDTO. invoke takes time, timeTemplate and delEvents from the new snapshot and
 * passes settings and sport to the private helpers, which descend from sport to championships to
 * each championship's events map. The old championship list decides which championships remain:
 * those whose events are all deleted are dropped, and the rest are merged field by field with the
 * new championship of the same id. Events are then merged by map key.
 */
package bc.modules.features.bl.line.scoreboard.data.mappers

import bc.modules.features.api.line.scoreboard.data.dto.LineScoreboardChampionshipDTO
import bc.modules.features.api.line.scoreboard.data.dto.LineScoreboardDTO
import bc.modules.features.api.line.scoreboard.data.dto.LineScoreboardEventDTO
import bc.modules.features.api.line.scoreboard.data.dto.LineScoreboardSettingsDTO
import bc.modules.features.api.line.scoreboard.data.dto.LineScoreboardSettingsFlagDTO
import bc.modules.features.api.line.scoreboard.data.dto.LineScoreboardSettingsJerseyDTO
import bc.modules.features.api.line.scoreboard.data.dto.LineScoreboardSportDTO

import com.pelrora.genericUpdaterItemsListDomain.api.merger.ISportsDtoMerger

import me.tatarka.inject.annotations.Inject

class LineScoreboardDTOMerger @Inject constructor() : ISportsDtoMerger<LineScoreboardDTO> {
    override fun invoke(oldSportsMapDTO: LineScoreboardDTO, newSportsMapDTO: LineScoreboardDTO): LineScoreboardDTO {
        return LineScoreboardDTO(
            time = newSportsMapDTO.time,
            timeTemplate = newSportsMapDTO.timeTemplate,
            settings = mergeLineScoreboardSettingsDTO(oldSportsMapDTO.settings, newSportsMapDTO.settings),
            sport = mergeLineScoreboardSportDTO(oldSportsMapDTO.sport, newSportsMapDTO.sport, newSportsMapDTO.delEvents),
            delEvents = newSportsMapDTO.delEvents
        )
    }

    private fun mergeLineScoreboardSettingsDTO(oldSettingsDTO: LineScoreboardSettingsDTO?, newSettingsDTO: LineScoreboardSettingsDTO?): LineScoreboardSettingsDTO? {
        // With no old settings, the new ones are returned as they are, even if null. Otherwise
        // jersey and flag each come from the new settings when present and fall back to the old
        // ones, so null new settings keep both old values, and each is copied into a fresh DTO.
        if (oldSettingsDTO == null){
            return newSettingsDTO
        }
        return LineScoreboardSettingsDTO(
            jersey = (newSettingsDTO?.jersey ?: oldSettingsDTO.jersey)?.let { jersey ->
                LineScoreboardSettingsJerseyDTO(jersey.path, jersey.version)
            },
            flag = (newSettingsDTO?.flag ?: oldSettingsDTO.flag)?.let { flag ->
                LineScoreboardSettingsFlagDTO(flag.path, flag.version)
            }
        )
    }

    private fun mergeLineScoreboardSportDTO(oldScoreboardDTO: LineScoreboardSportDTO, newScoreboardDTO: LineScoreboardSportDTO, delEvents: List<Int>): LineScoreboardSportDTO {
        return LineScoreboardSportDTO(
            sportId = newScoreboardDTO.sportId,
            championships = mergeChampionshipsList(oldScoreboardDTO.championships, newScoreboardDTO.championships, delEvents)
        )
    }

    private fun mergeChampionshipsList(
        oldChamps: List<LineScoreboardChampionshipDTO>,
        newChamps: List<LineScoreboardChampionshipDTO>,
        delEvents: List<Int>,
    ): List<LineScoreboardChampionshipDTO> {
        // The result follows the order and contents of the old list. An old championship with no
        // match by championshipId in newChamps is kept unchanged, and championships present only
        // in newChamps are not added.
        return filterChampsWithDeletedEvents(oldChamps, delEvents).map { champ ->
            newChamps.find { it.championshipId == champ.championshipId }?.let { mergeChampionship(champ, it) } ?: champ
        }
    }

    /**
     * Оставляет только те чемпионаты, у которых остались события, не входящие в delEvents.
     */
    private fun filterChampsWithDeletedEvents(oldChamps: List<LineScoreboardChampionshipDTO>, delEvents: List<Int>): List<LineScoreboardChampionshipDTO> {
        // Deleted events are only counted here and are not removed from the championships that
        // stay. With events 5 and 7 and delEvents [5], the championship stays with both events;
        // with [5, 7] it is dropped, and a championship with no events at all is dropped too.
        return oldChamps.mapNotNull { champ ->
            val filteredChampEvents = champ.championshipEvents.filterNot { delEvents.contains(it.value.eventId.value) }
            if(filteredChampEvents.isEmpty()){
                null
            }else {
                champ
            }
        }
    }

    private fun mergeChampionship(oldChamp: LineScoreboardChampionshipDTO, newChamp: LineScoreboardChampionshipDTO): LineScoreboardChampionshipDTO {
        return LineScoreboardChampionshipDTO(
            championshipId = newChamp.championshipId,
            championshipName = newChamp.championshipName.takeIf { it.isNotEmpty() } ?: oldChamp.championshipName,
            isStatChampionship = newChamp.isStatChampionship,
            championshipStatisticLink = newChamp.championshipStatisticLink.takeIf { it.isNotEmpty() } ?: oldChamp.championshipStatisticLink,
            championshipEvents = mergeChampEvents(oldChamp.championshipEvents, newChamp.championshipEvents)
        )
    }

    private fun mergeChampEvents(oldEvents: Map<String, LineScoreboardEventDTO>, newEvents: Map<String, LineScoreboardEventDTO>): Map<String, LineScoreboardEventDTO> {
        // Old keys keep their order and take the new value where one exists, then keys found only
        // in the new map are appended, and toMap keeps that order. For example, old {a:1, b:2}
        // with new {b:3, c:4} gives {a:1, b:3, c:4}, so events missing from the update are never
        // removed here.
        val mergedEvents = oldEvents.map { oldEvent -> oldEvent.key to (newEvents[oldEvent.key] ?: oldEvent.value) }.toMutableList()
        mergedEvents.addAll(newEvents.filter { it.key !in oldEvents }.map { it.key to it.value })
        return mergedEvents.toMap()
    }
}
