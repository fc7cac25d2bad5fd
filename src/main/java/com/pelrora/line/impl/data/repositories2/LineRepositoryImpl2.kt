/*
 * Keeps an in-memory copy of the line (sports, championships, events) and refreshes it from the
 * remote data source, merging each response into the cache with a merger chosen per call. Every
 * public method switches to the IO dispatcher and holds cacheMutex while it reads or replaces the
 * cache, so loads and edits run one at a time and each returns the cache as it stands after its
 * own merge. updateAllCashe chains sports, championship and event loads, feeding ids from each
 * step into the next, and loads events incrementally once an nTime is known. filter drops events
 * listed in delEvents and then clears that list.
 */
package com.pelrora.line.impl.data.repositories2

import com.pelrora.line.impl.data.dto.SportsMapDTO
import com.pelrora.line.impl.data.dto.ChampionshipIdDTO
import com.pelrora.line.impl.data.dto.SportIdDTO
import com.pelrora.line.impl.data.dto.SportsDTO
import com.pelrora.line.impl.data.remote.datasources.LineRemoteDataSource
import com.pelrora.line.impl.data.repositories2.mappers.toDTO
import com.pelrora.line.impl.data.repositories2.merger.mergeNTime
import com.pelrora.line.impl.data.repositories2.merger.mergeWithUpdateAllDataAndRemovingNotActualEvents
import com.pelrora.line.impl.data.repositories2.merger.mergeWithUpdateAllDataWithoutRemovingItems
import com.pelrora.line.impl.data.repositories2.merger.mergeWithUpdateSportsAndChampsWithSpecificRemovingChamps
import com.pelrora.line.impl.data.repositories2.merger.mergeWithUpdateSportsAndChampsWithoutRemovingItems
import com.pelrora.line.impl.data.repositories2.merger.mergeWithUpdateSportsAndRemovingNotActualSports
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

// Drops deleted events, then championships and sports left with no events
internal fun SportsMapDTO.filter(): SportsMapDTO =
    this.copy(
        sports = this.sports.copy(
            value = this.sports.value.mapValues { sport ->
                sport.value.copy(
                    champs = sport.value.champs.copy(
                        value = sport.value.champs.value?.mapValues { champ ->
                            champ.value.copy(
                                events = champ.value.events.copy(
                                    value = champ.value.events.value?.filterValues {
                                        // An event is kept unless its id value appears in
                                        // delEvents.
                                        this.delEvents.contains(it.id.value).not()
                                    }
                                )
                            )
                        }?.filter {
                            // A championship whose event map is null is kept; only an empty map
                            // removes it, for example one whose two events were both deleted.
                            it.value.events.value?.isEmpty() != true
                        }
                    )
                )
            }.filter {
                // The same rule applies one level up: sports whose champs map is null stay, while
                // sports left with an empty map are dropped.
                it.value.champs.value?.isEmpty() != true
            }
        ),
        delEvents = emptyList()
    )

class LineRepositoryImpl2 constructor(
    private val lineRemoteDataSource: LineRemoteDataSource,
    private val ioDispatcher: CoroutineDispatcher,
) {

    private val cacheMutex = Mutex()
    // Starts with no sports; only the methods below replace it, and always while holding
    // cacheMutex.
    private var cache: SportsMapDTO = SportsMapDTO(SportsDTO(emptyMap()), null, null, emptyList())

    suspend fun loadSports(): SportsMapDTO = withContext(ioDispatcher) {
        cacheMutex.withLock {
            loadSportsAndUpdateCache(::mergeWithUpdateSportsAndRemovingNotActualSports)
        }
    }

    // Sport ids are unwrapped to plain Ints because the championship loader takes a Set<Int>.
    suspend fun loadChamps(sportsId: Set<SportIdDTO>): SportsMapDTO = withContext(ioDispatcher) {
        cacheMutex.withLock {
            loadChampionshipsAndUpdateCache(
                sportsId.map { it.value }.toSet(),
                ::mergeWithUpdateSportsAndChampsWithoutRemovingItems
            )
        }
    }

    // The wrapped ids are passed on because toDTO needs them as well as the raw values sent to the
    // data source.
    suspend fun loadEvents(championshipsId: Set<ChampionshipIdDTO>): SportsMapDTO =
        withContext(ioDispatcher) {
            cacheMutex.withLock {
                loadEventsAndUpdateCache(
                    championshipsId,
                    ::mergeWithUpdateAllDataWithoutRemovingItems
                )
            }
        }

    // Holding the lock makes a read wait until any running load has finished its merge.
    suspend fun getLatestLine(): SportsMapDTO = withContext(ioDispatcher) {
        cacheMutex.withLock {
            cache
        }
    }

    // Removes the championship from every sport. Sports whose champs map is null stay null, and a
    // sport left with no championships is not dropped here.
    suspend fun removeChampionship(championshipIdDTO: ChampionshipIdDTO) {
        withContext(ioDispatcher) {
            cacheMutex.withLock {
                cache = cache.copy(
                    sports = cache.sports.copy(value = cache.sports.value.mapValues { (_, sport) ->
                        sport.copy(champs =
                        sport.champs.copy(
                            value = sport.champs.value?.toMutableMap()
                                ?.also { map -> map.remove(championshipIdDTO) })
                        )
                    })
                )
            }
        }
    }

    suspend fun updateAllCashe(): SportsMapDTO = withContext(ioDispatcher) {
        cacheMutex.withLock {
            val sportsMapDto = loadSportsAndUpdateCache(::mergeWithUpdateSportsAndRemovingNotActualSports)

            // These are sport ids taken from sports whose champs are already non-null, so only
            // sports whose championships were loaded before get them refreshed.
            val championshipsIdList = sportsMapDto.sports.value.values.filter { it.champs.value != null }.map { it.id.value }.toSet()

            // If no sport has loaded championships, the chain stops after the sports step.
            if (championshipsIdList.isEmpty()) return@withLock sportsMapDto

            val championshipsMapDto = loadChampionshipsAndUpdateCache(
                championshipsIdList,
                ::mergeWithUpdateSportsAndChampsWithSpecificRemovingChamps
            )

            // These are championship ids (idCh) of championships whose events are already
            // non-null, so events are refreshed only where they were loaded before.
            val eventIdList = championshipsMapDto.sports.value.values.flatMap { it.champs.value?.values ?: emptyList() }.filter { it.events.value != null }.map { it.idCh }.toSet()

            if (eventIdList.isEmpty()) return@withLock championshipsMapDto

            // cache.nTime is read after the two merges above, so it reflects whatever those
            // mergers kept.
            return@withLock if (cache.nTime == null) {
                //if nTime == null always load full events
                loadEventsAndUpdateCache(eventIdList, ::mergeWithUpdateAllDataAndRemovingNotActualEvents)
            } else {
                //if nTime != null always load events using nTime
                loadEventsWithMdAndUpdateCache(eventIdList, cache.nTime!!)
            }
        }
    }

    private suspend fun loadSportsAndUpdateCache(
        cacheMerger: (oldData: SportsMapDTO, newData: SportsMapDTO) -> SportsMapDTO
    ): SportsMapDTO {
        // Each load replaces the cache with the merger's result before returning it, so the merger
        // decides what survives from older data.
        val newData = lineRemoteDataSource.getLineSports().toDTO()
        cache = cacheMerger(cache, newData)
        return cache
    }

    private suspend fun loadChampionshipsAndUpdateCache(
        sportsId: Set<Int>,
        cacheMerger: (oldData: SportsMapDTO, newData: SportsMapDTO) -> SportsMapDTO
    ): SportsMapDTO {
        val newData = lineRemoteDataSource.getLineChampionships(sportsId).toDTO()
        cache = cacheMerger(cache, newData)
        return cache
    }

    private suspend fun loadEventsAndUpdateCache(
        championshipsId: Set<ChampionshipIdDTO>,
        cacheMerger: (oldData: SportsMapDTO, newData: SportsMapDTO) -> SportsMapDTO
    ): SportsMapDTO {
        val newData = lineRemoteDataSource.getLineEventsFull(championshipsId.map { it.value }.toSet()).toDTO(championshipsId)
        cache = cacheMerger(cache, newData)
        return cache
    }

    private suspend fun loadEventsWithMdAndUpdateCache(
        championshipsId: Set<ChampionshipIdDTO>,
        nTime: Int
    ): SportsMapDTO {
        // A common error is rethrown and leaves the cache untouched. OldMdValue clears nTime, so
        // the next updateAllCashe does a full events load. Loaded merges without removals and then
        // applies delEvents through filter. SkipUpdate advances nTime and, when deletions came
        // back, filters them out.
        when (val result = lineRemoteDataSource.getLineEventsWithMd(championshipsId.map { it.value }.toSet(), nTime)) {
            is LineRemoteDataSource.LoadWithMdResult.Error.CommonError -> throw result.throwable

            LineRemoteDataSource.LoadWithMdResult.Error.OldMdValue -> cache = cache.copy(nTime = null)

            is LineRemoteDataSource.LoadWithMdResult.Success.Loaded -> {
                val newData = result.sportsMapResponse.toDTO(championshipsId)
                cache = mergeWithUpdateAllDataWithoutRemovingItems(cache, newData).filter()
            }

            is LineRemoteDataSource.LoadWithMdResult.Success.SkipUpdate -> {
                if (result.delEvents.isEmpty())
                    // With no deletions there is nothing to filter, so delEvents is simply reset.
                    cache = cache.copy(nTime = mergeNTime(cache.nTime, result.nTime), delEvents = emptyList())
                else cache = cache.copy(nTime = mergeNTime(cache.nTime, result.nTime), delEvents = result.delEvents).filter()
            }
        }
        // After OldMdValue the returned cache keeps its previous events, and only nTime is
        // cleared.
        return cache
    }
}
