/*
 * Tells the list differ how city rows compare and which partial change to send when only expansion
 * flips. It is exposed as an untyped callback, with isForUIE used to pick out pairs of
 * CityNameItem.
 */
package bc.modules.features.presentation.bettingofficelist.listdelegates

import androidx.recyclerview.widget.DiffUtil
import bc.modules.features.presentation.bettingofficelist.model.BettingOfficeListItem
import com.tortavan.modules.celebrity.utils.DiffUtilCallbackDelegate

internal class CityNameDelegateDiffer: DiffUtil.ItemCallback<BettingOfficeListItem.CityNameItem>(), DiffUtilCallbackDelegate {

    /**
     * The unchecked cast holds at runtime because of erasure, so it must be used only for pairs
     * that isForUIE accepts.
     */
    @Suppress("UNCHECKED_CAST")
    override val diffUtilCallback = this as DiffUtil.ItemCallback<Any>

    override fun isForUIE(oldItem: Any, newItem: Any) =
        oldItem is BettingOfficeListItem.CityNameItem && newItem is BettingOfficeListItem.CityNameItem

    override fun areItemsTheSame(
        oldItem: BettingOfficeListItem.CityNameItem,
        newItem: BettingOfficeListItem.CityNameItem
    ) = oldItem.cityId == newItem.cityId

    /**
     * Only cityId and isExpanded count here. For rows with the same id, a flip of isExpanded is
     * the one difference that reaches getChangePayload.
     */
    override fun areContentsTheSame(
        oldItem: BettingOfficeListItem.CityNameItem,
        newItem: BettingOfficeListItem.CityNameItem
    ) = oldItem.cityId == newItem.cityId && oldItem.isExpanded ==  newItem.isExpanded

    /**
     * Returns a one-element list when isExpanded changed and an empty list otherwise.
     */
    override fun getChangePayload(
        oldItem: BettingOfficeListItem.CityNameItem,
        newItem: BettingOfficeListItem.CityNameItem
    ): Any? =
        buildList {
            if (newItem.isExpanded != oldItem.isExpanded){
                add(BettingOfficeListCityPayload.OnExpandedStateChanged(newState = newItem.isExpanded))
            }
        }

}
