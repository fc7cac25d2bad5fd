/*
 * Shows a name row with up to two flag images for unhidden FullRowBetDataClass items in an event
 * list. The adapter picks this delegate through isForViewType, onCreateViewHolder inflates the row
 * into a RowInEventDelegateHolder, and either the full bind or the payload bind fills it with the
 * same steps. Both read the current search text from searchTextDelivery at bind time to highlight
 * the name.
 */
package com.norlenor.android.norlenor.ui.adapterDelegates

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.annotation.UiThread
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.norlenor.android.norlenor.base.adapters.AbstractAdapterDelegate
import com.norlenor.android.norlenor.base.utils.FlagsSetterUtil
import com.norlenor.android.norlenor.base.utils.TextFormatUtils
import com.norlenor.android.norlenor.dataClasses.FullRowBetDataClass
import com.norlenor.android.norlenor.databinding.ItemRowBetTitleBinding
import com.norlenor.android.norlenor.ui.search.SearchTextDelivery

import java.util.Locale

/** Строка с названием и флагами команд в списке события */
class RowInEventDelegate(
    val searchTextDelivery: SearchTextDelivery
) :
    AbstractAdapterDelegate<Any, Any, RowInEventDelegateHolder>() {
    /**
     * Items with isHide set are not claimed here, so this delegate gives them no row.
     */
    override fun isForViewType(item: Any, items: List<Any>, position: Int) =
        item is FullRowBetDataClass&&!item.isHide

    @UiThread
    override fun onCreateViewHolder(parent: ViewGroup): RowInEventDelegateHolder {
        // attachToParent is false because RecyclerView attaches the inflated view itself.
        return RowInEventDelegateHolder(
            ItemRowBetTitleBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    @UiThread
    override fun onBindViewHolder(holder: RowInEventDelegateHolder, item: Any, items: List<Any>, position: Int) {
        with(item as FullRowBetDataClass) {
            // The plain text is set first, so the highlight call's text is what tvName keeps.
            holder.tvName.text = name
            TextFormatUtils.highlightSearchText(holder.tvName, name ?: "", searchTextDelivery.serchText)
            // Each flag is shown or hidden on every bind because holders are recycled; without the
            // else branch a reused row could keep the previous item's flag.
            if (isoFValue != null) {
                holder.ivFirstTeamFlag.isVisible = true
                // The ISO value is lowercased with the default locale before the flag lookup, so
                // "DE" is passed on as "de".
                FlagsSetterUtil.setFlagToView(holder.ivFirstTeamFlag, isoFValue?.lowercase(Locale.getDefault()) ?: "")
            } else {
                holder.ivFirstTeamFlag.isVisible = false
            }
            if (isoSValue != null) {
                holder.ivSecondTeamFlag.isVisible = true
                FlagsSetterUtil.setFlagToView(holder.ivSecondTeamFlag, isoSValue?.lowercase(Locale.getDefault()) ?: "")
            } else {
                holder.ivSecondTeamFlag.isVisible = false
            }
        }
    }

    @UiThread
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>,
        item: Any,
    ) {
        // With no payloads this method leaves the holder untouched.
        if(payloads.isEmpty()) return
        // A safe cast: an item of another type skips the rebind below instead of throwing.
        val newItem = item as? FullRowBetDataClass
        val holderDelegate = holder as RowInEventDelegateHolder
        // Only the first payload is read, and it must be a Bundle; any other type throws
        // ClassCastException.
        val diff = payloads[0] as Bundle
        // A Bundle without this key leaves the row as it was; with it, the row is rebound exactly
        // as in the full bind.
        if (diff.containsKey("LIVE_FULL_EVENT_ROW_DATA_IS_DIFF_TAG")) {
            with(newItem) {
                if (this != null) {
                    holderDelegate.tvName.text = name
                    TextFormatUtils.highlightSearchText(holderDelegate.tvName, name ?: "", searchTextDelivery.serchText)
                    if (isoFValue != null) {
                        holderDelegate.ivFirstTeamFlag.isVisible = true
                        FlagsSetterUtil.setFlagToView(holderDelegate.ivFirstTeamFlag, isoFValue?.lowercase(Locale.getDefault()) ?: "")
                    } else {
                        holderDelegate.ivFirstTeamFlag.isVisible = false
                    }
                    if (isoSValue != null) {
                        holderDelegate.ivSecondTeamFlag.isVisible = true
                        FlagsSetterUtil.setFlagToView(holderDelegate.ivSecondTeamFlag, isoSValue?.lowercase(Locale.getDefault()) ?: "")
                    } else {
                        holderDelegate.ivSecondTeamFlag.isVisible = false
                    }
                }
            }
        }
    }
}
