/*
 * Defines the MVI contract for the betting office list screen: the state it renders, the intents
 * the user can send, and one-off labels for navigation. State holds loaded data, expandable
 * cities, expanded city ids, loading and error flags and the current search text. It is a plain
 * class with hand-written copy, equals and hashCode instead of a data class. Intents carry city
 * ids, office ids or search text, and labels ask to go back or to open a map.
 */
package bc.modules.features.bl.bettingofficelist

import bc.modules.features.bl.bettingofficelist.model.BettingOfficeDomainModel
import bc.modules.features.bl.bettingofficelist.model.BettingOfficeListDomainModel
import bc.modules.features.bl.bettingofficelist.model.BettingOfficeListExpandableCityDomainModel
import com.arkivanov.mvikotlin.core.store.Store

interface BettingOfficeListStore :
    Store<BettingOfficeListStore.Intent, BettingOfficeListStore.State, BettingOfficeListStore.Label> {

    class State(
        val expandableCities: List<BettingOfficeListExpandableCityDomainModel> = emptyList(),
        val isLoading: Boolean = false,
        val isError: Boolean = false,
        val data: BettingOfficeListDomainModel? = null,
        val expandedCityIds: Set<String> = emptySet(),
        val currentSearchText: String? = null
    ) {
        /**
         * Positional order in the State call must match the constructor.
         */
        fun copy(
            data: BettingOfficeListDomainModel? = this.data,
            expandableCities: List<BettingOfficeListExpandableCityDomainModel> = this.expandableCities,
            isLoading: Boolean = this.isLoading,
            isError: Boolean = this.isError,
            expandedCityIds: Set<String> = this.expandedCityIds,
            currentSearchText: String? = this.currentSearchText
        ): State = State(expandableCities, isLoading, isError, data, expandedCityIds, currentSearchText)

        // currentSearchText is not part of equality
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false
            other as State
            if (data != other.data) return false
            if (expandableCities != other.expandableCities) return false
            if (expandedCityIds != other.expandedCityIds) return false
            if (isLoading != other.isLoading) return false
            return isError == other.isError
        }

        /**
         * Mixes the same five fields as equals, in the same order, with factor 31, so states that
         * compare equal also hash equal; null data starts the sum at 0.
         */
        override fun hashCode(): Int {
            var result = data?.hashCode() ?: 0
            result = 31 * result + expandableCities.hashCode()
            result = 31 * result + expandedCityIds.hashCode()
            result = 31 * result + isLoading.hashCode()
            result = 31 * result + isError.hashCode()
            return result
        }

        /**
         * Like equals, the text leaves out currentSearchText, so two states printed alike may
         * still hold different search text.
         */
        override fun toString(): String =
            "State(data=$data, expandableCities=$expandableCities, expandedCities=$expandedCityIds, " +
                "isLoading=$isLoading, isError=$isError)"
    }

    sealed interface Intent {

        class ExpandClicked(val cityId: String) : Intent

        class OnSearchTextChanged(val searchText: String) : Intent

        /**
         * Only an office id arrives here, while OpenMap needs a full office model and a city name,
         * so emitting it needs a lookup from the id.
         */
        class OnMapIconClicked(val officeId: String) : Intent

        data object OnBackClicked : Intent

        data object RetryLoading : Intent
    }

    sealed interface Label {
        data object NavigateBack : Label

        /**
         * Carries the office together with the name of its city, so the receiver needs no further
         * lookup.
         */
        class OpenMap(
            val cityName: String,
            val officeModel: BettingOfficeDomainModel
        ) : Label
    }
}
