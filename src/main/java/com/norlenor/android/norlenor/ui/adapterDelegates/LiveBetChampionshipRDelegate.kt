/*
 * Binds championship header rows in a RecyclerView that uses a delegation adapter. Each row shows
 * the championship name, an optional sport icon, an expand arrow and a counter of that
 * championship's events. The counter comes from scanning the adapter's current items for
 * LineResultsEventsDataObject entries with the same id_ch that pass videoFilter.
 * onCreateViewHolder stores the parent RecyclerView, and both bind paths and the removal callback
 * read it to reach those items. A full bind also registers a callback in removeEventListener that
 * drops an event, removes the championship once it has none left, and recounts.
 */
package com.norlenor.android.norlenor.ui.adapterDelegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.adapters.AbstractAdapterDelegate
import com.norlenor.android.norlenor.base.adapters.DelegationAdapter
import com.norlenor.android.norlenor.base.utils.IChampionshipsExpandedListener
import com.norlenor.android.norlenor.base.utils.VideoUtil
import com.norlenor.android.norlenor.base.utils.translate.translatableView.TranslatableTextView
import com.norlenor.android.norlenor.const_.getSportsIcons
import com.norlenor.android.norlenor.dataClasses.LineResultsEventsDataObject
import com.norlenor.android.norlenor.databinding.ChampionshipHeaderItemRBinding
import com.norlenor.android.norlenor.network.EventStatus
import com.norlenor.android.norlenor.network.response.ChampionshipResponse
import com.norlenor.android.norlenor.singletones.LineFilterController
import com.norlenor.android.norlenor.ui.champTheme.ChampTheme
import com.norlenor.android.norlenor.ui.line.events.OnStarUpdater
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.LiveGraphicManagerFabric

/**
 * Clicks either toggle expansion through itemsExpanded or are forwarded to itemClick;
 * isNeedExpandedAction decides which, and it also decides whether the arrow and counter can show.
 */
class LiveBetChampionshipRDelegate(
    private val itemClick: (ChampionshipResponse) -> Boolean,
    private val starUpdateListener: HashMap<String, OnStarUpdater?> = hashMapOf(),
    val removeChampionship: (ChampionshipResponse) -> Unit,
    val removeEventListener: HashMap<Long, (Long) -> Unit> = HashMap(),
    private val isNeedStar: Boolean = true,
    private val removeFromFavoriteCallback: (Int, ChampionshipResponse) -> Unit = { _, _ -> },
    private val itemsExpanded: IChampionshipsExpandedListener<Long>,
    val isNeedExpandedAction: Boolean = true,
    private val isNewLive: Boolean = false,
    private val isNeedShowSportIcon: Boolean,
    private val champTheme: com.norlenor.android.norlenor.ui.champTheme.ChampTheme
) :
    AbstractAdapterDelegate<Any, Any, LiveBetChampionshipRDelegate.LiveBetChampionshipsRDelegateHolder>() {

    // Stays null until the first holder is created. While it is null, every count is 0 and the
    // counter is hidden.
    var recyclerView: RecyclerView? = null

    override fun isForViewType(item: Any, items: List<Any>, position: Int): Boolean =
        item is ChampionshipResponse

    override fun onCreateViewHolder(parent: ViewGroup): LiveBetChampionshipsRDelegateHolder {
        // The parent must be a RecyclerView; any other ViewGroup makes this cast throw
        // ClassCastException.
        recyclerView = parent as RecyclerView
        return LiveBetChampionshipsRDelegateHolder(
            ChampionshipHeaderItemRBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    // Payload bind refreshes only the counter and leaves the other views as they are. Unlike the
    // full bind, it counts matching events whatever their status, as long as they pass
    // videoFilter.
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>,
        item: Any
    ) {

        val item = item as ChampionshipResponse
        val holder = holder as LiveBetChampionshipsRDelegateHolder
        //Update counter

        var size = 0

        (recyclerView?.adapter as? DelegationAdapter)?.adapterItems?.forEach {
            if (it is LineResultsEventsDataObject) {
                if (it.champ?.id_ch == item.id_ch) {
                    if (videoFilter(it)) {
                        size++
                    }
                }
            }
        }

        // For example, three matching events with isNeedExpandedAction true show "3". Zero events,
        // or isNeedExpandedAction false, hide the counter entirely.
        if (size > 0 && isNeedExpandedAction) {
            holder.tvEventCount.text = size.toString()
            holder.tvEventCount.visibility = View.VISIBLE
        } else {
            holder.tvEventCount.visibility = View.GONE
        }
    }

    override fun onBindViewHolder(
        holder: LiveBetChampionshipsRDelegateHolder,
        item: Any,
        items: List<Any>,
        position: Int
    ) {
        val item = item as ChampionshipResponse
        // A missing sport id becomes -1 and is passed to the theme as is.
        val sportId = item.id_sp ?: -1L

        applyThemeToDelegate(holder, champTheme, sportId)
        
        holder.tvLine.text = item.name_ch

        if (isNeedShowSportIcon) {
            // When id_sp is null, icon lookup falls back to sport id 1.
            holder.ivLine.setImageResource(
                getSportsIcons(
                    item.id_sp?.toInt() ?: 1,
                    holder.ivLine.context,
                    item.type_ch
                )
            )
            holder.ivLine.visibility = View.VISIBLE
        } else {
            holder.ivLine.visibility = View.GONE
        }

        val expandedArrowRes = R.drawable.ic_expanded_bet_less_white
        val collapsedArrowRes = R.drawable.ic_expanded_bet_more_white

        //Click listener
        setClickListeners(holder, item, expandedArrowRes, collapsedArrowRes)

        // Throws NullPointerException if the championship has no id_ch.
        val id_ch = item.id_ch!!
        // Keyed by championship id, so each bind replaces the earlier callback and the newest
        // holder and item are captured. If evts is null, the size check is false and the
        // championship is never removed here.
        removeEventListener[id_ch] = {
            item.evts?.remove(it)

            if (item.evts?.size == 0) {
                removeChampionship(item)

                // The callback unregisters itself once its championship has been handed to
                // removeChampionship.
                removeEventListener.remove(id_ch)
            }

            var size = 0

            (recyclerView?.adapter as? DelegationAdapter)?.adapterItems?.forEach {

                if (it is LineResultsEventsDataObject) {
                    // An event counts only when its status is null or is neither final nor
                    // stopped. For example, an event with status EVENT_STATUS_FINAL.id is skipped
                    // even if it passes videoFilter.
                    if (it.champ?.id_ch == item.id_ch &&
                        (it.status == null || it.status != EventStatus.EVENT_STATUS_FINAL.id) &&
                        (it.status == null || it.status != EventStatus.EVENT_STATUS_STOPPED.id)
                    ) {

                        if(videoFilter(it)) {
                            size++
                        }}
                }
            }

            if (size > 0 && isNeedExpandedAction) {
                holder.tvEventCount.text = size.toString()
                holder.tvEventCount.visibility = View.VISIBLE
            } else {
                holder.tvEventCount.visibility = View.GONE
            }
        }

        if (isNeedExpandedAction) {
            holder.ivExpand.visibility = View.VISIBLE
            // The arrow icon reflects the expansion state stored in itemsExpanded, so a recycled
            // holder shows the correct arrow for this championship.
            if (itemsExpanded.isExpanded(item.id_ch!!)) {
                holder.ivExpand.setImageResource(expandedArrowRes)
            } else {
                holder.ivExpand.setImageResource(collapsedArrowRes)
            }
        } else {
            holder.ivExpand.visibility = View.GONE
        }
        //Update counter
        var size = 0

        (recyclerView?.adapter as? DelegationAdapter)?.adapterItems?.forEach {
            // Uses the same status and video rules as the removal callback, so the first bind and
            // later removals produce matching counts.
            if (it is LineResultsEventsDataObject) {
                if (it.champ?.id_ch == item.id_ch &&
                    (it.status == null || it.status != EventStatus.EVENT_STATUS_FINAL.id) &&
                    (it.status == null || it.status != EventStatus.EVENT_STATUS_STOPPED.id)
                ) {

                    if(videoFilter(it)) {
                        size++
                    }}
            }
        }

        if (size > 0 && isNeedExpandedAction) {
            holder.tvEventCount.text = size.toString()
            holder.tvEventCount.visibility = View.VISIBLE
        } else {
            holder.tvEventCount.visibility = View.GONE
        }
    }

    private fun applyThemeToDelegate(
        holder: LiveBetChampionshipsRDelegateHolder,
        champTheme: ChampTheme,
        sportId: Long
    ) {
        val context = holder.view.context

        // The background depends on the sport, while the tints and colours below depend only on
        // the theme and context.
        holder.view.background = champTheme.getBackgroundDrawable(context, sportId)

        holder.ivLine.setColorFilter(champTheme.getChampionshipImageTintColor(context))
        holder.tvLine.setTextColor(champTheme.getChampionshipTitleColor(context))

        holder.ivExpand.setColorFilter(champTheme.getExpandCollapseArrowImageColor(context))

        holder.tvEventCount.setBackgroundResource(champTheme.counterBackgroundResource)
    }

    // This initializer runs once, when the delegate is constructed. The filter state read from
    // LineFilterController at that moment stays fixed for this delegate's lifetime.
    private val videoFilter: (LineResultsEventsDataObject) -> Boolean = when (LineFilterController.curLiveFilterVideoObject) {

        LineFilterController.FilterVideoStates.STATE_VIDEO -> {
            {
                // Passes if there is a video URL, or if VideoUtil enables the parsed videoType. A
                // null or non-numeric type is checked as -1.
                it.videoUrl != null || VideoUtil.videoIsEnabled(it.videoType?.toIntOrNull() ?: -1)
            }
        }
        LineFilterController.FilterVideoStates.STATE_TV -> {
            {
                // Passes only when tv_ev is non-null and not empty.
                it.tv_ev != null && it.tv_ev != ""

            }
        }
        // Passes when is_ls() returns "1" and LiveGraphicManagerFabric reports live graphics for
        // the event's sport.
        LineFilterController.FilterVideoStates.STATE_GRAPHICS -> {
            {it.is_ls()!=null&&it.is_ls()=="1"&& LiveGraphicManagerFabric.sportIsHaveLs(
                it.idSport)
            }
        }

        else -> {
            {
                // Any other filter state accepts every event, so the counter reflects status
                // alone.
                true
            }
        }
    }


    private fun setClickListeners(
        holder: LiveBetChampionshipsRDelegateHolder,
        item: ChampionshipResponse,
        expandedArrowRes: Int,
        collapsedArrowRes: Int
    ) {
        if (isNeedExpandedAction) {
            // After setExpanded is called, the arrow is picked by reading isExpanded again. The
            // icon therefore follows whatever state itemsExpanded now holds, rather than assuming
            // a toggle.
            val onClick = { view: View ->
                itemsExpanded.setExpanded(item.id_ch)
                if (itemsExpanded.isExpanded(item.id_ch)) {
                    holder.ivExpand.setImageResource(expandedArrowRes)
                } else {
                    holder.ivExpand.setImageResource(collapsedArrowRes)
                }
            }
            // The same handler goes on the arrow, the title and the whole row, so a tap anywhere
            // on the header has the same effect.
            holder.apply {
                ivExpand.setOnClickListener(onClick)
                tvLine.setOnClickListener(onClick)
                view.setOnClickListener(onClick)

            }
        } else {
            holder.apply {
                tvLine.setOnClickListener {
                    // The Boolean returned by itemClick is ignored here.
                    itemClick.invoke(item)
                }
                view.setOnClickListener {
                    itemClick.invoke(item)
                }
                // An empty listener still makes the arrow clickable. The bind hides the arrow in
                // this mode anyway.
                ivExpand.setOnClickListener {}
            }
        }
    }

    // Caches the header views taken from the binding, so binds don't have to look them up again.
    class LiveBetChampionshipsRDelegateHolder(binding: ChampionshipHeaderItemRBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val view: ConstraintLayout = binding.root
        val tvLine: TranslatableTextView = binding.tvChampionShip
        val ivLine: AppCompatImageView = binding.ivChampionShip
        val ivExpand: AppCompatImageView = binding.ivExpand
        val tvEventCount: TranslatableTextView = binding.tvEventCount

    }

}
