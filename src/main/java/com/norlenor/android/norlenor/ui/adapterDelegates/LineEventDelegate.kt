/*
 * Binds expanded line-event rows: team names and flags, start time, badges, and a nested
 * RecyclerView of bets. Each event's nested adapter is built on its first bind, stored in the
 * shared `adapters` map by event id and reused later, with every nested list sharing one view
 * pool. A swipe toggles only the star checkbox; the swipe's end writes it to FavoritesController,
 * refreshes the championship star through `starUpdateListener` and reports removals through
 * removeFromFavoriteCallback. Bets picked in the nested list reach the presenter's addInBasket.
 * onCreateViewHolder must run before any bind, because it captures the parent used by the swipe
 * listener.
 */
package com.norlenor.android.norlenor.ui.adapterDelegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.adapters.AbstractAdapterDelegate
import com.norlenor.android.norlenor.base.adapters.DelegationAdapter
import com.norlenor.android.norlenor.base.utils.FlagsSetterUtil
import com.norlenor.android.norlenor.base.utils.IChampionshipsExpandedListener
import com.norlenor.android.norlenor.base.utils.TimeUtil
import com.norlenor.android.norlenor.base.utils.precomputeText
import com.norlenor.android.norlenor.const_.getSportColor
import com.norlenor.android.norlenor.dataClasses.LineResultsEventsDataObject
import com.norlenor.android.norlenor.dataClasses.cart.BasketItem
import com.norlenor.android.norlenor.databinding.ItemLineEventRegedignBinding
import com.norlenor.android.norlenor.extention.swipe.SwipeToDismissListener
import com.norlenor.android.norlenor.recyclerDecorators.ExtBetDecorator
import com.norlenor.android.norlenor.singletones.FavoritesController
import com.norlenor.android.norlenor.singletones.LoginController
import com.norlenor.android.norlenor.singletones.NotificationToast
import com.norlenor.android.norlenor.ui.basket.mvp.IBasketPresenter
import com.norlenor.android.norlenor.ui.bet.IBetMapHelper
import com.norlenor.android.norlenor.ui.line.events.OnStarUpdater
import java.util.HashMap
import java.util.Locale

/**
 * The `adapters`, `starUpdateListener` and `currentBetCancelCallback` maps come from the caller
 * and are written to here, so their entries outlive any single holder.
 */
class LineEventDelegate(
    val itemClick: (id: Long) -> Unit,
    val starUpdateListener: HashMap<String, OnStarUpdater> = hashMapOf(),
    val adapters: HashMap<Long, DelegationAdapter<Any>>,
    val removeFromFavoriteCallback: (position: Int, obj: LineResultsEventsDataObject) -> Unit,
    val presenter: IBasketPresenter,
    private val itemsExpanded: IChampionshipsExpandedListener<Long>,
    val currentBetCancelCallback: HashMap<Long, (() -> Unit)?> = hashMapOf()
) :
    AbstractAdapterDelegate<Any, Any, LineEventLineChampsDelegateHolder>() {

    /**
     * A single pool is given to every nested rvExt, so bet item views recycle across event rows.
     */
    private val viewPool = RecyclerView.RecycledViewPool()
    /**
     * Assigned only in onCreateViewHolder; a bind that reads it before any create throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mRecyclerView: RecyclerView

    override fun isForViewType(item: Any, items: List<Any>, position: Int): Boolean {
        // Only events whose championship is expanded are claimed; events of collapsed
        // championships are left to other delegates.
        return item is LineResultsEventsDataObject && itemsExpanded.isExpanded(item.idChamp)
    }

    override fun onCreateViewHolder(parent: ViewGroup): LineEventLineChampsDelegateHolder {
        val binding = ItemLineEventRegedignBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // The cast expects the parent to be a RecyclerView and throws ClassCastException
        // otherwise.
        mRecyclerView = parent as RecyclerView
        return LineEventLineChampsDelegateHolder(binding)
    }

    override fun onBindViewHolder(
        holder: LineEventLineChampsDelegateHolder,
        item: Any,
        items: List<Any>,
        position: Int
    ) {
        val obj = item as LineResultsEventsDataObject
        holder.tvFirstTeam.precomputeText(obj.homeTeamName?.toString().orEmpty())

        // The home flag is hidden when there is no ISO code; otherwise the code is lowercased
        // before the flag lookup.
        if (obj.iso_f.isNullOrEmpty()) {
            holder.ivFirstTeamFlag.visibility = View.GONE
        } else {
            holder.ivFirstTeamFlag.visibility = View.VISIBLE
            FlagsSetterUtil.setFlagToView(holder.ivFirstTeamFlag, obj.iso_f?.lowercase(Locale.getDefault()) ?: "")
        }

        // With an empty away team name, both the away flag and the away name are hidden, leaving a
        // one-name row.
        if (obj.awayTeamName.isNullOrEmpty()) {
            holder.ivSecondTeamFlag.visibility = View.GONE
            holder.tvSecondTeam.visibility = View.GONE
        } else {
            if (obj.iso_s.isNullOrEmpty()) {
                holder.ivSecondTeamFlag.visibility = View.GONE
            } else {
                holder.ivSecondTeamFlag.visibility = View.VISIBLE
                FlagsSetterUtil.setFlagToView(holder.ivSecondTeamFlag, obj.iso_s?.lowercase(Locale.getDefault()) ?: "")
            }
            holder.tvSecondTeam.visibility = View.VISIBLE
            holder.tvSecondTeam.precomputeText(obj.awayTeamName.toString())
        }

        holder.tvSecondTeam.precomputeText(obj.awayTeamName?.toString().orEmpty())
        // A null date gives empty text; otherwise TimeUtil formats it with the "dd.MM, HH:mm"
        // pattern.
        holder.tvTime.precomputeText(obj.dateInString?.let { dateInString ->
            TimeUtil.getEventTime(holder.tvFirstTeam.context, dateInString, "dd.MM, HH:mm")
        }.orEmpty())
        // The updater is registered under the event id so outside code can refresh this row's
        // star. The holder is captured, so the entry only acts while that holder still shows this
        // event's bet adapter.
        starUpdateListener[obj.idEvent.toString()] =
            object : OnStarUpdater {
                override fun updateStar() {
                    if (holder.ivStarRight != null && holder.rvExt.adapter === adapters[obj.idEvent]) {
                        holder.ivStarRight.isChecked = FavoritesController.containsInLine(
                            item.idEvent ?: 0L
                        )
                    }
                }
            }
        // Each bind installs a new listener that captures this event's `obj`, so a recycled holder
        // acts on its current event.
        holder.view.setOnTouchListener(
            SwipeToDismissListener(
                recyclerView = mRecyclerView,
                swipeView = holder.swipeLayout,
                swipeCallback = {
                    if (!holder.ivStarRight.isChecked && FavoritesController.getLineFavoritesSize() >= 50) {
                        // Turning the star on is refused with a toast once 50 line favorites are
                        // stored; turning it off is always allowed.
                        NotificationToast.showToast(holder.ivStarRight.context.getString(R.string.favorites_fragment_max_live))
                    } else {
                        // Only the checkbox flips here; the stored favorite changes in onSwipeEnd.
                        holder.ivStarRight.isChecked = !holder.ivStarRight.isChecked
                    }
                },
                onClickCallback = {
                    itemClick.invoke(obj.idEvent ?: 0L)
                },
                onSwipeEnd = {
                    if (FavoritesController.containsInLine(obj.idEvent ?: 0L) != holder.ivStarRight.isChecked) {
                        // The write happens only when the stored state differs from the checkbox,
                        // so a swipe refused at the cap writes nothing.
                        if (holder.ivStarRight.isChecked) FavoritesController.addLineFavorites(
                            obj.idEvent ?: 0L
                        ) else FavoritesController.removeLineFavorites(obj.idEvent ?: 0L)
                        // Championship headers register their updater under "champ_" plus the
                        // championship id, so their star can follow the change.
                        starUpdateListener["champ_" + obj.idChamp]?.updateStar()
                        // Removal is reported with the holder's current adapter position, so the
                        // caller can act on that row.
                        if (!holder.ivStarRight.isChecked) removeFromFavoriteCallback.invoke(
                            holder.getAdapterPosition(),
                            obj
                        )
                    }
                }
            )
        )
        // The star is reset from stored favorites on every bind, so a recycled holder never keeps
        // an old state.
        holder.ivStarRight.isChecked = FavoritesController.containsInLine(obj.idEvent ?: 0L)
        // A null or non-numeric countExt counts as 0 and hides the count; "12" shows "12" with the
        // rate icon.
        if (obj.countExt?.toIntOrNull() ?: 0 > 0) {
            holder.tvRaiting.setText(obj.countExt)
            holder.tvRaiting.visibility = View.VISIBLE
            holder.ivRate.visibility = View.VISIBLE
        } else {
            holder.tvRaiting.visibility = View.GONE
            holder.ivRate.visibility = View.GONE
        }

        // The nested adapter is built only on an event's first bind; later binds reuse it as it
        // is, and later changes to mainList are not pushed into it.
        if (adapters[obj.idEvent] == null) {
            // create ext adapter
            @Suppress("UNCHECKED_CAST")
            (adapters as MutableMap<Long?, DelegationAdapter<Any>>)[obj.idEvent] = DelegationAdapter()
            // Adapts a bet delegate's request to addInBasket: a non-null selectedSystemId replaces
            // the event id in both id arguments, a null success list becomes empty, and a null
            // throwable skips failCallback.
            val callback: (
                idPer: Int?,
                factor: Double?,
                couponName: String?,
                couponType: String,
                callbackSuccess: (List<BasketItem>) -> Unit,
                callbackFailed: (t: Throwable, isShowProgress: Boolean) -> Unit,
                callbackComplete: () -> Unit,
                selectedSystemId: Long?
            ) -> Unit = { idPer, factor, couponName, couponType, successCallback, failCallback, callbackComplete, selectedSystemId ->
                presenter.addInBasket(selectedSystemId ?: obj.idEvent ?: 0L,
                    selectedSystemId ?: obj.idEvent ?: 0L,
                    idPer,
                    factor,
                    couponName,
                    0,
                    couponType,
                    { successCallback(it.orEmpty()) },
                    { t, b -> t?.let { failCallback(it, b) } },
                    callbackComplete
                )

            }
            // Bet delegates are requested for a non-live event (isLive = 0), and cancel requests
            // are forwarded to the presenter.
            val delegates =
                IBetMapHelper.getLineBetDelegates(
                    item.idEvent ?: 0L,
                    callback,
                    currentBetCancelCallback,
                    {
                        presenter.cancelBetRequests(it)
                    },
                    event = item,
                    onViewSubscription = hashMapOf(),
                    isLive = 0
                )

            delegates.forEach { delegate ->
                adapters[obj.idEvent]?.manager?.addDelegate(delegate)
            }

            // The new adapter is filled with the event's mainList, or with an empty list when that
            // is null.
            adapters[obj.idEvent]?.replaceAll(obj.mainList ?: listOf())
        }


        // The decoration count works as a marker, so a recycled holder never gets a second
        // ExtBetDecorator.
        if (holder.rvExt.itemDecorationCount == 0) {
            holder.rvExt.addItemDecoration(ExtBetDecorator())
            holder.rvExt.setHasFixedSize(true)
        }
        holder.rvExt.setRecycledViewPool(viewPool)
        // The updater in starUpdateListener compares against this adapter by identity.
        holder.rvExt.adapter = adapters[obj.idEvent]

        // A missing sport id falls back to the colour for 1.
        holder.viewColor.setBackgroundColor(getSportColor(obj.idSport?.toInt() ?: 1))
        // The delimiter shows only when the next item is also an event; for the last item, or one
        // followed by another item type, it is hidden.
        if (items.size > position + 1) {
            if (items[position + 1] is LineResultsEventsDataObject) {
                holder.delimiterView.visibility = View.VISIBLE
            } else {
                holder.delimiterView.visibility = View.GONE
            }
        } else {
            holder.delimiterView.visibility = View.GONE
        }

        // The extra block needs a non-empty comment or tv_ev; timeName alone never shows it. Parts
        // are joined by newlines in the order timeName, tv_ev, comment, skipping empty ones:
        // timeName "2nd half" with only comment "x" gives "2nd half\nx".
        if ((obj.comment.isNullOrEmpty() && obj.tv_ev.isNullOrEmpty()).not()) {
            val scoreBuilder = StringBuilder("")
            if (obj.timeName.isNullOrEmpty().not()) {
                scoreBuilder.append(obj.timeName)
            }
            if (obj.tv_ev.isNullOrEmpty().not()) {
                if (scoreBuilder.isNotEmpty()) scoreBuilder.append("\n")
                scoreBuilder.append(obj.tv_ev)
            }
            if (obj.comment.isNullOrEmpty().not()) {
                if (scoreBuilder.isNotEmpty()) scoreBuilder.append("\n")
                scoreBuilder.append(obj.comment)
            }
            holder.tvDopScore.precomputeText(scoreBuilder.toString())
            holder.tvDopScore.visibility = View.VISIBLE
        } else {
            holder.tvDopScore.visibility = View.GONE
        }


        // A null isLive counts as not live.
        if (obj.isLive == true) {
            holder.ivLive.visibility = View.VISIBLE
        } else {
            holder.ivLive.visibility = View.GONE
        }

        if (LoginController.showEventNum == true) {
            // A null betNum still shows "#" alone.
            holder.tvAccNum.precomputeText("#" + (obj.betNum ?: ""))
            holder.tvAccNum.visibility = View.VISIBLE
        } else {
            holder.tvAccNum.visibility = View.GONE
        }

        // The single-bet icon shows only when odinars_only is exactly 1.
        if (obj.odinars_only == 1) {
            holder.ivIsSingle.visibility = View.VISIBLE
        } else {
            holder.ivIsSingle.visibility = View.GONE
        }

    }
}
