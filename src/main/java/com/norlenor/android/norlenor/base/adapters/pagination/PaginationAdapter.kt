/*
 * Pages arrive in a loop. The detector calls loadMore while scrolling; loadMore marks a load as
 * running and passes the loader the number of real items; the caller's addAll or replaceAll then
 * ends the load and rebuilds the list. isLoading keeps a second request from starting before the
 * page arrives, and hasMore stops requests after an empty page. Progress is stored in items
 * through an unchecked cast, so it counts in itemCount and is filtered out by equality before any
 * list is rebuilt.
 */
package com.norlenor.android.norlenor.base.adapters.pagination

import androidx.recyclerview.widget.RecyclerView
import com.norlenor.android.norlenor.base.adapters.AdapterDelegate
import com.norlenor.android.norlenor.base.adapters.DelegationAdapter

/**
 * A DelegationAdapter that loads its list page by page. While more may come, a Progress row
 * follows the items; the loader is asked for the next page when the list nears its end. A page
 * added with no items ends the list.
 */
class PaginationAdapter<T>(
    private val loader: Loader,
    loadFrom: String = LOAD_FROM_END,
    itemThreshold: Int = DEFAULT_ITEM_THRESHOLD,
) : DelegationAdapter<T>() {

    interface Loader {
        /**
         * offset is the number of items already in the list.
         */
        fun onLoadMore(offset: Int)
    }

    /**
     * The row that shows loading, or the error with its retry button.
     */
    object Progress

    var progressText: String? = null

    private var retryCallback: (() -> Unit)? = null
    private var isLoading = false
    private var hasMore = true

    /**
     * Any loadFrom other than LOAD_FROM_END picks NestedLoadDetector.
     */
    private val loadDetector =
        if (loadFrom == LOAD_FROM_END) LoadFromEndDetector(itemThreshold) else NestedLoadDetector(itemThreshold)

    /**
     * The lambda reads retryCallback when the button is pressed, so a callback set after
     * construction is the one run.
     */
    private val progressDelegate = FiveBounceProgressBarAdapter<T>(retryCallback = { retryCallback?.invoke() })

    /**
     * True while the detector asks for no pages.
     */
    val loadDetectorState: Boolean
        get() = loadDetector.isLocked

    init {
        manager.addDelegate(progressDelegate)
    }

    fun setLoadDetectorState(isLock: Boolean) {
        loadDetector.isLocked = isLock
    }

    fun setRetryCallback(callback: () -> Unit) {
        retryCallback = callback
    }

    /**
     * Shows the error with its retry button in the Progress row, or the loading again. No page is
     * asked for while the error shows.
     */
    fun showErrorOrLoadingBlock(isNeedToShowError: Boolean) {
        progressDelegate.showErrorOrLoadingBlock(isNeedToShowError)
        // Showing the error sets isLoading so loadMore stays idle; passing false clears it and
        // lets the next scroll ask again.
        isLoading = isNeedToShowError
        val progressPosition = items.indexOfFirst { it == Progress }
        // Only the Progress row is redrawn; when the list has no Progress row, nothing is
        // notified.
        if (progressPosition >= 0) notifyItemChanged(progressPosition)
    }

    /**
     * Puts the Progress row's delegate and then the given empty-list delegate last, so the item
     * delegates are asked first (and a cleared manager gets its Progress delegate back).
     */
    fun reorderEmptyAndProgressBarDelegates(emptyDelegate: AdapterDelegate<T>) {
        manager.removeDelegate(progressDelegate)
        manager.removeDelegate(emptyDelegate)
        manager.addDelegate(progressDelegate)
        manager.addDelegate(emptyDelegate)
    }

    fun loadMore() {
        // An empty list asks for nothing, so the first page has to come through replaceAll or
        // addAll.
        if (isLoading || !hasMore || items.isEmpty()) return
        isLoading = true
        // The offset leaves out the Progress row: 20 items plus Progress give 20.
        loader.onLoadMore(items.count { it != Progress })
    }

    override fun replaceAll(items: List<T>) {
        isLoading = false
        // An empty list sets hasMore to false, so no Progress row shows and no page is asked for
        // until a non-empty list or clear resets it.
        hasMore = items.isNotEmpty()
        // Leaves error mode so a new Progress row shows loading.
        progressDelegate.showErrorOrLoadingBlock(false)
        super.replaceAll(withProgress(items))
    }

    override fun addAll(items: List<T>) {
        isLoading = false
        hasMore = items.isNotEmpty()
        // The page goes after the current items without their Progress row, and the whole list is
        // replaced, which moves Progress back to the end.
        val pageItems = this.items.filter { it != Progress } + items
        super.replaceAll(withProgress(pageItems))
    }

    override fun clear() {
        isLoading = false
        // hasMore goes back to true so the next list can page again.
        hasMore = true
        super.clear()
    }

    /**
     * Progress is appended only while hasMore is true and the list has items. For example, 20
     * items plus a page of 10 give 30 and Progress, while an empty page leaves the 20 without it.
     */
    @Suppress("UNCHECKED_CAST")
    private fun withProgress(items: List<T>): List<T> =
        if (hasMore && items.isNotEmpty()) items.filter { it != Progress } + (Progress as T) else items.filter { it != Progress }

    @Suppress("UNCHECKED_CAST")
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // The unchecked cast lets the detector hold any PaginationAdapter; it calls only itemCount
        // and loadMore on it.
        loadDetector.onAttachedToRecyclerView(recyclerView, this as PaginationAdapter<Any>)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        loadDetector.onDetachedFromRecyclerView(recyclerView)
        super.onDetachedFromRecyclerView(recyclerView)
    }

    companion object {
        const val LOAD_FROM_END = "end"
        const val DEFAULT_ITEM_THRESHOLD = 2
    }
}
