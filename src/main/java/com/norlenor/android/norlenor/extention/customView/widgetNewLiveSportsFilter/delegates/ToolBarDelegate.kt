/*
 * Adapter delegate for rows holding a WidgetNewLiveToolBarDelegateDataEntity in a list of mixed
 * items. A full bind hands the entity to ToolBarDelegateHolder.bind, which sets the title, checked
 * style, click handler and resize callback. The payload overload only updates the checked style
 * from a Bundle, so a change in checked state can restyle a row without rebinding the rest of it.
 * Both the listener and the shared SizeChangerListener are passed on to every holder this delegate
 * creates.
 */
package com.norlenor.android.norlenor.extention.customView.widgetNewLiveSportsFilter.delegates

import android.os.Bundle
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.adapters.AbstractAdapterDelegate
import com.norlenor.android.norlenor.base.utils.toBoolean
import com.norlenor.android.norlenor.extention.customView.widgetNewLiveSportsFilter.SizeChangerListener
import com.norlenor.android.norlenor.extention.customView.widgetNewLiveSportsFilter.entity.WidgetNewLiveToolBarDelegateDataEntity
import android.view.LayoutInflater

class ToolBarDelegate constructor(
    private val toolBarDelegateListener: IToolBarDelegateListener,
    private val sizeChangerListener: SizeChangerListener
) : AbstractAdapterDelegate<Any, Any, ToolBarDelegateHolder>() {

    override fun isForViewType(item: Any, items: List<Any>, position: Int): Boolean =
        item is WidgetNewLiveToolBarDelegateDataEntity

    override fun onCreateViewHolder(parent: ViewGroup): ToolBarDelegateHolder {
        return ToolBarDelegateHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_new_live_toolbar_delegate, parent, false
            ),
            toolBarDelegateListener,
            sizeChangerListener
        )
    }

    override fun onBindViewHolder(
        holder: ToolBarDelegateHolder,
        item: Any,
        items: List<Any>,
        position: Int
    ) {
        item as WidgetNewLiveToolBarDelegateDataEntity

        holder.bind(item, position)

    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>,
        item: Any
    ) {

        // With no payload this overload returns without changing the holder.
        if (payloads.isEmpty()) return

        // Only the first payload is read, and anything other than a Bundle is ignored.
        val bundle = payloads.getOrNull(0) as? Bundle

        if (bundle != null && holder is ToolBarDelegateHolder && item is WidgetNewLiveToolBarDelegateDataEntity) {

            // -1 is the default for a missing key and marks that the payload carries no checked
            // change.
            val bundleInt =
                bundle.getInt(
                    "NEW_LIVE_EVENT_IS_CHECKED_CHANGE_TAG", -1
                )

            val sportId = item.sportId?.toInt()

            if (bundleInt != -1) {
                // The row's own sport id is passed so the icon matches the row, while the checked
                // flag comes from the payload.
                holder.setItemChecked(bundleInt.toBoolean(), sportId)
            }
        }

    }

}
