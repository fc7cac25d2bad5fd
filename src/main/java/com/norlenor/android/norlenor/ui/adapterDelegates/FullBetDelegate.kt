/*
 * Binds the collapsible header row of a group of bet rows in a RecyclerView driven by the
 * project's delegation adapter. A full bind, or the payload bind when a Bundle carries the
 * head-data diff key, draws the name with the search text highlighted, the favourite checkbox and
 * an optional stage or score line, then initRotate wires the header click. A click rotates the
 * arrow and, in the doAfterRotate block, flips the hidden state kept in the shared isHideItems
 * map. The flip is applied either directly to the adapter's child items with a range notification,
 * or through hideItemsCallback when one is given. The favourite checkbox edits
 * LoginController.favouriteTemplatesWithSports per sport id.
 */
package com.norlenor.android.norlenor.ui.adapterDelegates

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.recyclerview.widget.RecyclerView
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.adapters.AbstractAdapterDelegate
import com.norlenor.android.norlenor.base.adapters.DelegationAdapter
import com.norlenor.android.norlenor.base.utils.RateUtils
import com.norlenor.android.norlenor.base.utils.TextFormatUtils
import com.norlenor.android.norlenor.dataClasses.FullBetDataClass
import com.norlenor.android.norlenor.dataClasses.FullRowBetDataClass
import com.norlenor.android.norlenor.dataClasses.ResultBetMapInExt
import com.norlenor.android.norlenor.databinding.ItemFulBetBinding
import com.norlenor.android.norlenor.singletones.LoginController
import com.norlenor.android.norlenor.ui.search.SearchTextDelivery

/**
 * isHideItems maps a template id to its hidden state and outlives single bindings, so a recycled
 * holder redraws from it before falling back to item.isHide; every toggle writes to it.
 * hideItemsCallback selects the toggle mode, and a null getSportIdCallback or a null sport id
 * turns the favourite syncing off.
 */
open class FullBetDelegate(
    protected val isHideItems: HashMap<String, Boolean>,
    protected val adapter: DelegationAdapter<Any>,
    protected val clickCallback: () -> Unit,
    protected val searchTextDelivery: SearchTextDelivery,
    protected val hideItemsCallback: ((templateId: String, isHide: Boolean) -> Unit)? = null,
    protected val getSportIdCallback: (() -> Long?)? = null,
    protected val refreshFilterFavourites: (() -> Unit)? = null,
) : AbstractAdapterDelegate<Any, Any, FullBetDelegateHolder>() {

    companion object {
        /**
         * A header whose templateId is in this list may show the current stage line, one in
         * pointTemplatesIDsArray the current score line, and one in neither list hides the extra
         * line.
         */
        val gameTemplatesIDsArray = arrayListOf("186", "417", "1433", "976", "1434", "1435")
        val pointTemplatesIDsArray = arrayListOf("720", "721", "882", "987")
    }

    override fun isForViewType(
        item: Any,
        items: List<Any>,
        position: Int
    ): Boolean {
        // FullRowBetDataClass items are rejected even when they also pass the FullBetDataClass
        // check, so only the header items are claimed here.
        return item is FullBetDataClass && item !is FullRowBetDataClass
    }

    override fun onCreateViewHolder(parent: ViewGroup): FullBetDelegateHolder {
        val itemFullBetDelegateBinding = ItemFulBetBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return FullBetDelegateHolder(itemFullBetDelegateBinding)
    }

    open fun initRotate(
        holder: FullBetDelegateHolder,
        item: FullBetDataClass,
        templateId: String?
    ) {
        // The hidden state comes from isHideItems first and from item.isHide only when the map has
        // no entry. Hidden starts the arrow at 0 degrees, shown at 180. The value is captured by
        // the click listener and replaced by what rotateArrowWithDoAfter returns, so each click
        // continues from the last angle until the holder is bound again.
        var currentDegree = if (isHideItems.get(templateId) ?: item.isHide) {
            holder.view.setBackgroundResource(R.drawable.full_bet_delegate_background)
            holder.ivExtra.setImageResource(R.drawable.ic_expanded_bet_more)
            0f
        } else {
            holder.view.setBackgroundResource(R.drawable.top_full_bet_delegate)
            holder.ivExtra.setImageResource(R.drawable.ic_expanded_bet_less)
            180f
        }
        holder.view.setOnClickListener {
            currentDegree = RateUtils.rotateArrowWithDoAfter(
                rotateView = holder.ivExtra,
                currentDegree = currentDegree,
                doAfterRotate = {
                    if (hideItemsCallback == null) {
                        // The range covers the positions right after the header, so the matching
                        // ResultBetMapInExt and FullRowBetDataClass children must sit there
                        // contiguously. Example: a header at index 3 with four matching children
                        // gives positions 4 to 7 and notifyItemRangeChanged(4, 4). A header
                        // missing from the list gives indexOf -1, so the range starts at 0.
                        val startPosition = adapter.adapterItems.indexOf(item) + 1
                        //расчёт изменений
                        val changedCount = adapter.adapterItems.count {
                            (it is ResultBetMapInExt && (it.parentTemplateId == item.templateId)) ||
                                (it is FullRowBetDataClass && (it.templateId == item.templateId))
                        }
                        //установка поведения для хэдера
                        if (isHideItems.get(templateId) ?: item.isHide) {
                            holder.view.setBackgroundResource(R.drawable.top_full_bet_delegate)
                        } else {
                            holder.view.setBackgroundResource(R.drawable.full_bet_delegate_background)
                        }
                        // The flipped state goes to item.isHide and to the shared map; the cast
                        // lets a null templateId be stored as a key.
                        item.isHide = !(isHideItems.get(templateId) ?: item.isHide)
                        (isHideItems as MutableMap<String?, Boolean>)[templateId] = item.isHide
                        //установка поведения для контента
                        item.bets?.forEach {
                            it.isHide = item.isHide
                        }
                        // getOrNull skips positions past the end of the list, so a count larger
                        // than what follows the header does not throw.
                        for (index in startPosition until (startPosition + changedCount)) {
                            adapter.adapterItems.getOrNull(index)?.let { adapterItem ->
                                if (adapterItem is ResultBetMapInExt) {
                                    adapterItem.isHide = item.isHide
                                } else if (adapterItem is FullBetDataClass) {
                                    adapterItem.isHide = item.isHide
                                }
                            }
                        }
                        adapter.notifyItemRangeChanged(startPosition, changedCount)
                    } else {
                        // With a callback, only the state is flipped, recorded and shown in the
                        // background; updating the rows is left to hideItemsCallback. A null
                        // templateId leaves the state unchanged and only the arrow turns.
                        templateId?.let { it ->
                            val isHide = !(isHideItems.get(it) ?: item.isHide)
                            isHideItems.put(it, isHide)
                            if (isHide)
                                holder.view.setBackgroundResource(R.drawable.full_bet_delegate_background)
                            else
                                holder.view.setBackgroundResource(R.drawable.top_full_bet_delegate)
                            hideItemsCallback.invoke(it, isHide)
                        }
                    }
                }
            )
            // Called after rotateArrowWithDoAfter returns, in both toggle modes.
            clickCallback()
        }
    }

    override fun onBindViewHolder(
        holder: FullBetDelegateHolder,
        item: Any,
        items: List<Any>,
        position: Int
    ) {
        item as FullBetDataClass
        // The view is tagged with the template id of the header it shows.
        holder.view.tag = item.templateId
        TextFormatUtils.highlightSearchText(holder.tvName, item.name ?: "", searchTextDelivery.serchText)
        initRotate(holder, item, item.templateId)
        // The checkbox is synced only when a sport id is available; otherwise its checked state is
        // not touched.
        getSportIdCallback?.invoke()?.let { sportId ->
            val favouriteTemplates =
                LoginController.favouriteTemplatesWithSports?.get(sportId.toString())
            holder.cbAddToFavouriteTemplates?.isChecked =
                favouriteTemplates?.contains(item.templateId) ?: false
        }
        holder.cbAddToFavouriteTemplates?.setOnClickListener {
            // CompoundButton toggles its state before the click listener runs, so isChecked is
            // already the new value.
            if (it is AppCompatCheckBox) {
                getSportIdCallback?.invoke()?.let { sportId ->
                    if (it.isChecked) {
                        // No favourites at all yet: a new map is created holding a one-element set
                        // for this sport.
                        if (LoginController.favouriteTemplatesWithSports == null) {
                            LoginController.favouriteTemplatesWithSports = hashMapOf()
                            val favouriteTemplatesWithSports = LoginController.favouriteTemplatesWithSports
                            favouriteTemplatesWithSports?.let {
                                it[sportId.toString()] = linkedSetOf<String>().apply {
                                    item.templateId?.let {
                                        add(it)
                                    }
                                }
                            }
                            LoginController.favouriteTemplatesWithSports = favouriteTemplatesWithSports
                        } else {
                            val favouriteTemplatesWithSports = LoginController.favouriteTemplatesWithSports
                            var favouriteTemplates =
                                favouriteTemplatesWithSports?.get(sportId.toString())
                            // A sport without a set gets a new LinkedHashSet, which keeps
                            // insertion order; adding an id already present leaves an existing set
                            // unchanged.
                            if (favouriteTemplates == null) {
                                favouriteTemplatesWithSports?.let {
                                    it[sportId.toString()] = linkedSetOf<String>().apply {
                                        item.templateId?.let {
                                            add(it)
                                        }
                                    }
                                }
                            } else {
                                item.templateId?.let {
                                    favouriteTemplates?.add(it)
                                }
                                favouriteTemplatesWithSports?.let {
                                    it[sportId.toString()] = favouriteTemplates
                                }
                            }
                            LoginController.favouriteTemplatesWithSports = favouriteTemplatesWithSports
                        }
                    } else {
                        // Unchecking removes the id only when both the map and the sport's set
                        // exist; an emptied set stays in the map. The map is assigned back to
                        // LoginController in every branch.
                        val favouriteTemplatesWithSports = LoginController.favouriteTemplatesWithSports
                        var favouriteTemplates =
                            favouriteTemplatesWithSports?.get(sportId.toString())
                        item.templateId?.let {
                            favouriteTemplates?.remove(it)
                        }
                        favouriteTemplates?.let {
                            favouriteTemplatesWithSports?.let {
                                it[sportId.toString()] = favouriteTemplates
                            }
                        }
                        LoginController.favouriteTemplatesWithSports = favouriteTemplatesWithSports
                    }
                }
                // Called on every checkbox click, even when no sport id was available and nothing
                // changed.
                refreshFilterFavourites?.invoke()
            }
        }
        // Every branch sets the visibility, so a recycled holder never keeps the previous header's
        // extra line. The line shows only when the show flag equals 1 and the value is non-null.
        if (gameTemplatesIDsArray.contains(item.templateId)) {
            if (item.sh_stg == 1 && item.curStage != null) {
                holder.tvAdditionalInfo?.visibility = View.VISIBLE
                holder.tvAdditionalInfo?.text = holder.tvAdditionalInfo?.context?.getString(
                    R.string.full_live_event_current_game,
                    item.curStage ?: ""
                )
            } else {
                holder.tvAdditionalInfo?.visibility = View.GONE
            }
        } else if (pointTemplatesIDsArray.contains(item.templateId)) {
            if (item.sh_scr == 1 && item.curScore != null) {
                holder.tvAdditionalInfo?.visibility = View.VISIBLE
                holder.tvAdditionalInfo?.text = holder.tvAdditionalInfo?.context?.getString(
                    R.string.full_live_event_current_point,
                    item.curScore ?: ""
                )
            } else {
                holder.tvAdditionalInfo?.visibility = View.GONE
            }
        } else {
            holder.tvAdditionalInfo?.visibility = View.GONE
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>,
        item: Any
    ) {
        // Only the first payload is read, and it must be a Bundle; an empty list leaves the holder
        // as it is here.
        if (payloads.isEmpty())
            return
        val event = if (item is FullBetDataClass) item else null
        holder as FullBetDelegateHolder
        val bundle = payloads[0] as Bundle
        // Only the head-data diff key triggers a redraw. It repeats the full bind except for the
        // view tag and the checkbox click listener, which stay as set by the last full bind.
        if (bundle.containsKey("LIVE_FULL_EVENT_HEAD_DATA_IS_DIFF_TAG") && event != null) {
            TextFormatUtils.highlightSearchText(
                holder.tvName,
                event.name ?: "",
                searchTextDelivery.serchText
            )
            initRotate(holder, event, event.templateId)
            getSportIdCallback?.invoke()?.let { sportId ->
                val favouriteTemplates =
                    LoginController.favouriteTemplatesWithSports?.get(sportId.toString())
                holder.cbAddToFavouriteTemplates?.isChecked =
                    favouriteTemplates?.contains(event.templateId) ?: false
            }
            if (gameTemplatesIDsArray.contains(event.templateId)) {
                if (event.sh_stg == 1 && event.curStage != null) {
                    holder.tvAdditionalInfo?.visibility = View.VISIBLE
                    holder.tvAdditionalInfo?.text = holder.tvAdditionalInfo?.context?.getString(
                        R.string.full_live_event_current_game,
                        event.curStage ?: ""
                    )
                } else {
                    holder.tvAdditionalInfo?.visibility = View.GONE
                }
            } else if (pointTemplatesIDsArray.contains(event.templateId)) {
                if (event.sh_scr == 1 && event.curScore != null) {
                    holder.tvAdditionalInfo?.visibility = View.VISIBLE
                    holder.tvAdditionalInfo?.text = holder.tvAdditionalInfo?.context?.getString(
                        R.string.full_live_event_current_point,
                        event.curScore ?: ""
                    )
                } else {
                    holder.tvAdditionalInfo?.visibility = View.GONE
                }
            } else {
                holder.tvAdditionalInfo?.visibility = View.GONE
            }
        }
    }
}
