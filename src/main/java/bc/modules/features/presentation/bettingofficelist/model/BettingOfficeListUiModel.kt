/*
 * Bundles list rows with loading and error flags; items default to an empty list.
 */
package bc.modules.features.presentation.bettingofficelist.model

class BettingOfficeListUiModel(
    val items: List<BettingOfficeListItem> = emptyList(),
    val isLoading: Boolean,
    val isError: Boolean,
)
