/*
 * Renders live-event rows for a delegate-based RecyclerView adapter and keeps them current after
 * they are bound. isForViewType accepts LineResultsEventsDataObject items whose championship is
 * expanded. The full onBindViewHolder fills the row, builds a nested DelegationAdapter for the bet
 * list and stores per-event callbacks in the caller's maps, keyed by event id, so later updates
 * reach the holder through DelegateEventListener. The payload onBindViewHolder changes only the
 * fields whose keys appear in the diff Bundle. updateView and setScore hold the status, comment
 * and score logic that both paths use, and a RecycledViewPool is shared by all nested bet lists.
 */
package com.norlenor.android.norlenor.ui.adapterDelegates

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.adapters.AbstractAdapterDelegate
import com.norlenor.android.norlenor.base.adapters.DelegationAdapter
import com.norlenor.android.norlenor.base.utils.ChampionshipsExpandedListener
import com.norlenor.android.norlenor.base.utils.FlagsSetterUtil
import com.norlenor.android.norlenor.base.utils.LiveBetEventDelegateHelper
import com.norlenor.android.norlenor.base.utils.TimeUtil
import com.norlenor.android.norlenor.base.utils.precomputeText
import com.norlenor.android.norlenor.const_.FEATURE_FLAGS
import com.norlenor.android.norlenor.const_.getSportColor
import com.norlenor.android.norlenor.const_.getSportsGraphicSmallIcons
import com.norlenor.android.norlenor.const_.getSportsIcons
import com.norlenor.android.norlenor.const_.sportsName
import com.norlenor.android.norlenor.dataClasses.ApplicationColorTheme
import com.norlenor.android.norlenor.dataClasses.LineResultsEventsDataObject
import com.norlenor.android.norlenor.dataClasses.cart.BasketItem
import com.norlenor.android.norlenor.dataClasses.toEventResponse
import com.norlenor.android.norlenor.databinding.ItemLiveEventWithCommentBinding
import com.norlenor.android.norlenor.extention.setDrawableWithChangedColor
import com.norlenor.android.norlenor.extention.extractRedCard
import com.norlenor.android.norlenor.extention.hide
import com.norlenor.android.norlenor.extention.invisible
import com.norlenor.android.norlenor.extention.show
import com.norlenor.android.norlenor.extention.swipe.SwipeToDismissListener
import com.norlenor.android.norlenor.network.EventStatus
import com.norlenor.android.norlenor.recyclerDecorators.ExtBetDecorator
import com.norlenor.android.norlenor.singletones.FavoritesController
import com.norlenor.android.norlenor.singletones.LoginController
import com.norlenor.android.norlenor.singletones.NotificationToast
import com.norlenor.android.norlenor.singletones.fastBet.FastBetController
import com.norlenor.android.norlenor.ui.basket.DaggerIBasketComponent
import com.norlenor.android.norlenor.ui.basket.mvp.IBasketPresenter
import com.norlenor.android.norlenor.ui.bet.IBetMapHelper
import com.norlenor.android.norlenor.ui.line.events.OnStarUpdater
import com.norlenor.android.norlenor.ui.liveBet.events.DelegateBetEventListener
import com.norlenor.android.norlenor.ui.liveBet.events.DelegateEventListener
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.LiveGraphicManagerFabric
import io.reactivex.disposables.CompositeDisposable
import com.pelrora.line.api.domain.models.SportId
import com.pelrora.live.api.domain.mappers.dopScore.getDopScore as liveDopScore
import com.pelrora.live.api.domain.models.event.getEventStatus
import java.util.Locale

/**
 * Constructor maps are owned by the caller and written, never cleared, by this delegate. Each full
 * bind puts entries into eventListeners and starUpdateListener under the bound event's id,
 * replacing any earlier entry for that id, so each map keeps the holder bound most recently for an
 * event. currentBetCancelCallback is passed into every nested bet adapter. itemsExpanded decides
 * which rows this delegate accepts.
 */
class LiveBetEventDelegate(
    val subscription: HashMap<Long, CompositeDisposable>,
    val itemClick: (LineResultsEventsDataObject) -> Unit,
    val eventListeners: HashMap<Long, DelegateEventListener>,
    val starUpdateListener: HashMap<String, OnStarUpdater> = HashMap(),
    val finalEventListener: (item: LineResultsEventsDataObject) -> Unit,
    val removeFromFavoriteCallback: (position: Int, betEvent: LineResultsEventsDataObject) -> Unit,
    val adaptersMap: HashMap<Int, DelegationAdapter<Any>>,
    val detachSubscriptionsMap: HashMap<Int, (
        champID: Int?,
        sum: Double?,
        tp: String?,
        param: String,
        callbackSuccess: (List<BasketItem>) -> Unit,
        callbackFailed: (t: Throwable, needLogin: Boolean) -> Unit,
        callbackComplete: () -> Unit,
        idEvent: Long?,
    ) -> Unit> = HashMap(),
    private val itemsExpanded: ChampionshipsExpandedListener<Long>,
    val currentBetCancelCallback: HashMap<Long, (() -> Unit)?> = HashMap()
) :
    AbstractAdapterDelegate<Any, Any, LiveBetEventLineChampsDelegateHolder>() {

    /**
     * Set on every onCreateViewHolder and later cast to RecyclerView by the swipe listener in the
     * full bind, so the parent must be a RecyclerView and a holder must have been created before
     * any bind runs.
     */
    private var itemParent: ViewGroup? = null
    /**
     * One basket presenter per delegate instance, built from the Dagger component; every nested
     * bet adapter uses it for addInBasket and cancelBetRequests.
     */
    private val presenter: IBasketPresenter = DaggerIBasketComponent.create().presenter
    /**
     * Shared by the rvExt of every row, so inner bet views can be recycled from one live row to
     * another; it is attached once per holder, in the decoration check during binding.
     */
    private val viewPool = RecyclerView.RecycledViewPool()

    override fun isForViewType(item: Any, items: List<Any>, position: Int): Boolean {
        // A null idChamp is looked up as championship 0. Rows of a collapsed championship are
        // refused, which leaves them to another delegate.
        return item is LineResultsEventsDataObject && itemsExpanded.isExpanded(item.idChamp ?: 0)
    }

    override fun onCreateViewHolder(parent: ViewGroup): LiveBetEventLineChampsDelegateHolder {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        val view = ItemLiveEventWithCommentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        itemParent = parent
        return LiveBetEventLineChampsDelegateHolder(binding = view)
    }

    override fun onBindViewHolder(
        holder: LiveBetEventLineChampsDelegateHolder,
        item: Any,
        items: List<Any>,
        position: Int
    ) {
        // Safe because isForViewType accepted only LineResultsEventsDataObject items for this view
        // type.
        val obj = item as LineResultsEventsDataObject
        // Resets the serve icons before the row is filled. The sport-2 pair is hidden and the
        // default pair is made invisible, so it keeps its space. The payload bind later shows the
        // icon for the side named by curGives.
        holder.ivFirstTeam2.hide()
        holder.ivSecondTeam2.hide()

        holder.ivFirstTeam.invisible()
        holder.ivSecondTeam.invisible()
        // List.indexOf returns the first equal element, so with equal duplicates every copy gets
        // the first index. The value drives the delimiter check and is the position later passed
        // to removeFromFavoriteCallback.
        val indexOf = items.indexOf(item)
        // Red cards are read only for soccer, from the comment string. Index 0 is the first team's
        // count and index 1 the second's. A null list gives null counts, and visibleOfCards then
        // hides both card views.
        if (obj.idSport == sportsName["soccer"]) {
            val list = extractRedCard(obj.toEventResponse().commentString)
            val countFirstTeamRedCard = list?.get(0)
            val countSecondTeamRedCard = list?.get(1)
            visibleOfCards(
                countFirstTeamRedCard,
                holder.ivFirstTeamRedCard,
                holder.ivFirstTeamRedCardCount
            )
            visibleOfCards(
                countSecondTeamRedCard,
                holder.ivSecondTeamRedCard,
                holder.ivSecondTeamRedCardCount
            )
        } else {
            holder.ivFirstTeamRedCard.hide()
            holder.ivFirstTeamRedCardCount.hide()
            holder.ivSecondTeamRedCard.hide()
            holder.ivSecondTeamRedCardCount.hide()
        }
        // The delimiter shows only when the next item is another event row. Example: for [event A,
        // header, event B], A hides it because a header follows, and B hides it because it is
        // last.
        if (items.size > indexOf + 1) {
            if(items[indexOf + 1] is LineResultsEventsDataObject) {
                holder.delimiterView.show()
            } else {
                holder.delimiterView.hide()
            }
        } else {
            holder.delimiterView.hide()
        }
        // A zero decoration count marks a holder that was never set up. Without this check, every
        // rebind of a recycled holder would add another ExtBetDecorator and stack the spacing.
        if (holder.rvExt.itemDecorationCount == 0) {
            holder.rvExt.addItemDecoration(
                ExtBetDecorator()
            )
            holder.rvExt.setHasFixedSize(true)
            holder.rvExt.setRecycledViewPool(viewPool)
        }

        // setScore comes before the team names so that a recycled holder never shows the score of
        // the event it held before.
        setScore(obj, holder)
        holder.tvFirstTeam.precomputeText(obj.homeTeamName.orEmpty())
        holder.tvSecondTeam.precomputeText(obj.awayTeamName.orEmpty())

        val context = holder.ivFirstTeam.context
        // A null idSport falls back to sport type 1. The same value picks the sport icon, the
        // color of the side strip and the live-graphic icon further down.
        val gameType = obj.idSport?.toInt() ?: 1
        val icon = getSportsIcons(gameType, context, null)
        val color = getSportColor(gameType)
        holder.viewColor.setBackgroundColor(color)

        /**
         * Отображение логотипов спорта для лайв матча
         */
        if (obj.idSport == 2L) {
            holder.ivFirstTeam2.setImageResource(icon)
            holder.ivSecondTeam2.setImageResource(icon)
        } else {
            // For sports in the companion set, both serve icons use defaultGivesIconRes recolored
            // rather than the sport icon. The dark theme uses a fixed white color resource with
            // isTheme true; otherwise the sport color from getSportColor is used with isTheme
            // false.
            if (obj.idSport in sportsWithSpecificGivesIconShowingLogic) {
                val (colorForGives, isTheme) = if (LoginController.colorTheme == ApplicationColorTheme.DARK) {
                    Pair(R.color.default_white_color_for_gives, true)
                } else {
                    Pair(color, false)
                }
                holder.ivFirstTeam?.let {
                    it.setDrawableWithChangedColor(defaultGivesIconRes, colorForGives, isTheme)
                }
                holder.ivSecondTeam?.let {
                    it.setDrawableWithChangedColor(defaultGivesIconRes, colorForGives, isTheme)
                }
            } else {
                holder.ivFirstTeam.setImageResource(icon)
                holder.ivSecondTeam.setImageResource(icon)
            }
        }

        /**
         * Обновляем таймер, если таймер есть.
         * А ещё с состоянием матча - он может быть либо завершённым, либо остановленным, что значит,
         * что сейчас таймер никто не трогает.
         */
        val timer = TimeUtil.updateSpannableTimeWithColor(obj, context)
        // The timer is shown only when all four checks pass: a non-empty timer, a non-empty
        // timeName, and a status that is neither final nor stopped. Otherwise tvInfo is hidden.
        // updateTime and the payload time branch repeat this same rule.
        if (timer.isNotEmpty() && !obj.timeName.isNullOrEmpty() &&
            obj.statusNumber != EventStatus.EVENT_STATUS_FINAL.id &&
            obj.statusNumber != EventStatus.EVENT_STATUS_STOPPED.id
        ) {
            holder.tvInfo.text = timer
            holder.tvInfo.show()
        } else {
            holder.tvInfo.hide()
        }

        // A missing date string leaves the time empty.
        holder.tvTime.text = obj.dateInString?.let { TimeUtil.getLiveEventTime(it) } ?: ""
        // The star reflects the favorites store, with a null id checked as 0.
        holder.ivStarRight.isChecked =
            FavoritesController.containsInLive(obj.idEvent ?: 0)

        // countExt is a string. A null or non-numeric value counts as 0 and hides the rating. For
        // example, "12" shows the icon and the text "12".
        if((obj.countExt?.toIntOrNull() ?: 0) > 0) {
            holder.ivRaiting.show()
            holder.tvRaiting.show()
            holder.tvRaiting.text = obj.countExt
        } else {
            holder.ivRaiting.hide()
            holder.tvRaiting.hide()
        }

        LiveBetEventDelegateHelper.setStreamsVisibility(holder.itemView, obj)

        // The live-graphic icon needs all three conditions: is_ls equal to "1", a sport that
        // LiveGraphicManagerFabric supports, and the graphic feature flag switched on.
        if (obj.is_ls == "1" && LiveGraphicManagerFabric.sportIsHaveLs(obj.idSport) && FEATURE_FLAGS.FLAG_GRAPHIC.isEnabled()) {
            holder.ivLiveStream.setBackgroundResource(getSportsGraphicSmallIcons(gameType, context))
            holder.ivLiveStream.show()
        } else {
            holder.ivLiveStream.hide()
        }

        // A fresh listener map for each bind. It goes to the bet delegates through
        // getRecyclerAdapter and is captured by the event listener below, so later updates refer
        // to this bind's bets.
        val eventBetListeners = HashMap<String, DelegateBetEventListener>()
        // A new nested adapter on every full bind. The listener registered below captures this
        // instance, so pushed updates reach the adapter created here and not one from an earlier
        // bind.
        val recyclerAdapter: DelegationAdapter<Any> = getRecyclerAdapter(
            item = obj,
            eventBetListeners = eventBetListeners
        )

        // needUpdateMain true forces the bet list to be filled from obj.mainList even though the
        // new adapter is empty anyway, and it sets the comment and the status text.
        updateView(
            obj,
            holder,
            eventBetListeners,
            recyclerAdapter,
            needUpdateMain = true
        )

        // Only odinars_only equal to 1 shows the single-bet marker; null or any other value hides
        // it.
        if (obj.odinars_only == 1) {
            holder.ivIsSingle.show()
        } else {
            holder.ivIsSingle.hide()
        }

        // Both vars are captured by the listener. actualItem follows the last updateData, so
        // updateTime works from fresh data. lastEvent is not reassigned in this method, so the
        // guard in updateTime passes while it stays null.
        var actualItem = obj
        var lastEvent: Int? = null
        // Ключ события может быть null
        (eventListeners as MutableMap<Long?, DelegateEventListener>)[obj.idEvent] = object : DelegateEventListener {
            // Full data update: refreshes the extra score, the score and the rating, stores the
            // event for updateTime, then calls updateView without needUpdateMain. The bet list is
            // therefore refilled only when the adapter is empty, while the comment and status text
            // always refresh.
            override fun updateData(
                event: LineResultsEventsDataObject,
                index: Int
            ) {
                holder.tvDopScore.text = getDopScore(event)

                setScore(event, holder)
                if ((event.countExt?.toIntOrNull() ?: 0) > 0) {
                    holder.ivRaiting.show()
                    holder.tvRaiting.show()
                    holder.tvRaiting.text = event.countExt
                } else {
                    holder.ivRaiting.hide()
                    holder.tvRaiting.hide()
                }

                actualItem = event
                updateView(
                    event,
                    holder,
                    eventBetListeners,
                    recyclerAdapter
                )
            }

            // Bet-list update: the same refresh as updateData, but it passes needUpdateMain true,
            // so an active event's bet list is replaced with newItem.mainList. It does not change
            // actualItem, so updateTime still uses the last updateData event or the bound one.
            override fun updateExt(
                newItem: LineResultsEventsDataObject,
                index: Int
            ) {
                holder.tvDopScore.text = getDopScore(newItem)

                setScore(newItem, holder)
                if ((newItem.countExt?.toIntOrNull() ?: 0) > 0) {
                    holder.ivRaiting.show()
                    holder.tvRaiting.show()
                    holder.tvRaiting.text = newItem.countExt
                } else {
                    holder.ivRaiting.hide()
                    holder.tvRaiting.hide()
                }
                updateView(
                    newItem,
                    holder,
                    eventBetListeners,
                    recyclerAdapter,
                    true
                )
            }

            // Timer tick: recomputes the timer from actualItem with the same four-part visibility
            // rule as the full bind. It runs only while lastEvent is null or 3.
            override fun updateTime() {
                if (lastEvent == null || lastEvent == 3) {
                    actualItem.apply {
                        val timer =
                            TimeUtil.updateSpannableTimeWithColor(this, context)
                        if (timer.isNotEmpty() && !timeName.isNullOrEmpty() &&
                            statusNumber != EventStatus.EVENT_STATUS_FINAL.id &&
                            statusNumber != EventStatus.EVENT_STATUS_STOPPED.id) {
                            holder.tvInfo.text = timer
                            holder.tvInfo.show()
                        } else {
                            holder.tvInfo.hide()
                        }
                    }
                }
            }
        }

        // With a null idEvent the key becomes the string "null". The holder is captured, so the
        // entry only acts while the holder's tag still holds this event's id.
        holder.view.tag = obj.idEvent
        // The updater replaces any earlier entry under this id, so only the latest bind for an
        // event is reachable through starUpdateListener.
        starUpdateListener[obj.idEvent.toString()] = object : OnStarUpdater {
            override fun updateStar() {
                if (holder.view.tag != obj.idEvent) return
                holder.ivStarRight.isChecked =
                    FavoritesController.containsInLive(obj.idEvent ?: 0)
            }
        }

        holder.apply {
            // A new touch listener replaces the one from the last bind. A swipe only flips the
            // checkbox; at 50 live favorites it shows the limit toast instead of checking, but
            // unchecking is always allowed. The favorites store changes only in onSwipeEnd, and a
            // tap calls itemClick with the bound item.
            view.setOnTouchListener(
                SwipeToDismissListener(
                    itemParent as RecyclerView,
                    swipeLayout,
                    swipeCallback = {
                        if (!ivStarRight.isChecked && FavoritesController.getLiveBetFavoritesSize() >= 50) {
                            NotificationToast.showToast(ivStarRight.context.getString(R.string.favorites_fragment_max_live))
                        } else {
                            ivStarRight.isChecked = !ivStarRight.isChecked
                        }
                    },
                    onClickCallback = {
                        itemClick(obj)
                    },
                    onSwipeEnd = {
                        if (FavoritesController.containsInLive(obj.idEvent ?: 0) != ivStarRight.isChecked) {
                            // Reached only when the checkbox differs from the stored state, so a
                            // swipe that leaves them equal writes nothing. A null idEvent is
                            // stored and removed as 0.
                            if (ivStarRight.isChecked) {
                                FavoritesController.addLiveBetFavorites(
                                    item = obj.idEvent ?: 0L
                                )
                            } else {
                                FavoritesController.removeLiveBetFavorites(
                                    item = obj.idEvent ?: 0L
                                )
                            }
                            // Tells the championship header's updater, keyed "champ_" plus
                            // idChamp, to refresh its own star. A missing key does nothing.
                            starUpdateListener["champ_${obj.idChamp}"]?.updateStar()

                            // The owner is told only about removals, and it gets the position
                            // indexOf computed when this row was bound.
                            if (!ivStarRight.isChecked) {
                                removeFromFavoriteCallback(
                                    indexOf,
                                    obj
                                )
                            }
                        }
                    }
                )
            )

            // A null betNum shows just "#".
            tvAccNum.text = "#${obj.betNum ?: ""}"

            // Only a true showEventNum shows the number. False or null makes it invisible, so the
            // row layout does not shift.
            if (LoginController.showEventNum == true) {
                tvAccNum.show()
            } else {
                tvAccNum.invisible()
            }
        }
    }

    /**
     * Partial bind. It returns at once on an empty payload list and reads only the first payload,
     * which it casts to Bundle. When the time key is present, only the timer is updated and every
     * other key in that Bundle is ignored.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>,
        item: Any
    ) {
        if (payloads.isEmpty()) return
        // data can be null. Team names and flags still come from the Bundle, but the branches that
        // need event fields check data first.
        val data = item as? LineResultsEventsDataObject?
        val liveHolder = holder as LiveBetEventLineChampsDelegateHolder
        val bundle = payloads[0] as Bundle
        if (bundle.containsKey("LIVE_EVENTS_TIME_CHANGED_DIFF_TAG")) {
            /**
             * Обновляем таймер, если таймер есть.
             * А ещё с состоянием матча - он может быть либо завершённым, либо остановленным, что значит,
             * что сейчас таймер никто не трогает.
             */
            if (data != null) {
                val timer = TimeUtil.updateSpannableTimeWithColor(data, liveHolder.view.context)
                if (timer.isNotEmpty() && !data.timeName.isNullOrEmpty() &&
                    data.statusNumber != EventStatus.EVENT_STATUS_FINAL.id &&
                    data.statusNumber != EventStatus.EVENT_STATUS_STOPPED.id
                ) {
                    liveHolder.tvInfo.text = timer
                    liveHolder.tvInfo.show()
                } else {
                    liveHolder.tvInfo.hide()
                }
            }
        } else {
            // The team names come from the Bundle values, not from data. A missing home name is
            // set as an empty text and the view stays visible.
            if (bundle.containsKey("LIVE_EVENTS_HOME_TEAMS_ARE_DIFF_TAG")) { // Команда 1
                val teamName1 = bundle.getString("LIVE_EVENTS_HOME_TEAMS_ARE_DIFF_TAG") ?: ""
                liveHolder.tvFirstTeam.precomputeText(teamName1)
            }
            // An empty away name hides tvSecondTeam. The second-flag branch below reads
            // tvSecondTeam's visibility after this step has run.
            if (bundle.containsKey("LIVE_EVENTS_AWAY_TEAMS_ARE_DIFF_TAG")) { // Команда 2
                val teamName2 = bundle.getString("LIVE_EVENTS_AWAY_TEAMS_ARE_DIFF_TAG") ?: ""
                if (teamName2.isNotEmpty()) {
                    liveHolder.tvSecondTeam.show()
                    liveHolder.tvSecondTeam.precomputeText(teamName2)
                } else {
                    liveHolder.tvSecondTeam.hide()
                }
            }
            // Any of the score, extra score, inter score or status keys reruns the score logic
            // that setScore also holds. An event without a score hides both the score layout and
            // the extra score.
            if (bundle.containsKey("LIVE_EVENTS_SCORE_EVENTS_ARE_DIFF_TAG") || // Текущий счёт
                bundle.containsKey("LIVE_EVENTS_SCORE_DOPS_ARE_DIFF_TAG") || // Доп. счёт
                bundle.containsKey("LIVE_EVENTS_SCORES_INTER_ARE_DIFF_TAG") ||
                bundle.containsKey("LIVE_EVENTS_STATUSES_ARE_DIFF_TAG") // Статус
            ) {
                if (data?.scoreEvent.isNullOrEmpty()) {
                    liveHolder.scoreLayout.hide()
                    liveHolder.tvDopScore.hide()
                } else {
                    data?.apply {
                        liveHolder.tvDopScore.text = getDopScore(this)
                    }
                    liveHolder.tvDopScore.show()
                    if (data?.idSport == 2L && (
                            data.statusNumber != EventStatus.EVENT_STATUS_STOPPED.id && data.statusNumber != EventStatus.EVENT_STATUS_FINAL.id
                                )
                    ) {
                        liveHolder.tvScore2.text = data.scoreDop ?: ""
                    } else {
                        liveHolder.tvScore2.text = ""
                    }

                    liveHolder.scoreLayout.show()
                    liveHolder.tvScore.text = data?.scoreEvent ?: ""
                }
            }
            // curGives 1 shows the first serve icon, 2 shows the second, and any other value hides
            // both. The other icon of the pair is made invisible so it keeps its space. Sport 2
            // uses its own icon pair, as the full bind does.
            if (bundle.containsKey("LIVE_EVENTS_CUR_GIVES_ARE_DIFF_TAG") && data != null) { // Подача
                when (data.curGives) {
                    1 -> {
                        if (data.idSport == 2L) {
                            liveHolder.ivFirstTeam2.show()
                            liveHolder.ivSecondTeam2.invisible()
                        } else {
                            liveHolder.ivFirstTeam.show()
                            liveHolder.ivSecondTeam.invisible()
                        }
                    }
                    2 -> {
                        if (data.idSport == 2L) {
                            liveHolder.ivFirstTeam2.invisible()
                            liveHolder.ivSecondTeam2.show()
                        } else {
                            liveHolder.ivFirstTeam.invisible()
                            liveHolder.ivSecondTeam.show()
                        }
                    }
                    else -> {
                        if (data.idSport == 2L) {
                            liveHolder.ivFirstTeam2.invisible()
                            liveHolder.ivSecondTeam2.invisible()
                        } else {
                            liveHolder.ivFirstTeam.invisible()
                            liveHolder.ivSecondTeam.invisible()
                        }
                    }
                }
            }
            // The flag is set inside post, so the load runs later from the view's message queue,
            // after the current bind has returned. The ISO code is lowercased with the default
            // locale.
            if (bundle.containsKey("LIVE_EVENTS_ISO_F_ARE_DIFF_TAG")) { // Первый вымпел
                val iso_f = bundle.getString("LIVE_EVENTS_ISO_F_ARE_DIFF_TAG") ?: ""
                if (iso_f.isNotEmpty()) {
                    liveHolder.ivFirstTeamFlag.show()
                    liveHolder.ivFirstTeamFlag.post{
                        FlagsSetterUtil.setFlagToView(
                            liveHolder.ivFirstTeamFlag,
                            iso_f.lowercase(Locale.getDefault())
                        )
                    }

                } else {
                    liveHolder.ivFirstTeamFlag.hide()
                }
            }
            if (bundle.containsKey("LIVE_EVENTS_ISO_S_ARE_DIFF_TAG")) { // Второй вымпел
                val iso_s = bundle.getString("LIVE_EVENTS_ISO_S_ARE_DIFF_TAG") ?: ""
                // The second flag stays hidden whenever tvSecondTeam is GONE, even if the Bundle
                // carries a code.
                if (liveHolder.tvSecondTeam.visibility == View.GONE) {
                    liveHolder.ivSecondTeamFlag.hide()
                } else if (iso_s.isNotEmpty()) {
                    liveHolder.ivSecondTeamFlag.show()
                    liveHolder.ivSecondTeamFlag?.post{
                        FlagsSetterUtil.setFlagToView(
                            liveHolder.ivSecondTeamFlag,
                            iso_s.lowercase(Locale.getDefault())
                        )
                    }
                } else {
                    liveHolder.ivSecondTeamFlag.hide()
                }
            }

            // Builds the comment text with the same rule as updateView, worked through there. It
            // prefers tv_ev to comment and hides the view when the result is empty.
            if (bundle.containsKey("LIVE_EVENTS_TV_EV_ARE_DIFF_TAG") || // Комментарии
                bundle.containsKey("LIVE_EVENTS_COMMENTS_ARE_DIFF_TAG") || //Текст под коэф
                bundle.containsKey("LIVE_EVENTS_MINUTES_ADD_ARE_DIFF_TAG")
            ) {
                var commentText = data?.tv_ev ?: data?.comment
                if (data?.minutesAdd?.isEmpty() == false && data?.minutesAdd != "0") {
                    commentText = if (commentText != null && commentText.isNotEmpty() && commentText.length> 0) {
                        "+" + data?.minutesAdd + " " + liveHolder.tvComment.context?.getString(R.string.full_live_event_additional_time) + ", $commentText"
                    } else {
                        "+" + data?.minutesAdd + " " + liveHolder.tvComment.context?.getString(R.string.full_live_event_additional_time)
                    }
                }
                if (commentText != null && commentText.isNotEmpty() && commentText.length > 0) {
                    liveHolder.tvComment.text = commentText
                    liveHolder.tvComment.show()
                } else {
                    liveHolder.tvComment.hide()
                }
            }
            // The count comes from the Bundle as a string. A null or non-numeric value counts as 0
            // and hides the rating.
            if (bundle.containsKey("LIVE_EXT_COUNT_CHANGED_DIFF_TAG")) {
                val count = bundle.getString("LIVE_EXT_COUNT_CHANGED_DIFF_TAG") ?: ""
                if (count.toIntOrNull() ?: 0 > 0) {
                    liveHolder.ivRaiting.show()
                    liveHolder.tvRaiting.show()
                    liveHolder.tvRaiting.text = count
                } else {
                    liveHolder.ivRaiting.hide()
                    liveHolder.tvRaiting.hide()
                }
            }
            // A status or coefficient change redraws the bet area. Active events show the list
            // only when at least one bet has a result with del other than 1 and a non-null ps;
            // otherwise the extra-only text is shown. Paused and break share the paused text,
            // final gets its own text, and any other status shows the stopped text.
            if ((bundle.containsKey("LIVE_EVENTS_STATUSES_ARE_DIFF_TAG") ||
                        bundle.containsKey("LIVE_EVENTS_COEFFICIENTS_ARE_DIFF_TAG")
                        ) && data != null
            ) {
                when (data.statusNumber) {
                    EventStatus.EVENT_STATUS_ACTIVE.id -> {
                        val dopList = data.mainList
                        if (dopList?.find { bet ->
                                bet.results.values.find { resultBet ->
                                    resultBet.del != 1 && resultBet.ps != null
                                } != null
                            } != null
                        ) {
                            // The holder's current DelegationAdapter is reused and refilled, so
                            // the bet delegates and listener map from the full bind stay attached.
                            if (liveHolder.rvExt.adapter is DelegationAdapter<*>) {
                                (liveHolder.rvExt.adapter as DelegationAdapter<Any>).replaceAll(
                                    data.copy().mainList as List<Any>
                                )
                                liveHolder.rvExt.show()
                                liveHolder.tvEventInfo.hide()
                            } else {
                                // Fallback when rvExt has no DelegationAdapter. It builds one with
                                // an empty listener map, which is not linked to the full bind's
                                // eventBetListeners.
                                val recyclerAdapter: DelegationAdapter<Any> =
                                    getRecyclerAdapter(data, HashMap())
                                liveHolder.rvExt.adapter = recyclerAdapter
                                recyclerAdapter.replaceAll(
                                    data.copy().mainList as List<Any>
                                )
                                liveHolder.rvExt.show()
                                liveHolder.tvEventInfo.hide()
                            }
                        } else {
                            liveHolder.rvExt.invisible()
                            liveHolder.tvEventInfo.show()
                            liveHolder.tvEventInfo.text =
                                liveHolder.view.context.getString(EventStatus.EVENT_STATUS_ONLY_EXTRA.tagRes)
                        }

                        // Active rows use the normal text color; every other status greys the team
                        // names, scores and info text.
                        liveHolder.setTextsColor(R.color.text_black_or_white_color)
                    }
                    EventStatus.EVENT_STATUS_PAUSED.id, EventStatus.EVENT_STATUS_BREAK.id -> {
                        liveHolder.rvExt.invisible()
                        liveHolder.tvEventInfo.show()
                        liveHolder.tvEventInfo.text =
                            liveHolder.view.context.getString(EventStatus.EVENT_STATUS_PAUSED.tagRes)
                        liveHolder.setTextsColor(R.color.grayColor)
                    }
                    EventStatus.EVENT_STATUS_FINAL.id -> {
                        liveHolder.rvExt.invisible()
                        liveHolder.tvEventInfo.show()
                        liveHolder.tvEventInfo.text =
                            liveHolder.view.context.getString(EventStatus.EVENT_STATUS_FINAL.tagRes)
                        liveHolder.setTextsColor(R.color.grayColor)
                    }
                    else -> {
                        liveHolder.rvExt.invisible()
                        liveHolder.tvEventInfo.show()
                        liveHolder.tvEventInfo.text =
                            liveHolder.view.context.getString(EventStatus.EVENT_STATUS_STOPPED.tagRes)
                        liveHolder.setTextsColor(R.color.grayColor)
                    }
                }
            }
            // This key only shows the delimiter; it never hides it here.
            if (bundle.containsKey("LIVE_DELIMITER_CHANGE_CHANGED_DIFF_TAG")) {
                liveHolder.delimiterView.show()
            }
        }
    }

    /**
     * Shows the score as the score payload does: hidden with no score, otherwise the score, the
     * extra score and, for sport 2 while the match runs, the extra score line.
     */
    private fun setScore(data: LineResultsEventsDataObject, holder: LiveBetEventLineChampsDelegateHolder) {
        if (data.scoreEvent.isNullOrEmpty()) {
            holder.scoreLayout.hide()
            holder.tvDopScore.hide()
            return
        }
        holder.tvDopScore.text = getDopScore(data)
        holder.tvDopScore.show()
        holder.tvScore2.text = if (data.idSport == 2L &&
            data.statusNumber != EventStatus.EVENT_STATUS_STOPPED.id &&
            data.statusNumber != EventStatus.EVENT_STATUS_FINAL.id
        ) data.scoreDop ?: "" else ""
        holder.scoreLayout.show()
        holder.tvScore.text = data.scoreEvent ?: ""
    }

    /**
     * Resolves the color resource once through the context, then applies it to the team names,
     * both score views and the status text. The comment and the extra score keep their color.
     */
    private fun LiveBetEventLineChampsDelegateHolder.setTextsColor(colorRes: Int) {
        val color = ContextCompat.getColor(
            tvFirstTeam.context,
            colorRes
        )
        tvFirstTeam.setTextColor(color)
        tvSecondTeam.setTextColor(color)

        tvScore.setTextColor(color)
        tvScore2.setTextColor(color)
        tvEventInfo.setTextColor(color)
    }

    /**
     * Red-card display: a null or non-positive count hides both views, 1 shows only the card, and
     * a count above 1 shows the card with its number. For example, 3 shows the card and "3".
     */
    private fun visibleOfCards(
        countOfRedCards: Int?,
        ivRedCard: AppCompatImageView,
        ivRedCardCount: AppCompatTextView,
    ) {
        if (countOfRedCards == null) {
            ivRedCard.hide()
            ivRedCardCount.hide()
        } else {
            when {
                countOfRedCards == 1 -> {
                    ivRedCard.show()
                    ivRedCardCount.hide()
                }

                countOfRedCards > 1 -> {
                    ivRedCard.show()
                    ivRedCardCount.show()
                    ivRedCardCount.text = countOfRedCards.toString()
                }

                else -> {
                    ivRedCard.hide()
                    ivRedCardCount.hide()
                }
            }
        }
    }

    /**
     * Builds a nested adapter whose delegates all come from IBetMapHelper for this event. A basket
     * request from any bet goes through basketCallback to the shared presenter, marked as live.
     */
    private fun getRecyclerAdapter(
        item: LineResultsEventsDataObject,
        eventBetListeners: HashMap<String, DelegateBetEventListener>
    ): DelegationAdapter<Any> {
        // Passed to addInBasket as the live flag.
        val isLive = 1
        val basketCallback =
            { champID: Int?, sum: Double?, tp: String?, symb: String, callbackSuccess: (List<BasketItem>) -> Unit, callbackFailed: (t: Throwable, needLogin: Boolean) -> Unit, callbackComplete: () -> Unit, idEvent: Long? ->
                presenter.addInBasket(
                    idEvent ?: item.idEvent ?: 0,
                    idEvent ?: item.idEvent ?: 0,
                    champID,
                    sum,
                    tp,
                    isLive,
                    symb,
                    callbackSuccess = { callbackSuccess(it.orEmpty()) },
                    callbackFailed = { t, b -> t?.let { callbackFailed(it, b) } },
                    callbackComplete = callbackComplete,
                )
            }
        return DelegationAdapter<Any>().apply {
            // Clears the delegate manager so the adapter holds only the bet delegates added below.
            manager.clearDelegates()
            IBetMapHelper.getLineBetDelegates(
                item.idEvent ?: 0L,
                basketCallback,
                currentBetCancelCallback,
                presenter::cancelBetRequests,
                eventBetListeners,
                item,
                HashMap(),
                1
            ).forEach {
                this.manager.addDelegate(it)
            }
        }
    }

    /**
     * Shared by the full bind (needUpdateMain true) and the pushed updates. It sets the comment
     * line, asks the fast-bet dialog to disable its confirm button for stopped or finished events,
     * then applies the status rule to the bet list and text colors.
     */
    fun updateView(
        item: LineResultsEventsDataObject,
        holder: LiveBetEventLineChampsDelegateHolder,
        eventBetListeners: HashMap<String, DelegateBetEventListener>,
        adapter: DelegationAdapter<Any>,
        needUpdateMain: Boolean = false
    ) {
        // Comment rule: tv_ev wins over comment. A minutesAdd that is non-empty and not "0" adds a
        // prefix. Example: minutesAdd "3" with comment "text" gives "+3 " plus the additional-time
        // string plus ", text"; with no comment only the prefix is shown.
        var commentText = item.tv_ev ?: item.comment
        if (item.minutesAdd?.isEmpty() == false && item.minutesAdd != "0") {
            commentText =
                if (commentText != null && commentText.isNotEmpty() && commentText.length> 0) {
                    "+" + item.minutesAdd + " " + holder.tvComment.context?.getString(R.string.full_live_event_additional_time) + ", $commentText"
                } else {
                    "+" + item.minutesAdd + " " + holder.tvComment.context?.getString(R.string.full_live_event_additional_time)
                }
        }
        if ((commentText?.length ?: 0) > 0) {
            holder.tvComment.text = commentText
            holder.tvComment.show()
        } else {
            holder.tvComment.hide()
        }

        // eventStatus 15, or a stopped or final statusNumber, invokes the fast-bet disable
        // callback. A null callback does nothing because of ?.invoke.
        if (item.eventStatus == 15
            || item.statusNumber == EventStatus.EVENT_STATUS_STOPPED.id
            || item.statusNumber == EventStatus.EVENT_STATUS_FINAL.id
        ) {
            FastBetController.disableDialogConfirmButton?.invoke()
        }

        when (item.statusNumber) {
            EventStatus.EVENT_STATUS_ACTIVE.id -> {
                val dopList = item.mainList

                if (dopList?.find { bet ->
                        bet?.results?.values?.find { resultBet ->
                            resultBet.del != 1 && resultBet.ps != null
                        } != null
                    } != null
                ) {
                    // With live results present, the list is refilled only when forced or when the
                    // adapter is empty. Otherwise rows, rvExt visibility and the info text are
                    // left as they are, so repeated updateData calls do not reset the list.
                    // Example: updateData on an adapter that already holds bets changes only the
                    // text colors here.
                    if (needUpdateMain || adapter.isEmpty()) {
                        // The adapter is reassigned only when rvExt holds another one, so the
                        // RecyclerView does not drop and recreate its views on every refresh.
                        if(holder.rvExt.adapter != adapter) {
                            holder.rvExt.adapter = adapter
                        }
                        // Fills the adapter from the mainList of a copy of the item.
                        adapter.replaceAll(item.copy().mainList as List<Any>)
                        holder.rvExt.show()
                        holder.tvEventInfo.hide()
                    }
                } else {

                    holder.rvExt.invisible()
                    holder.tvEventInfo.show()
                    holder.tvEventInfo.text =
                        holder.view.context.getString(EventStatus.EVENT_STATUS_ONLY_EXTRA.tagRes)
                }
                holder.setTextsColor(R.color.text_black_or_white_color)
            }

            // Paused and break statuses share the paused text and grey the row.
            EventStatus.EVENT_STATUS_PAUSED.id, EventStatus.EVENT_STATUS_BREAK.id -> {
                holder.rvExt.invisible()
                holder.tvEventInfo.show()
                holder.tvEventInfo.text =
                    holder.view.context.getString(EventStatus.EVENT_STATUS_PAUSED.tagRes)
                holder.setTextsColor(R.color.grayColor)
            }

            // A finished event hides the bet list and shows the final-status text in grey.
            EventStatus.EVENT_STATUS_FINAL.id -> {
                holder.rvExt.invisible()
                holder.tvEventInfo.show()
                holder.tvEventInfo.text =
                    holder.view.context.getString(EventStatus.EVENT_STATUS_FINAL.tagRes)
                holder.setTextsColor(R.color.grayColor)
            }

            else -> {
                holder.rvExt.invisible()
                holder.tvEventInfo.show()
                holder.tvEventInfo.text =
                    holder.view.context.getString(EventStatus.EVENT_STATUS_STOPPED.tagRes)
                holder.setTextsColor(R.color.grayColor)
            }
        }
    }


    /**
     * The serve icon for sports in the set is defaultGivesIconRes, recolored by theme in the full
     * bind instead of the sport icon.
     */
    companion object {
        const val defaultGivesIconRes = R.drawable.ic_default_gives

        // Виды спорта, для которых подача отображается иконкой по умолчанию
        val sportsWithSpecificGivesIconShowingLogic = setOf(74L)
    }

}

/**
 * Video types shown to every user; users with vd "1" get any positive type (see VideoUtil).
 */
val VIDEO_TYPE_ALLOW = listOf(1)

/**
 * The live row's extra score, by the live module's rule: "(inter) dop", e.g. "(2:1) 15:30", or
 * "(inter) " with nothing after it for tennis.
 */
fun getDopScore(event: LineResultsEventsDataObject): String =
    liveDopScore(
        event.scoreInter,
        event.scoreDop,
        SportId(event.idSport?.toInt() ?: 0),
        event.scoreEvent,
        event.statusNumber.getEventStatus()
    ).scoreDop
