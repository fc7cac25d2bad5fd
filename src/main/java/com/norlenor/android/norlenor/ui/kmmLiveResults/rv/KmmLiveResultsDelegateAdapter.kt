/*
 * RecyclerView adapter that keeps the inherited items list and an AsyncListDiffer in step. Each
 * replace or clear writes items at once and gives the same list to the differ. The differ computes
 * the diff in the background and then sends the updates to this adapter. Count, item lookup, view
 * types and binding all read the differ's currentList, and the delegate manager chooses the
 * delegate for each position.
 */
package com.norlenor.android.norlenor.ui.kmmLiveResults.rv

import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.norlenor.android.norlenor.base.adapters.DelegationAdapter
import javax.inject.Inject

@Deprecated("Переехали на новую реализацию AdapterDelegates https://github.com/sockeqwe/AdapterDelegates")
class KmmLiveResultsDelegateAdapter @Inject constructor(
    diffUtilItemCallback: DiffUtil.ItemCallback<Any>
) : DelegationAdapter<Any>(true) {

    var rvBets: RecyclerView? = null

    private val asyncListDiffer =
        AsyncListDiffer<Any>(this, diffUtilItemCallback)

    /**
     * The count, items and view types all come from
     * asyncListDiffer.currentList, which changes only once the diff is applied. Until then `items`
     * can be ahead of what is shown.
     */
    override fun replaceAll(items: List<Any>) {
        this.items.clear()
        this.items.addAll(items)
        asyncListDiffer.submitList(items)
    }

    /**
     * Works like replaceAll above, but the differ runs callback only after it has committed the
     * new list as currentList.
     */
    fun replaceAll(items: List<Any?>,callback:()->Unit) {
        this.items.clear()
        this.items.addAll(items as List<Any>)
        asyncListDiffer.submitList(items,callback)
    }

    override fun clear() {
        items.clear()
        // Submitting null empties the differ's currentList, so getItemCount returns 0 once the
        // update is applied.
        asyncListDiffer.submitList(null)
    }

    override fun getItemCount(): Int {
        return asyncListDiffer.currentList.size
    }

    override fun getItem(position: Int): Any {
        return asyncListDiffer.currentList[position]
    }

    override fun getItemViewType(position: Int): Int {
        return manager.getItemViewType(asyncListDiffer.currentList, position)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Binds only positions that exist in the current list.
        if (position < itemCount) {
            manager.onBindViewHolder(asyncListDiffer.currentList, position, holder)
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // An empty payload list means a full rebind. Otherwise the partial bind gets the payloads
        // and the item at that position, looked up with getOrNull.
        if (payloads.isEmpty()) {
            manager.onBindViewHolder(asyncListDiffer.currentList, position, holder)
        } else if (position < itemCount) {
            manager.onBindViewHolder(
                holder, position, payloads,
                asyncListDiffer.currentList.getOrNull(position)
            )
        }
    }

}
