/*
 * Binds championship header rows in a mixed RecyclerView list. isForViewType claims
 * ChampionshipResponse items, onCreateViewHolder inflates the header binding and keeps the parent
 * RecyclerView, and onBindViewHolder themes the row, sets the title, sport icon and expand arrow,
 * then counts this championship's events found elsewhere in the same list. When
 * isNeedExpandedAction is true, the row, title and arrow all toggle expansion through
 * itemsExpanded and scroll back to the row; otherwise the title and row call itemClick. The event
 * counter relies on videoFilter, a predicate picked once from LineFilterController when the
 * delegate is built.
 */
package com.norlenor.android.norlenor.ui.adapterDelegates

import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.norlenor.android.norlenor.base.adapters.AbstractAdapterDelegate
import com.norlenor.android.norlenor.base.utils.IChampionshipsExpandedListener
import com.norlenor.android.norlenor.base.utils.RateUtils
import com.norlenor.android.norlenor.base.utils.VideoUtil
import com.norlenor.android.norlenor.base.utils.precomputeText
import com.norlenor.android.norlenor.base.utils.toBooleanStr
import com.norlenor.android.norlenor.base.utils.translate.translatableView.TranslatableTextView
import com.norlenor.android.norlenor.const_.getSportsIcons
import com.norlenor.android.norlenor.dataClasses.LineResultsEventsDataObject
import com.norlenor.android.norlenor.databinding.NewTableListTypeChampionshipHeaderItemBinding
import com.norlenor.android.norlenor.network.EventStatus
import com.norlenor.android.norlenor.network.response.ChampionshipResponse
import com.norlenor.android.norlenor.singletones.LineFilterController
import com.norlenor.android.norlenor.ui.champTheme.ChampTheme
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.LiveGraphicManagerFabric

class ChampionshipRStickyDelegate(
    private val itemClick: (item: ChampionshipResponse) -> Boolean,
    private val itemsExpanded: IChampionshipsExpandedListener<Long>,
    private val isNeedExpandedAction: Boolean = true,
    private val isNeedShowSportIcon: Boolean,
    private val isLive: Boolean,
    private val champTheme: ChampTheme
) : AbstractAdapterDelegate<Any, Any, ChampionshipRStickyDelegate.LineChampionshipsRDelegateHolder>() {

    /**
     * Caches the header views from the binding so each bind reaches them without lookups.
     */
    class LineChampionshipsRDelegateHolder(binding: NewTableListTypeChampionshipHeaderItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val view: ConstraintLayout = binding.root
        val tvLine: TranslatableTextView = binding.tvChampionShip
        val ivLine: AppCompatImageView = binding.ivChampionShip
        val ivExpand: AppCompatImageView = binding.ivExpand
        val tvEventCount: TranslatableTextView = binding.tvEventCount
    }

    /**
     * Set in onCreateViewHolder and read only by the expand click listener, which is attached
     * during a bind that always follows creation.
     */
    private lateinit var mRecyclerView: RecyclerView

    /**
     * Any ChampionshipResponse in the mixed list is drawn by this delegate, whatever the other
     * item types are.
     */
    override fun isForViewType(item: Any, items: List<Any>, position: Int): Boolean {
        return item is ChampionshipResponse
    }

    override fun onCreateViewHolder(parent: ViewGroup): LineChampionshipsRDelegateHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Throws ClassCastException if the delegate is used with a parent that is not a
        // RecyclerView.
        mRecyclerView = parent as RecyclerView
        return LineChampionshipsRDelegateHolder(
            NewTableListTypeChampionshipHeaderItemBinding.inflate(
                inflater,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(
        holder: LineChampionshipsRDelegateHolder,
        item: Any,
        items: List<Any>,
        position: Int
    ) {
        // Relies on isForViewType having matched; any other item type would throw
        // ClassCastException here.
        item as ChampionshipResponse

        // Theme runs on every bind so a recycled holder never keeps another sport's background; a
        // missing sport id themes as NO_SPORT_ID.
        applyThemeToDelegate(holder, champTheme, item.id_sp ?: NO_SPORT_ID)

        holder.tvLine.precomputeText(item.name_ch.orEmpty())
        setClickListeners(holder, item)

        // Returning true consumes every touch on the title, so only ACTION_UP produces a click and
        // the view's own touch handling is skipped.
        holder.tvLine.setOnTouchListener { v, e ->
            if (MotionEvent.ACTION_UP == e.action)
                v.performClick()
            true
        }

        if (isNeedShowSportIcon) {
            val context = holder.tvLine.context
            // A null id_sp falls back to 1 for the icon, unlike the -1 used for theming above.
            holder.ivLine.setImageResource(
                getSportsIcons(
                    item.id_sp?.toInt() ?: 1,
                    context,
                    item.type_ch
                )
            )
            holder.ivLine.visibility = View.VISIBLE
        } else
            holder.ivLine.visibility = View.GONE

        // Counter is rebuilt from scratch on each bind by scanning the whole items list, so cost
        // grows with list size.
        var count = 0

        if (isNeedExpandedAction) {
            holder.ivExpand.visibility = View.VISIBLE
            holder.ivExpand.setOnTouchListener { v, e ->
                if (MotionEvent.ACTION_UP == e.action)
                    v.performClick()
                true
            }
            holder.ivExpand.setImageResource(
                RateUtils.getExtraIcon(itemsExpanded.isExpanded(item.id_ch))
            )
        } else {
            holder.ivExpand.visibility = View.GONE
        }

        // Count this championship's events that are still running and pass the current video filter
        items.forEach {
            if (it is LineResultsEventsDataObject) {
                // Example: three events of this championship, one with a final status and one with
                // team_type_f 2 while isLive is false, give count 1. In live mode team_type_f is
                // not checked.
                if ((it.champ?.id_ch == item.id_ch)
                    && it.status != EventStatus.EVENT_STATUS_FINAL.id
                    && it.status != EventStatus.EVENT_STATUS_STOPPED.id
                    && (isLive || it.team_type_f == null || it.team_type_f == 0)
                    && videoFilter(it)
                ) {
                    count++
                }
            }
        }

        // Events are counted even without the expand action, but the number is shown only when
        // expansion is enabled and at least one event matched.
        if (count > 0 && isNeedExpandedAction) {
            holder.tvEventCount.text = count.toString()
            holder.tvEventCount.visibility = View.VISIBLE
        } else {
            holder.tvEventCount.visibility = View.GONE
        }
    }

    private fun setClickListeners(
        holder: LineChampionshipsRDelegateHolder,
        item: ChampionshipResponse
    ) {
        if (isNeedExpandedAction) {

            val listener = View.OnClickListener {
                // After setExpanded, the arrow is redrawn from isExpanded, so the icon follows
                // whatever state itemsExpanded now reports.
                itemsExpanded.setExpanded(item.id_ch)
                holder.ivExpand.setImageResource(
                    RateUtils.getExtraIcon(
                        itemsExpanded.isExpanded(
                            item.id_ch
                        )
                    )
                )
                // Scrolls to the row's position at click time so the tapped header stays on screen
                // after the list changes.
                mRecyclerView.scrollToPosition(holder.position)
            }

            holder.ivExpand.setOnClickListener(listener)
            holder.tvLine.setOnClickListener(listener)
            holder.view.setOnClickListener(listener)
        } else {
            // The Boolean returned by itemClick is ignored here.
            holder.tvLine.setOnClickListener { itemClick(item) }
            holder.view.setOnClickListener { itemClick(item) }
            // Replaces any expand listener a recycled holder kept from an earlier bind in expanded
            // mode.
            holder.ivExpand.setOnClickListener {}
        }
    }

    /**
     * Initialised once at construction, so a later change to curLiveFilterVideoObject does not
     * affect this delegate's counts.
     */
    private val videoFilter = when (LineFilterController.curLiveFilterVideoObject) {
        LineFilterController.FilterVideoStates.STATE_VIDEO -> {
            {
                // An event with a videoUrl always passes; otherwise videoType is parsed, and a
                // missing or non-numeric value such as "abc" becomes -1 before VideoUtil decides.
                it: LineResultsEventsDataObject ->
                    if (it.videoUrl == null) {
                        val type = it.videoType?.toIntOrNull() ?: -1
                        VideoUtil.videoIsEnabled(type)
                    }
                    else
                        true
            }
        }
        LineFilterController.FilterVideoStates.STATE_TV -> {
            {
                // Passes only when tv_ev is neither null nor an empty string.
                it: LineResultsEventsDataObject ->
                    it.tv_ev != null && it.tv_ev != ""
            }
        }
        LineFilterController.FilterVideoStates.STATE_GRAPHICS -> {
            {
                // Requires is_ls to be present and read as true, and the event's sport to be
                // accepted by LiveGraphicManagerFabric.
                it: LineResultsEventsDataObject ->
                    val ls = it.is_ls
                    ls != null
                            && ls.toBooleanStr()
                            && LiveGraphicManagerFabric.sportIsHaveLs(it.idSport)
            }
        }
        else -> {
            { _: LineResultsEventsDataObject -> true }
        }
    }

    /**
     * Background depends on the sport id, while the tints, title colour and counter background
     * come only from the theme.
     */
    private fun applyThemeToDelegate(
        holder: LineChampionshipsRDelegateHolder,
        champTheme: ChampTheme,
        sportId: Long
    ) {
        val context = holder.view.context
        holder.view.background = champTheme.getBackgroundDrawable(context, sportId)
        holder.ivLine.setColorFilter(champTheme.getChampionshipImageTintColor(context))
        holder.tvLine.setTextColor(champTheme.getChampionshipTitleColor(context))
        holder.ivExpand.setColorFilter(champTheme.getExpandCollapseArrowImageColor(context))
        holder.tvEventCount.setBackgroundResource(champTheme.counterBackgroundResource)
    }
}

/**
 * Sport id handed to the theme when a championship has none.
 */
private const val NO_SPORT_ID: Long = -1
