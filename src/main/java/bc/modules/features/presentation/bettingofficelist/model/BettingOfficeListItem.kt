/*
 * Models the rows of one list as a closed set of two kinds: city headers that carry an expanded
 * flag, and office entries.
 */
package bc.modules.features.presentation.bettingofficelist.model

sealed interface BettingOfficeListItem {
    data class CityNameItem(
        val cityId: String,
        val cityName: String,
        val isExpanded: Boolean
    ) : BettingOfficeListItem

    data class OfficeItem(
        val officeId: String,
        val address: String,
        val workTime: String,
        val isLastItem: Boolean
    ) : BettingOfficeListItem
}
