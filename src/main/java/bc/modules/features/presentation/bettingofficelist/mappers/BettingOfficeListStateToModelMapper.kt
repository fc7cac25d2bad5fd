/*
 * Turns the betting-office store state into the UI model by copying its loading and error flags
 * and flattening the cities into one row list. Each city becomes a header row followed directly by
 * one row per office, in input order.
 */
package bc.modules.features.presentation.bettingofficelist.mappers

import bc.core.api.mvi.presentation.StateToModelMapper
import bc.modules.features.bl.bettingofficelist.BettingOfficeListStore
import bc.modules.features.bl.bettingofficelist.model.BettingOfficeListExpandableCityDomainModel
import bc.modules.features.presentation.bettingofficelist.model.BettingOfficeListItem
import bc.modules.features.presentation.bettingofficelist.model.BettingOfficeListUiModel
import javax.inject.Inject

class BettingOfficeListStateToModelMapper @Inject constructor() :
    StateToModelMapper<BettingOfficeListStore.State, BettingOfficeListStore.Intent, BettingOfficeListUiModel> {
    /**
     * A new model with freshly built items is returned on each call.
     */
    override fun invoke(
        state: BettingOfficeListStore.State,
        onEvent: (BettingOfficeListStore.Intent) -> Unit,
    ): BettingOfficeListUiModel {
        return BettingOfficeListUiModel(
            toItems(state.expandableCities),
            isLoading = state.isLoading,
            isError = state.isError,
        )
    }

    private fun toItems(
        expandableCities: List<BettingOfficeListExpandableCityDomainModel>
    ): List<BettingOfficeListItem> {
        return buildList {
            // A city counts as expanded exactly when its office list is non-empty, so a collapsed
            // city shows up here as an empty list rather than a separate flag.
            expandableCities.forEach { city ->
                add(
                    BettingOfficeListItem.CityNameItem(
                        cityId = city.id,
                        cityName = city.cityName,
                        isExpanded = city.officeList.isNotEmpty(),
                    )
                )
                // Only the final index gets isLastItem: for offices A, B and C only C is marked,
                // and a one-office city marks that office.
                city.officeList.forEachIndexed { index, office ->
                    add(
                        BettingOfficeListItem.OfficeItem(
                            officeId = office.officeId,
                            address = office.address,
                            workTime = office.workTime,
                            isLastItem = index == city.officeList.lastIndex
                        )
                    )
                }
            }
        }
    }
}
