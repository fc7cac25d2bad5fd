/*
 * Turns betting office list messages into new store states and rebuilds the visible city list.
 * LoadingStarted and CitiesLoadingFailed only set the loading and error flags and clear data. The
 * other four messages recompute expandableCities from the loaded data, the expanded city ids and
 * the search text held in State.
 */
package bc.modules.features.bl.bettingofficelist

import bc.modules.features.bl.bettingofficelist.model.BettingOfficeListCityDomainModel
import bc.modules.features.bl.bettingofficelist.model.BettingOfficeListDomainModel
import bc.modules.features.bl.bettingofficelist.model.BettingOfficeListExpandableCityDomainModel

import com.arkivanov.mvikotlin.core.store.Reducer

import me.tatarka.inject.annotations.Inject

class BettingOfficeListReducer @Inject constructor(
) : Reducer<
        BettingOfficeListStore.State,
        BettingOfficeListStoreFactory.Message,
        > {
    /**
     * Runs with the current state as receiver, so fields a branch leaves alone carry over through
     * copy. For example, expanded cities stay expanded across a reload.
     */
    override fun BettingOfficeListStore.State.reduce(msg: BettingOfficeListStoreFactory.Message): BettingOfficeListStore.State = when (msg) {
        is BettingOfficeListStoreFactory.Message.LoadingStarted -> copy(
            isLoading = true,
            isError = false,
            data = null
        )

        is BettingOfficeListStoreFactory.Message.CitiesLoaded -> copy(
            isLoading = false,
            isError = false,
            data = msg.model,
            expandableCities = getExpandableCities(
                cities = msg.model.allCities,
                expandedCityIds = expandedCityIds,
                searchText = currentSearchText,
            )
        )

        is BettingOfficeListStoreFactory.Message.CitiesLoadingFailed -> copy(
            isLoading = false,
            isError = true,
            data = null
        )

        is BettingOfficeListStoreFactory.Message.CollapseCity -> copy(
            expandedCityIds = expandedCityIds.toMutableSet().apply {
                // Removing an id that is not in the set has no effect.
                remove(msg.cityId)
            },
            expandableCities = getExpandableCities(
                expandedCityIds = expandedCityIds.toMutableSet().apply {
                    // The set is rebuilt here because the receiver's expandedCityIds still holds
                    // the old value. The overload reads data from the current state.
                    remove(msg.cityId)
                },
                searchText = currentSearchText,
            )
        )

        is BettingOfficeListStoreFactory.Message.ExpandCity -> copy(
            expandedCityIds = expandedCityIds.toMutableSet().apply {
                add(msg.cityId)
            },
            expandableCities = getExpandableCities(
                expandedCityIds = expandedCityIds.toMutableSet().apply {
                    add(msg.cityId)
                },
                searchText = currentSearchText,
            )
        )

        is BettingOfficeListStoreFactory.Message.FilterByCityName -> copy(
            expandableCities = getExpandableCities(
                expandedCityIds = expandedCityIds,
                searchText = msg.searchText
            ),
            currentSearchText = msg.searchText,
        )
    }

    /**
     * Returns an empty list until data is loaded. An expand or filter before a successful load
     * still records the id or text but shows no cities.
     */
    private fun BettingOfficeListStore.State.getExpandableCities(expandedCityIds: Set<String>, searchText: String?): List<BettingOfficeListExpandableCityDomainModel> {
        return data?.allCities?.let { cities ->
            getExpandableCities(
                cities = cities,
                expandedCityIds = expandedCityIds,
                searchText = searchText,
            )
        } ?: emptyList()
    }

    /**
     * Keeps cities whose name contains searchText, matched case-sensitively, or all cities when it
     * is null or empty; with cities named Minsk and Brest, "rest" keeps Brest but "brest" keeps
     * none. Collapsed cities get an empty officeList.
     */
    private fun getExpandableCities(cities: List<BettingOfficeListCityDomainModel>, expandedCityIds: Set<String>, searchText: String?): List<BettingOfficeListExpandableCityDomainModel> {
        return cities
            .filter { city ->
                searchText.isNullOrEmpty() || city.name.contains(searchText)
            }
            .map { city ->
                BettingOfficeListExpandableCityDomainModel(
                    id = city.cityId,
                    cityName = city.name,
                    officeList = if (expandedCityIds.contains(city.cityId)) city.officeList else emptyList()
                )
            }
    }
}
