/*
 * Callbacks a betslip item view raises to its host: clicks, text edits, deletion, favourite-bet
 * choice and the VIP toggle. Only onInputClick and onOutcomeClick must be implemented; the others
 * default to doing nothing.
 */
package redesign.betslip.adapters

import redesign.betslip.entity.BetslipEventItem
import redesign.betslip.entity.FavouriteBetEntity

interface IBetslipItemOuterView {

    fun onItemClick(item: BetslipEventItem, position: Int) {}
    fun onInputDropdownClick(item: BetslipEventItem, position: Int) {}
    fun onInputClick(item: BetslipEventItem)
    fun onOutcomeClick(eventId: Long, posId: Int)
    fun onTextChanged(item: BetslipEventItem, text: String, position: Int) {}
    fun onDeleteItemClick(item: BetslipEventItem, position: Int) {}
    fun onFavouriteBetSelected(
        item: BetslipEventItem, favouriteBetEntity: FavouriteBetEntity
    ) {}

    fun onVipChecked(item: BetslipEventItem, isChecked: Boolean) {}

    fun syncVipChecked(item: BetslipEventItem, isChecked: Boolean) {}

}
