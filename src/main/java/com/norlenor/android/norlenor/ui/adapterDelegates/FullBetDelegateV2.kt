/*
 * Binds a bet-group header row in a RecyclerView list. The row shows the group name, which can
 * carry a current game or score suffix and search highlighting, plus an expand/collapse arrow and
 * a favourites checkbox. Collapse state is kept per template id in the shared isHideItems map. A
 * click either flips the hide flags of the rows that belong to the template and notifies that
 * range, or, when hideItemsCallback is set, stores the new state and passes it to the callback.
 * Favourites are kept per sport id in LoginController.favouriteTemplatesWithSports, and each
 * checkbox click logs an analytics event.
 */
package com.norlenor.android.norlenor.ui.adapterDelegates

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatCheckBox
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.analytics.lineAnalytics.EventAnalyticsData
import com.norlenor.android.norlenor.analytics.lineAnalytics.ILineAnalyticsManager
import com.norlenor.android.norlenor.analytics.lineAnalytics.ILineAnalyticsProvider
import com.norlenor.android.norlenor.base.adapters.AbstractAdapterDelegate
import com.norlenor.android.norlenor.base.adapters.DelegationAdapter
import com.norlenor.android.norlenor.base.utils.RateUtils
import com.norlenor.android.norlenor.base.utils.TextFormatUtils
import com.norlenor.android.norlenor.dataClasses.FullBetDataClass
import com.norlenor.android.norlenor.dataClasses.FullRowBetDataClass
import com.norlenor.android.norlenor.dataClasses.ResultBetMapInExt
import com.norlenor.android.norlenor.databinding.ItemFullBetV2Binding
import com.norlenor.android.norlenor.singletones.LoginController
import com.norlenor.android.norlenor.ui.search.SearchTextDelivery

/**
 * isHideItems is shared state: for a template id, the map entry wins over the item's own isHide
 * flag, so every header and bind reads the same collapse state.
 */
open class FullBetDelegateV2(
    protected val isHideItems: HashMap<String, Boolean>,
    protected val adapter: DelegationAdapter<Any>,
    protected val clickCallback: () -> Unit,
    protected val searchTextDelivery: SearchTextDelivery,
    protected val hideItemsCallback: ((isHide: String, selected: Boolean) -> Unit)? = null,
    protected val getSportIdCallback: (() -> Long?)? = null,

    private val lineAnalyticsManager: ILineAnalyticsManager,
    private val eventAnalyticsData: EventAnalyticsData,
    private val checkedFilterGroupIdAnalyticsProvider: ILineAnalyticsProvider
) : AbstractAdapterDelegate<Any, Any, FullBetV2DelegateHolder>() {


    companion object {
        /**
         * For these template ids the header appends the current stage (curStage, gated by sh_stg);
         * for all other ids it appends the current score (curScore, gated by sh_scr).
         */
        val gameTemplatesIDsArray = arrayListOf(
            "186",
            "417",
            "1433",
            "976",
            "1434",
            "1435"
        )
    }

    override fun isForViewType(
        item: Any,
        items: List<Any>, position: Int
    ): Boolean {
        // Accepts FullBetDataClass items, except those that are also FullRowBetDataClass.
        return item is FullBetDataClass && item !is FullRowBetDataClass
    }

    override fun onCreateViewHolder(parent: ViewGroup): FullBetV2DelegateHolder {
        val binding =
            ItemFullBetV2Binding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FullBetV2DelegateHolder(binding)
    }

    /**
     * Sets the arrow from the effective state: true gives the "more" icon at 0 degrees with the
     * separator shown, false gives the "less" icon at 180. The click listener captures
     * currentDegree and replaces it with the value rotateArrowWithDoAfter returns, so repeated
     * clicks keep rotating from the last angle.
     */
    fun initRotate(holder: FullBetV2DelegateHolder, item: FullBetDataClass, templateId: String?) {
        val isRotation = isHideItems[templateId] ?: item.isHide

        var currentDegree = if (isRotation) {
            holder.ivExtra.setImageResource(R.drawable.ic_expanded_bet_more_v2)
            0f
        } else {
            holder.ivExtra.setImageResource(R.drawable.ic_expanded_bet_less_v2)
            180f
        }
        holder.separator.isVisible = isRotation

        holder.view.setOnClickListener {
            currentDegree = RateUtils.rotateArrowWithDoAfter(holder.ivExtra, currentDegree) {
                if (hideItemsCallback == null) {
                    // Вычисление индекса элемента и количества мини ставок для них
                    val itemPosition = adapter.adapterItems.indexOf(item) + 1
                    val itemsCount = adapter.adapterItems.count {
                        (it is ResultBetMapInExt && it.parentTemplateId == item.templateId) ||
                                (it is FullRowBetDataClass && it.templateId == item.templateId)
                    }

                    // Toggles the effective state rather than item.isHide alone, so a map entry
                    // set elsewhere is respected. The cast lets a null templateId be stored as a
                    // key.
                    item.isHide = !(isHideItems[templateId] ?: item.isHide)
                    @Suppress("UNCHECKED_CAST")
                    (isHideItems as MutableMap<String?, Boolean>)[templateId] = item.isHide
                    item.bets?.forEach {
                        it.isHide = item.isHide
                    }


                    // getOrNull stops the loop at the end of the list if fewer rows follow than
                    // were counted.
                    for (itemPos in itemPosition until itemPosition + itemsCount) {
                        val i = adapter.adapterItems.getOrNull(itemPos)
                        i?.let {
                            when (i) {
                                is ResultBetMapInExt -> i.isHide = item.isHide
                                is FullBetDataClass -> i.isHide = item.isHide
                            }
                        }
                    }
                    adapter.notifyItemRangeChanged(itemPosition, itemsCount)
                } else {
                    // In callback mode a header without a templateId does nothing on click.
                    templateId?.let { t ->
                        val isTemplateIdRotation = isHideItems.get(t) ?: item.isHide
                        isHideItems.put(t, !isTemplateIdRotation)
                        hideItemsCallback?.invoke(t, !isTemplateIdRotation)
                    }
                }
            }
            // isRotation is the value from bind time; notifyItemChanged asks the adapter to rebind
            // this row, and that rebind runs initRotate again with the updated state.
            holder.separator.isVisible = isRotation
            adapter.notifyItemChanged(holder.absoluteAdapterPosition)
            clickCallback()
        }
    }

    override fun onBindViewHolder(
        holder: FullBetV2DelegateHolder,
        item: Any,
        items: List<Any>,
        position: Int
    ) {
        // The cast holds because isForViewType accepted only FullBetDataClass.
        item as FullBetDataClass
        holder.view.tag = item.templateId

        initRotate(holder, item, item.templateId)

        // The checkbox reflects whether this template is a favourite for the current sport. With
        // no sport id the checked state is left as it was.
        getSportIdCallback?.invoke()?.let { sportId ->
            var favouriteTemplatesWithSports = LoginController.favouriteTemplatesWithSports?.get(sportId.toString())
            holder.cbAddToFavouriteTemplates?.isChecked =
                favouriteTemplatesWithSports?.contains(item.templateId) ?: false
        }

        // Rows with isDep hide the checkbox and drop its listener, so a recycled view keeps no
        // earlier handler.
        if (item.isDep) {
            holder.cbAddToFavouriteTemplates?.isVisible = false
            holder.cbAddToFavouriteTemplates?.setOnClickListener(null)
        } else {
            holder.cbAddToFavouriteTemplates?.isVisible = true
            // A checked box adds templateId to the set for the sport, creating the map or the set
            // when missing. An unchecked box removes it. Each branch assigns the map back to
            // LoginController.
            holder.cbAddToFavouriteTemplates?.setOnClickListener {
                if (it is AppCompatCheckBox) {
                    getSportIdCallback?.invoke()?.let { sportId ->
                        if (it.isChecked) {
                            // First favourite overall: a new map is created holding one set with
                            // only this template.
                            if (LoginController.favouriteTemplatesWithSports == null) {
                                LoginController.favouriteTemplatesWithSports = HashMap()
                                var favouriteTemplatesWithSports = LoginController.favouriteTemplatesWithSports
                                val templates = mutableSetOf<String>()
                                item.templateId?.let { templates.add(it) }
                                favouriteTemplatesWithSports?.set(sportId.toString(), templates)
                                LoginController.favouriteTemplatesWithSports = favouriteTemplatesWithSports
                            } else {
                                var favouriteTemplatesWithSports = LoginController.favouriteTemplatesWithSports
                                var templates = favouriteTemplatesWithSports?.get(sportId.toString())
                                if (templates == null) {
                                    templates = mutableSetOf<String>()
                                    item.templateId?.let { templates.add(it) }
                                    favouriteTemplatesWithSports?.set(sportId.toString(), templates)
                                } else {
                                    item.templateId?.let { templates.add(it) }
                                    favouriteTemplatesWithSports!![sportId.toString()] = templates
                                }
                                LoginController.favouriteTemplatesWithSports = favouriteTemplatesWithSports
                            }
                        } else {
                            // If the sport has no set yet, nothing is removed and the map is
                            // assigned back unchanged.
                            var favouriteTemplatesWithSports = LoginController.favouriteTemplatesWithSports
                            val templates = favouriteTemplatesWithSports?.get(sportId.toString())
                            item.templateId?.let { templates?.remove(it) }
                            if (templates != null) {
                                favouriteTemplatesWithSports?.set(sportId.toString(), templates)
                            }
                            LoginController.favouriteTemplatesWithSports = favouriteTemplatesWithSports
                        }
                    }
                }

                // Logged on every click, even with no sport id, using the checkbox state after the
                // click.
                lineAnalyticsManager.logFavoriteOutcomeEvent(
                    eventAnalyticsData.copy(
                        betFilterGroupId = checkedFilterGroupIdAnalyticsProvider.provide(),
                        betTemplateId = item.templateId,
                        isFavoriteOutcome = holder.cbAddToFavouriteTemplates.isChecked
                    )
                )
            }
        }

        // Example: name "Total", template "186", sh_stg 1 and curStage "3" give "Total. " followed
        // by the full_live_event_current_game text formatted with "3". If the condition fails, the
        // plain name stays.
        var resultText = "${item.name ?: ""}"
        if (gameTemplatesIDsArray.contains(item.templateId)) {
            if (item.sh_stg == 1 && item.curStage != null) {
                resultText += ". ${holder.tvName.context?.getString(R.string.full_live_event_current_game, item.curStage ?: "")}"
            }
        } else {
            if (item.sh_scr == 1 && item.curScore != null) {
                resultText += ". ${holder.tvName.context?.getString(R.string.full_live_event_current_point, item.curScore ?: "")}"
            }
        }

        // The highlight is drawn again from the current search text on every bind.
        TextFormatUtils.highlightSearchText(holder.tvName, resultText ?: "", searchTextDelivery.serchText)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>,
        item: Any
    ) {
        // With no payloads this partial bind does nothing.
        if (payloads.isNullOrEmpty()) {
            return
        }

        var castedItem = (item as? FullBetDataClass)
        val holder = holder as FullBetV2DelegateHolder
        // Only the first payload is read, and it must be a Bundle.
        val payload = payloads[0] as Bundle
        // Only this key triggers a refresh. It redoes the arrow, checked state and title, but not
        // the checkbox visibility or its listener.
        if (payload.containsKey("LIVE_FULL_EVENT_HEAD_DATA_IS_DIFF_TAG")) {
            if (castedItem == null) return

            initRotate(holder, castedItem, castedItem.templateId)

            getSportIdCallback?.invoke()?.let { sportId ->
                var favouriteTemplatesWithSports = LoginController.favouriteTemplatesWithSports?.get(sportId.toString())
                holder.cbAddToFavouriteTemplates?.isChecked =
                    favouriteTemplatesWithSports?.contains(castedItem.templateId) ?: false
            }

            // The title is built the same way as in the full bind, so edits to one should be
            // mirrored in the other.
            var resultText = "${castedItem.name ?: ""}"
            if (gameTemplatesIDsArray.contains(castedItem.templateId)) {
                if (castedItem.sh_stg == 1 && castedItem.curStage != null) {
                    resultText += ". ${holder.tvName.context?.getString(R.string.full_live_event_current_game, castedItem.curStage ?: "")}"
                }
            } else {
                if (castedItem.sh_scr == 1 && castedItem.curScore != null) {
                    resultText += ". ${holder.tvName.context?.getString(R.string.full_live_event_current_point, castedItem.curScore ?: "")}"
                }
            }

            TextFormatUtils.highlightSearchText(holder.tvName, resultText ?: "", searchTextDelivery.serchText)
        }
    }
}
