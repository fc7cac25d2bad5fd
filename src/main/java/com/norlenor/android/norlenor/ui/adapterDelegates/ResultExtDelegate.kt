/*
 * Renders one name/value line of an event result for each ResultEventExt item. A delimiter is
 * drawn below the line only when the next list element is also a ResultEventExt, so the divider
 * depends on list order and not on the item alone.
 */
package com.norlenor.android.norlenor.ui.adapterDelegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.norlenor.android.norlenor.base.adapters.AbstractAdapterDelegate
import com.norlenor.android.norlenor.databinding.ItemResultEventDelegateBinding
import com.norlenor.android.norlenor.network.response.ResultEventExt

class ResultExtDelegate :
    AbstractAdapterDelegate<Any, Any, ResultExtDelegateHolder>() {


   override fun isForViewType(item: Any, items: List<Any>, position: Int): Boolean {
        if (item is ResultEventExt) {
            return true
        }
        return false
    }

    //Тут создаем разметку для элемента
    override fun onCreateViewHolder(parent: ViewGroup): ResultExtDelegateHolder {
        val binding = ItemResultEventDelegateBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return ResultExtDelegateHolder(binding)
    }

    //Тут заполняем разметку для элемента данными
    override fun onBindViewHolder(
        holder: ResultExtDelegateHolder,
        item: Any,
        items: List<Any>,
        position: Int
   ) {
        val data = item as ResultEventExt

        if (data.name_ext.toString() != null) {
            // value_ext goes into the view called name, and name_ext goes into textViewName; a
            // null in either one shows as an empty string.
            holder.name.text = data.value_ext ?: ""
            holder.textViewName.text = data.name_ext ?: ""
        }

        // The neighbour is found through indexOf, which returns the first element equal to item.
        // For example, with [ext A, ext B, header], A sees B next and shows the delimiter, B sees
        // the header and hides it, and the last element always hides it.
        val currentIndex = items.indexOf(item)

        if (items.size > currentIndex + 1) {
            if (items[currentIndex + 1] is ResultEventExt) {
                holder.delimiterView.visibility = View.VISIBLE
            } else {
                holder.delimiterView.visibility = View.GONE
            }
        } else {
            holder.delimiterView.visibility = View.GONE
        }

   }
}
