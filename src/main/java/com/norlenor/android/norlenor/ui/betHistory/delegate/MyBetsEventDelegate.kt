/*
 * Turns one BetEvent of an expanded bet into a recycler row, and claims an item only when the
 * caller's map marks that item's betId as expanded. Binding fills in the date, names, coefficient,
 * live badge, score, live time and settlement icon. Score and time each come from the live update
 * data when it is present, and otherwise from the stored history fields. A tap logs an analytics
 * event and then opens either the line or the live scoreboard. The map is owned by the caller, so
 * changing an entry changes which delegate claims the item on the adapter's next pass.
 */
package com.norlenor.android.norlenor.ui.betHistory.delegate

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.TextAppearanceSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.NavController

import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.adapters.AbstractAdapterDelegate
import com.norlenor.android.norlenor.base.utils.RateUtils
import com.norlenor.android.norlenor.base.utils.TimeUtil
import com.norlenor.android.norlenor.const_.response.LiveStatus
import com.norlenor.android.norlenor.const_.response.SystemId
import com.norlenor.android.norlenor.dataClasses.DEFAULT_ZONE_OFFSET
import com.norlenor.android.norlenor.dataClasses.DEFAULT_ZONE_OFFSET_POSITION
import com.norlenor.android.norlenor.dataClasses.getZoneOffsetByPosition
import com.norlenor.android.norlenor.network.response.BetEvent
import com.norlenor.android.norlenor.singletones.LoginController
import com.norlenor.android.norlenor.ui.currentBet2.analytics.CurrentBetAnalyticsProvider
import com.norlenor.android.norlenor.ui.currentBet2.analytics.CurrentBetEventClickAnalyticsData
import com.norlenor.android.norlenor.ui.line.getLineScoreboardNavigationBundle
import com.norlenor.android.norlenor.ui.line.getLineScoreboardNavigationId
import com.norlenor.android.norlenor.ui.liveBet.LiveEventHelper
import com.norlenor.android.norlenor.ui.tmppresentation.events.live.table.getSpannableColor
import com.pelrora.live.api.ui.dopScore.LiveDopScoreUiModel
import com.pelrora.live.api.ui.time.LiveTimeTypesUiModel
import com.pelrora.new_ui_core_base_molecule.databinding.ItemMyBetsEventBinding
import com.pelrora.popular.impl.presentation.ui.LiveTime

import org.threeten.bp.ZoneOffset

/**
 * The delegate only reads itemsExpandedMap and never writes to it. navController and
 * currentBetAnalyticsProvider are optional; when they are null, a tap does nothing for that part.
 */
class MyBetsEventDelegate(
    private val itemsExpandedMap: HashMap<Long?, Boolean>,
    private val navController: NavController? = null,
    private val currentBetAnalyticsProvider: CurrentBetAnalyticsProvider? = null,
    isSummaryPage: Boolean = false,
) :
    AbstractAdapterDelegate<Any, Any, MyBetsEventDelegateHolder>() {
    /**
     * The offset is fixed once, at construction. On the summary page it uses the user's stored
     * offset position, or the default position when none is stored. Other pages use
     * DEFAULT_ZONE_OFFSET. Changing LoginController.zoneOffsetPosition later does not affect a
     * delegate that already exists.
     */
    private val zoneOffset: ZoneOffset = if (isSummaryPage) {
        getZoneOffsetByPosition(
            LoginController.zoneOffsetPosition ?: DEFAULT_ZONE_OFFSET_POSITION
        )
    } else {
        DEFAULT_ZONE_OFFSET
    }

    /**
     * The map value must be exactly true. A missing betId returns null, so the item is left to
     * other delegates.
     */
    override fun isForViewType(item: Any, items: List<Any>, position: Int) = item is BetEvent &&
            itemsExpandedMap[item.betId] == true

    override fun onCreateViewHolder(parent: ViewGroup): MyBetsEventDelegateHolder {
        // attachToParent is false because RecyclerView attaches the row itself.
        val binding = ItemMyBetsEventBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyBetsEventDelegateHolder(binding)
    }

    /**
     * The cast relies on isForViewType having accepted only BetEvent items; any other type would
     * throw here.
     */
    override fun onBindViewHolder(holder: MyBetsEventDelegateHolder, item: Any, items: List<Any>, position: Int) {
        item as BetEvent
        val format = holder.itemView.context.getString(R.string.my_bets_time_delimiter_format)
        // A null or empty dt_ev gives an empty date instead of calling TimeUtil.getTime.
        holder.tvDate.text =
            if (!item.dt_ev.isNullOrEmpty()) TimeUtil.getTime(
                item.dt_ev ?: "",
                format,
                zoneOffset
            ) else ""

        if (item.name_ch.isNullOrEmpty()) holder.tvChampName.text = ""
        holder.tvChampName.text = item.name_ch
        holder.tvEventName.text = item.name_ev ?: ""
        holder.tvBetName.text = item.symb ?: ""

        // Events whose id_sstm equals SystemId.TOTAL count as player-builder entries, and their
        // coefficient is hidden.
        val isPlayerBuilder = item.id_sstm == SystemId.TOTAL.value

        // The coefficient shows only when it is non-null, non-zero and not a player-builder entry.
        // For example, kf 1.85 is shown through RateUtils.getViewRate, while kf 0.0 hides the
        // view.
        if (item.kf != null && item.kf != 0.0 && !isPlayerBuilder) {
            holder.tvCoef.visibility = View.VISIBLE
            holder.tvCoef.text = RateUtils.getViewRate(item.kf)
        } else {
            holder.tvCoef.visibility = View.GONE
        }

        // Either flag alone is enough to show the live badge.
        if (item.live == LiveStatus.LIVE.value || item.is_live == LiveStatus.LIVE.value) {
            holder.ivLive.visibility = View.VISIBLE
        } else {
            holder.ivLive.visibility = View.GONE
        }

        //region Score

        setScore(holder, item)

        //endregion

        //region Time

        setTime(holder, item)

        //endregion

        //region Bet status

        holder.ivBetStatus.visibility = View.VISIBLE
        // Codes 2, 3 and 4 select the success, fail and cancel icons. Any other value, including
        // null, hides the icon. Visibility is reset to VISIBLE just above because holders are
        // recycled.
        when (item.st) {
            2 -> {
                holder.ivBetStatus.setSuccessIcon()
            }
            3 -> {
                holder.ivBetStatus.setFailIcon()
            }
            4 -> {
                holder.ivBetStatus.setCancelIcon()
            }
            else -> holder.ivBetStatus.visibility = View.GONE
        }

        //endregion

        holder.mainLayout.setOnClickListener(null)
        // The listener was cleared just above so that a recycled row does not keep the previous
        // item's navigation. Fast-games events, and is_live values other than LINE or LIVE, stay
        // without a listener.
        if (item.id_sstm != SystemId.FAST_GAMES.value) {
            when {
                item.is_live == LiveStatus.LINE.value -> {
                    holder.mainLayout.setOnClickListener {
                        // Analytics are logged before navigation. A missing or non-numeric id or
                        // champId is sent as 0.
                        currentBetAnalyticsProvider?.logEventClick(
                            CurrentBetEventClickAnalyticsData(
                                item.id_ev?.toLongOrNull() ?: 0,
                                item.champId?.toLongOrNull() ?: 0,
                                LiveStatus.LINE.value
                            )
                        )

                        // Line events open the line scoreboard with only the event id; the second
                        // bundle argument is null.
                        navController?.navigate(
                            getLineScoreboardNavigationId(),
                            getLineScoreboardNavigationBundle(
                                item.id_ev?.toLongOrNull() ?: 0,
                                null
                            )
                        )
                    }
                }
                item.is_live == LiveStatus.LIVE.value -> {
                    holder.mainLayout.setOnClickListener {
                        currentBetAnalyticsProvider?.logEventClick(
                            CurrentBetEventClickAnalyticsData(
                                item.id_ev?.toLongOrNull() ?: 0,
                                item.champId?.toLongOrNull() ?: 0,
                                LiveStatus.LIVE.value
                            )
                        )
                        // Live events build their destination from the event id and sport id,
                        // leaving stream and scoreboard type null.
                        val destinationData = LiveEventHelper.createScoreboardDestinationData(
                            eventID = item.id_ev?.toLongOrNull() ?: 0,
                            sportID = item.id_sp ?: 0,
                            isHasLiveStream = null,
                            typeSb = null,
                        )
                        navController?.navigate(
                            destinationData.destinationID,
                            destinationData.bundle
                        )
                    }
                }
            }
        }
    }

    /**
     * The live time is rendered by type when isLiveUpdateDataAvailable is true or null. When it is
     * false, the update-in-progress text is shown instead.
     */
    private fun setTime(holder: MyBetsEventDelegateHolder, item: BetEvent) {
        val liveTime: LiveTimeTypesUiModel? = item.liveTime
        val updatedTime: Int? = item.updatedTime
        val context = holder.itemView.context

        if (item.isLiveUpdateDataAvailable != false) {
            when {
                // A finished event shows a fixed "ended" string instead of a time.
                liveTime == LiveTimeTypesUiModel.Finished -> {
                    holder.tvTimeName.visibility = View.VISIBLE
                    holder.tvTimeName.setText(R.string.live_event_has_ended)
                }
                liveTime == LiveTimeTypesUiModel.Gone -> {
                    holder.tvTimeName.visibility = View.GONE
                }
                liveTime == null -> {
                    holder.tvTimeName.visibility = View.GONE
                }
                // Empty carries only a label, so no clock is appended.
                liveTime is LiveTimeTypesUiModel.Empty -> {
                    holder.tvTimeName.visibility = View.VISIBLE
                    holder.tvTimeName.text = liveTime.timeName
                }
                liveTime is LiveTimeTypesUiModel.SimpleActive -> {
                    holder.tvTimeName.visibility = View.VISIBLE
                    // Text is the label immediately followed by getTimeString, so any spacing
                    // comes from the delimiter.
                    holder.tvTimeName.text = "${liveTime.timeName}${getTimeString(liveTime.time, context)}"
                }
                liveTime is LiveTimeTypesUiModel.SimpleModifyMinActive -> {
                    // These types derive the clock from updatedTime. When updatedTime is null, the
                    // view's text and visibility are left as the previous bind set them.
                    updatedTime?.let {
                        holder.tvTimeName.visibility = View.VISIBLE
                        holder.tvTimeName.text =
                            "${liveTime.timeName}${getTimeString(liveTime.getLiveTime(it), context)}"
                    }
                }
                liveTime is LiveTimeTypesUiModel.StoppableActive -> {
                    updatedTime?.let {
                        holder.tvTimeName.visibility = View.VISIBLE
                        holder.tvTimeName.text =
                            "${liveTime.timeName}${getTimeString(liveTime.getLiveTime(it), context)}"
                    }
                }
                liveTime is LiveTimeTypesUiModel.Stopped -> {
                    holder.tvTimeName.visibility = View.VISIBLE
                    // Stopped time uses the coloured spannable built by getSpannableColor.
                    holder.tvTimeName.text = liveTime.getSpannableColor(context)
                }
            }
        } else {
            holder.tvTimeName.text = context.getString(R.string.my_bets_date_update_in_progress)
        }

    }

    /**
     * The string is the context-dependent delimiter, then minutes, a colon and seconds. Each
     * number passes through formatStringFromIntToMinimumTwoChars.
     */
    private fun getTimeString(liveTime: LiveTime, context: Context): String {
        return (TimeUtil.getTimeDelimiter(context) +
                TimeUtil.formatStringFromIntToMinimumTwoChars(liveTime.minutes) +
                ":" +
                TimeUtil.formatStringFromIntToMinimumTwoChars(liveTime.seconds))
    }

    /**
     * Live dopScore.scoreEvent takes priority over the stored sc_ev. When both are null or empty,
     * the score view is hidden.
     */
    private fun setScore(holder: MyBetsEventDelegateHolder, item: BetEvent) {
        if (item.dopScore?.scoreEvent.isNullOrEmpty().not()) {
            setLiveScore(holder, item)
        } else if (item.sc_ev.isNullOrEmpty().not()) {
            setMyBetsScore(holder, item)
        } else {
            holder.tvScore.visibility = View.GONE
        }
    }

    private fun setLiveScore(holder: MyBetsEventDelegateHolder, item: BetEvent) {
        val dopScore: LiveDopScoreUiModel? = item.dopScore

        dopScore?.scoreEvent?.let {
            // When update data is unavailable, the view still becomes visible but shows the
            // update-in-progress text instead of the score.
            if (item.isLiveUpdateDataAvailable != false) {
                holder.tvScore.text = getSpannableScore(holder.itemView.context, it, dopScore.scoreDop)
            } else {
                holder.tvScore.text = holder.itemView.context.getString(R.string.my_bets_date_update_in_progress)
            }
            holder.tvScore.visibility = View.VISIBLE
        }
    }

    /**
     * The stored history score is used, with sc_ev_add as the extra part.
     */
    private fun setMyBetsScore(holder: MyBetsEventDelegateHolder, item: BetEvent) {
        val score: String? = item.sc_ev

        score?.let {
            holder.tvScore.text = getSpannableScore(
                holder.itemView.context,
                it,
                item.sc_ev_add
            )
            holder.tvScore.visibility = View.VISIBLE
        }

    }

    /**
     * The main score is bold and the optional extra part is regular, separated by one space. For
     * example, "2:1" and "(1:0)" give "2:1 (1:0)": bold over 0–3 and regular over 4–9.
     */
    private fun getSpannableScore(context: Context, scoreEvent: String, scoreDop: String?): Spannable {
        val text = StringBuilder().apply {
            append(scoreEvent)
            scoreDop?.let {
                append(" ")
                append(it)
            }
        }

        return (SpannableString.valueOf(text) as Spannable).apply {
            setSpan(TextAppearanceSpan(
                context,
                com.pelrora.new_ui_core_base_atom.R.style.robotoBold_12_PrimaryTextStyle,
            ), 0, scoreEvent.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            scoreDop?.let {
                // The span starts at scoreEvent.length + 1 to skip the separating space.
                setSpan(TextAppearanceSpan(
                    context,
                    com.pelrora.new_ui_core_base_atom.R.style.robotoRegular_12_PrimaryTextStyle,
                ), scoreEvent.length + 1, this.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
    }
}
