/*
 * Feeds a RecyclerView by handing view creation, binding, view types and recycling to an
 * AdapterManager, and serves header ids and header views to a sticky-headers decoration. In sticky
 * mode, replaceAll strips StickDelegate markers out of the list and records in headerPositions
 * which header each remaining position falls under. getHeaderId and onBindHeaderViewHolder only
 * read that map.
 */
package com.norlenor.android.norlenor.base.adapters

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norlenor.android.norlenor.databinding.ItemTimeBinding
import com.norlenor.android.norlenor.ui.adapterDelegates.Holder
import com.tortavan.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter

open class DelegationAdapter<T> :
        BaseAdapter<T, RecyclerView.ViewHolder>,
        StickyRecyclerHeadersAdapter<RecyclerView.ViewHolder> {
    protected var isSticky: Boolean = false
    // When set, replaceAll appends one empty item, shown by a catch-all delegate such as EmptyDelegate.
    protected var isNeedInsertEmptyItem: Boolean = false
    @JvmField
    val manager: AdapterManager<T> = AdapterManager()
    /**
     * Maps a position in the filtered list to a pair of header id and marker, where the id is the
     * number of markers seen before that header. Example: [H a, x, y, H b, z] gives x=0 and y=1 ->
     * (0,a), z=2 -> (1,b), plus a trailing key 3 -> (1,b).
     */
    protected var headerPositions: HashMap<Int, Pair<Int, StickDelegate>> = HashMap()

    // Some screens reach the manager through this call.
    fun getManager(): AdapterManager<T> = manager

    constructor() : super() {
        isSticky = false
    }

    constructor(isSticky: Boolean) : super() {
        this.isSticky = isSticky
    }

    constructor(isSticky: Boolean = false, isNeedInsertEmptyItem: Boolean) : super() {
        this.isSticky = isSticky
        this.isNeedInsertEmptyItem = isNeedInsertEmptyItem
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return manager.onCreateViewHolder(parent, viewType)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (position < itemCount)
            manager.onBindViewHolder(items, position, holder)
    }

    /**
     * Empty payloads mean a full rebind. Otherwise a partial bind gets the payloads and the item,
     * but only if the position lies inside the list.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty())
            manager.onBindViewHolder(items, position, holder)
        else
            if (position < itemCount)
                manager.onBindViewHolder(holder, position, payloads, items.getOrNull(position))
    }

    override fun getItemViewType(position: Int): Int {
        return manager.getItemViewType(items, position)
    }

    /**
     * Returns -1 for any position with no entry, which is every position unless replaceAll has
     * filled the map in sticky mode.
     */
    override fun getHeaderId(position: Int): Long {
        return if (headerPositions[position] != null)
            (headerPositions[position] ?: error("")).first.toLong() else -1
    }

    override fun onCreateHeaderViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val viewHolder = ItemTimeBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
        )
        return Holder(viewHolder)
    }

    /**
     * A position with no entry shows a fixed placeholder text, and holders that are not Holder
     * stay unbound.
     */
    override fun onBindHeaderViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is Holder)
            holder.tvTime.text = if (headerPositions[position] != null)
                (headerPositions[position] ?: error("")).second.stickId
            else "!!!!странно!!!!"
    }

    override fun replaceAll(items: List<T>) {
        if (isSticky) {
            val res = mutableListOf<T>()
            headerPositions = hashMapOf()
            // Counts the markers seen so far; it gives the next header id and the offset from an
            // index in items to the matching index in res.
            var headers = 0
            // key of the most recently registered header
            var headerKey = 0
            for (i in items.indices step 1) {
                if (items[i] is StickDelegate) {
                    // A marker with the current group's stickId continues that group: headerKey
                    // stays put, so both runs share one header id.
                    if (headerPositions[headerKey] != null) {
                        if (TextUtils.equals((headerPositions[headerKey] ?: error("")).second.stickId,
                                        (items[i] as StickDelegate).stickId
                                )
                        )
                            headerPositions[res.size] = (headerPositions[headerKey]?: error(""))
                        else {
                            // i - headers equals res.size, which is the index the next regular
                            // item will get.
                            headerKey = i - headers
                            headerPositions[headerKey] = headers to items[i] as StickDelegate
                        }
                    } else {
                        headerKey = i - headers
                        headerPositions[headerKey] = headers to items[i] as StickDelegate
                    }
                    headers++
                } else {
                    res.add(items[i])
                    // Pre-fills the next index, so the following item inherits this header unless
                    // a new marker overwrites the entry.
                    headerPositions[headerKey]?.let {
                        headerPositions[res.size] = it
                    }
                }
            }
            // Added after the loop, so it lands on the trailing entry and shows under the last
            // group's header.
            if (isNeedInsertEmptyItem) res.add(Any() as T)
            super.replaceAll(res)
        } else {
            super.replaceAll(if (isNeedInsertEmptyItem) items + (Any() as T) else items)
        }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        manager.onViewRecycled(holder)
        super.onViewRecycled(holder)
    }
}
