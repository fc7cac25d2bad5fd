/*
 * Adapter delegate that renders the closing row of the new live list. It claims
 * NewLiveLastItemEntity items and inflates the row binding into NewLiveLastItemDelegateHolder. On
 * bind it sizes the row and picks its texts and button action. The listener supplies the height
 * and handles both actions, so the delegate keeps no state beyond it.
 */
package com.norlenor.android.norlenor.ui.newLive.delegate

import android.view.LayoutInflater
import android.view.ViewGroup

import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.adapters.AbstractAdapterDelegate
import com.norlenor.android.norlenor.databinding.ItemNewLiveLastItemBinding
import com.norlenor.android.norlenor.ui.newLive.entity.NewLiveLastItemEntity

class NewLiveLastItemDelegate(
    private val newLiveLastItemDelegateListener: INewLiveLastItemDelegateListener
) : AbstractAdapterDelegate<Any, Any, NewLiveLastItemDelegateHolder>() {

    val layout = R.layout.item_new_live_last_item

    override fun isForViewType(item: Any, items: List<Any>, position: Int): Boolean {
        return item is NewLiveLastItemEntity
    }

    override fun onCreateViewHolder(parent: ViewGroup): NewLiveLastItemDelegateHolder {
        return NewLiveLastItemDelegateHolder(
            ItemNewLiveLastItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(
        holder: NewLiveLastItemDelegateHolder,
        item: Any,
        items: List<Any>,
        position: Int
    ) {
        // Relies on isForViewType having matched; any other item type here throws
        // ClassCastException.
        val entity = item as NewLiveLastItemEntity

        val context = holder.view.context
        val layoutParams = holder.view.layoutParams
        // The height is asked from the listener on every bind, so a changed value applies when
        // rows rebind; with no layout params the height is left unset.
        layoutParams?.height =
            newLiveLastItemDelegateListener.getCorrectViewHeight()
        holder.view.layoutParams = layoutParams

        // When isLast is set, the row shows the end-of-live texts and its button leads to the
        // line; otherwise it shows the end-of-sport texts and its button shows all events. The
        // click listener is reset on every bind, so a recycled row never keeps its old action.
        if (entity.isLast) {
            holder.tvTitle.text = context.getString(R.string.new_live_last_item_last_live_item_text)
            holder.tvBtn.text =
                context.getString(R.string.new_live_last_item_last_live_item_btn_text)
            holder.tvBtn.setOnClickListener {
                newLiveLastItemDelegateListener.navigateToLine()
            }
        } else {
            holder.tvTitle.text = context.getString(R.string.new_live_last_sport_item_text)
            holder.tvBtn.text = context.getString(R.string.new_live_last_sport_item_btn_text)
            holder.tvBtn.setOnClickListener {
                newLiveLastItemDelegateListener.showAllEvents()
            }
        }
    }

}
