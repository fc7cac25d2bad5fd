/*
 * Diff rules for betting office rows, where one object is both the item callback and the delegate
 * that exposes it, so a list of mixed item kinds can pick it through isForUIE.
 */
package bc.modules.features.presentation.bettingofficelist.listdelegates

import androidx.recyclerview.widget.DiffUtil
import bc.modules.features.presentation.bettingofficelist.model.BettingOfficeListItem
import com.tortavan.modules.celebrity.utils.DiffUtilCallbackDelegate

internal class OfficeItemDelegateDiffer: DiffUtil.ItemCallback<BettingOfficeListItem.OfficeItem>(), DiffUtilCallbackDelegate {

    /**
     * Exposes this very instance, widened to Any, so the delegate and its callback are one object.
     */
    @Suppress("UNCHECKED_CAST")
    override val diffUtilCallback = this as DiffUtil.ItemCallback<Any>

    override fun isForUIE(oldItem: Any, newItem: Any) =
        oldItem is BettingOfficeListItem.OfficeItem && newItem is BettingOfficeListItem.OfficeItem

    /**
     * The same office id means the same row, even when other fields of the office changed.
     */
    override fun areItemsTheSame(
        oldItem: BettingOfficeListItem.OfficeItem,
        newItem: BettingOfficeListItem.OfficeItem
    ) = oldItem.officeId == newItem.officeId

    /**
     * Any difference found by the item's equals rebinds the row.
     */
    override fun areContentsTheSame(
        oldItem: BettingOfficeListItem.OfficeItem,
        newItem: BettingOfficeListItem.OfficeItem
    ) = oldItem == newItem
}
