/*
 * Turns a raw sports tree into an items list in fixed stages. First it prepares the events inside
 * every championship, then each sport's championships. Next it runs the empty-events filter and
 * sorts the sports. Dependent events are built separately from the unmodified input tree. Live
 * settings are read once, so every stage works from the same snapshot.
 */
package com.pelrora.live.impl.usecases.pure.prepare

import com.pelrora.genericUpdaterItemsListDomain.api.data.ItemsListDomain
import com.pelrora.genericUpdaterItemsListDomain.api.pure.prepare.IPrepareItemsListDomainUseCase
import com.pelrora.line.api.domain.usecases.IsTestChampionshipsCanRaisedUpUseCase
import com.pelrora.live.api.domain.models.event.LiveEventsDomain
import com.pelrora.live.api.domain.models.sport.LiveSportsDomain
import com.pelrora.live.api.usecases.pure.champs.prepare.IPrepareLiveChampionshipsUseCase
import com.pelrora.live.api.usecases.pure.events.filter.IFilterEmptyEventsUseCase
import com.pelrora.live.api.usecases.pure.prepare.IPrepareLiveEventsUseCase
import com.pelrora.live.api.usecases.sort.ISortLiveSportsUseCasePure
import com.pelrora.live.impl.usecases.pure.champs.PrepareLiveChampionshipsUseCase
import com.pelrora.live.impl.usecases.pure.depevents.prepare.PrepareDepEventsUseCase
import com.pelrora.live.impl.usecases.pure.events.filter.FilterEmptyEventsUseCase
import com.pelrora.live.impl.usecases.pure.events.prepare.PrepareLiveEventsUseCase
import com.pelrora.live.impl.usecases.pure.sports.sorting.SortLiveSportsUseCasePure
import com.pelrora.liveListEvents.liveSettings.api.domain.repositories.LiveSettingsRepository

/**
 * Only liveSettingsRepository and isTestChampionshipsCanRaisedUpUseCase must be supplied. Every
 * other collaborator defaults to its concrete implementation, so tests can replace single stages.
 */
class SimplePrepareLiveUseCase(
    private val sortLiveSportsUseCasePure: ISortLiveSportsUseCasePure = SortLiveSportsUseCasePure(),
    private val prepareLiveChampionshipsUseCasePure: IPrepareLiveChampionshipsUseCase = PrepareLiveChampionshipsUseCase(),
    private val prepareLiveEventsUseCasePure: IPrepareLiveEventsUseCase = PrepareLiveEventsUseCase(),
    private val filterEmptyEventsUseCase: IFilterEmptyEventsUseCase = FilterEmptyEventsUseCase(),
    private val liveSettingsRepository: LiveSettingsRepository,
    private val prepareDepEventsUseCase: PrepareDepEventsUseCase = PrepareDepEventsUseCase(),
    private val isTestChampionshipsCanRaisedUpUseCase: IsTestChampionshipsCanRaisedUpUseCase
) : IPrepareItemsListDomainUseCase<LiveSportsDomain, LiveEventsDomain> {

    override fun invoke(sports: LiveSportsDomain): ItemsListDomain<LiveSportsDomain, LiveEventsDomain> {
        // The settings are read once per invoke. A change in the repository during preparation
        // does not mix two configurations in one result.
        val settings = liveSettingsRepository.settings
        val sortingTypeOfSports = settings.sortingType

//        4) Загоняю их в IPrepareLiveEventsUseCase
        val sportsNewEvents = sports.copy(
            sports.value.mapValues { entry ->
                entry.value.copy(
                    championships = entry.value.championships?.copy(
                        entry.value.championships!!.value.mapValues { entryChamp ->
                            entryChamp.value.copy(events = entryChamp.value.events?.let {
                                // The event preparer receives the original input tree, not the
                                // partly rebuilt one. Sports with null championships and
                                // championships with null events are copied unchanged.
                                prepareLiveEventsUseCasePure.invoke(settings, sports, it)
                            })
                        }
                    )
                )
            })


//        5) Загоняю спортсы в IPrepareLiveChampionshipsUseCase
        val sportsNewChamps = sportsNewEvents.copy(
            sportsNewEvents.value.mapValues { entry ->
                entry.value.copy(championships = entry.value.championships?.let {
                    // The test-championship flag is evaluated again for each sport that has
                    // championships. The championships are prepared with the same sorting type
                    // that is later used for the sports.
                    prepareLiveChampionshipsUseCasePure.invoke(
                        settings.sortingType,
                        it,
                        isNeedRaiseTestChampionshipsUp = isTestChampionshipsCanRaisedUpUseCase.invoke()
                    )
                })
            })

        // Filtering runs after both preparation stages, so it sees events and championships
        // already in their final form.
        val sportsFiltered = filterEmptyEventsUseCase.invoke(sportsNewChamps)

//        6) Загоняю спортсы в ISortLiveSportsUseCasePure
        val sportsSorted = sortLiveSportsUseCasePure.invoke(
            sortingTypeOfSports,
            sportsFiltered
        )

        // Dep events are derived from the original sports argument. Removal or reordering by the
        // filter and sort stages does not affect them.
        val depEvents = prepareDepEventsUseCase.invoke(settings, sports)


        // No updated outcomes are produced here. The result carries only the sorted sports and the
        // dep events.
        return ItemsListDomain(
            sports = sportsSorted,
            dependEvents = depEvents,
            updatedOutcomes = emptyMap(),
        )
    }
}
