/*
 * Renders one BetEvent row from a bet's expanded event list in a delegate-based RecyclerView
 * adapter. The delegate claims an item only when its betId is marked true in the shared
 * itemsExpandedMap, so the map's owner expands or collapses rows by updating the map and
 * rebinding. Lambdas from the host report whether a cash-out or auto-cash-out dialog is open and
 * which item it concerns, and they can supply VIP socket data that makes a matching row blink.
 * Each bind fills text, icons and visibility from the event and sets a click that opens the line
 * or live event screen through the optional NavController.
 */
package com.norlenor.android.norlenor.ui.currentBet.delegate

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import androidx.navigation.NavController
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.adapters.AbstractAdapterDelegate
import com.norlenor.android.norlenor.base.utils.RateUtils
import com.norlenor.android.norlenor.base.utils.toHtmlText
import com.norlenor.android.norlenor.const_.getGraySportsIcons
import com.norlenor.android.norlenor.databinding.ItemCurrentEventBinding
import com.norlenor.android.norlenor.network.response.BetEvent
import com.norlenor.android.norlenor.managers.appSocketManager.networkEntities.VipSocketResponse
import com.norlenor.android.norlenor.ui.line.fullEvent.LineFullEventsFragment
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.LiveBetFullEventsFragment
import java.util.HashMap

/**
 * The delegate reads itemsExpandedMap and never writes it. When the optional lambdas or
 * navController are null, auto-cash-out shading is skipped, no row blinks and clicks do nothing.
 */
open class CurrentBetEventDelegate(
	private val itemsExpandedMap: HashMap<Long?, Boolean>,
	private val currentDelegateDialogIsActive: () -> Boolean,
	private val isCurrentCashoutItem: (Long?) -> Boolean,
	private val currentDelegateAutoCashOutDialogActive: (() -> Boolean)? = null,
	private val isCurrentAutoCashOutItem: ((Long?) -> Boolean)? = null,
	private val navController: NavController? = null,
	private val getVipBetDataToAnimateVip: (() -> VipSocketResponse?)? = null
) : AbstractAdapterDelegate<Any, Any, CurrentBetEventDelegateHolder>() {

	/**
	 * A missing key counts as collapsed, because null == true is false.
	 */
	override fun isForViewType(item: Any, items: List<Any>, position: Int) =
		item is BetEvent && itemsExpandedMap[item.betId] == true

	override fun onCreateViewHolder(parent: ViewGroup) =
		CurrentBetEventDelegateHolder(ItemCurrentEventBinding.inflate(LayoutInflater.from(parent.context), parent, false))

	override fun onBindViewHolder(holder: CurrentBetEventDelegateHolder, item: Any, items: List<Any>, position: Int) {
		// The cast relies on isForViewType having accepted only BetEvent items. Any other type
		// would throw ClassCastException.
		item as BetEvent
		// Blink the item when it matches the VIP bet data received from the socket
		val response = getVipBetDataToAnimateVip?.invoke()
		// A match needs the VIP request id or the bet number to equal the socket value converted
		// to Long. A null on the item side skips that comparison, so two nulls never match.
		if(response != null &&
			(item.id_vip_request != null && item.id_vip_request == response.idVipRequest?.toLong() ||
				item.betId != null && item.betId == response.bNum?.toLong())) {
			// The row fades from 40% to full opacity over 500 ms. With REVERSE, repeatCount 2
			// gives three passes (in, out, in), about 1.5 s in total, and the row ends fully
			// opaque.
			val animation = AlphaAnimation(0.4f, 1.0f).apply {
				duration = 500
				repeatMode = Animation.REVERSE
				repeatCount = 2
				interpolator = LinearInterpolator()
			}
			holder.view.startAnimation(animation)
		}
		// Every row is dimmed except the one the open dialog concerns. The cash-out dialog is
		// checked first. If it is not open, the auto-cash-out dialog is checked the same way, and
		// with neither open no row is shaded.
		if (currentDelegateDialogIsActive()) {
			if (isCurrentCashoutItem(item.id_bt)) holder.shadowView.visibility =
				View.GONE
			else holder.shadowView.visibility = View.VISIBLE
		} else {
			if(currentDelegateAutoCashOutDialogActive?.invoke() == true){
				if (isCurrentAutoCashOutItem?.invoke(item.id_bt) == true) holder.shadowView.visibility =
					View.GONE
				else holder.shadowView.visibility = View.VISIBLE
			} else holder.shadowView.visibility = View.GONE
		}
		holder.tvCurrentTime.text = item.dt_ev ?: ""
		// On null or empty the champion name is hidden, but its text is still set, so the view
		// never keeps stale text.
		if (item.name_ch.isNullOrEmpty()) {
			holder.tvChampName.visibility = View.GONE
		} else holder.tvChampName.visibility = View.VISIBLE
		holder.tvChampName.text = item.name_ch ?: ""
		holder.tvEventName.text = item.name_ev ?: ""
		// For id_sstm "81" the symb text moves from tvBetName to tvRateBet further down, so only
		// one of the two shows it.
		if (item.id_sstm == "81") {
			holder.tvBetName.visibility = View.GONE
		} else {
			holder.tvBetName.visibility = View.VISIBLE
			holder.tvBetName.text = item.symb ?: ""
		}
		// A coefficient that is null or exactly 0.0 hides the rate. Any other value is formatted
		// by RateUtils.getViewRate.
		if (item.kf == null || item.kf == 0.0) holder.tvRate.visibility = View.GONE
		else {
			holder.tvRate.visibility = View.VISIBLE
			holder.tvRate.text = RateUtils.getViewRate(item.kf)
		}
		// The event counts as live if either live flag is 1.
		if (item.live == 1 || item.is_live == 1) holder.ivLive.visibility =
			View.VISIBLE else holder.ivLive.visibility = View.GONE
		if (item.sc_ev_full != null) {
			holder.tvScore.visibility = View.VISIBLE
			holder.tvScore.text = item.sc_ev_full.toHtmlText()
		} else holder.tvScore.visibility = View.GONE
		// A null sport id falls back to 0 before the icon lookup. The lookup also takes the
		// championship type and uses tvScore's context.
		holder.ivSport.setImageResource((item.id_sp?.toInt() ?: 0).getGraySportsIcons(holder.tvScore.context, item.type_ch))
		// Separators show only when the next adapter item is also a BetEvent. For example,
		// position 2 of 3 items fails the check (3 > 3 is false), so the last event has no
		// separator.
		if (items.size > (position + 1) && items[position + 1] is BetEvent) {
			holder.delimiterView.visibility = View.VISIBLE
			holder.delimiterViewTop.visibility = View.VISIBLE
		} else {
			holder.delimiterView.visibility = View.GONE
			holder.delimiterViewTop.visibility = View.GONE
		}
		// Visibility is reset first because a recycled holder may have hidden the icon. Status 2,
		// 3 and 4 pick the success, loss and cancel icons, and any other st, including null, hides
		// it.
		holder.ivEventType.visibility = View.VISIBLE
		when (item.st) {
			2 -> holder.ivEventType.setImageResource(R.drawable.ic_bet_success)
			3 -> holder.ivEventType.setImageResource(R.drawable.ic_bet_less)
			4 -> holder.ivEventType.setImageResource(R.drawable.ic_bet_cancel)
			else -> holder.ivEventType.visibility = View.GONE
		}
		if (item.id_sstm == "81") {
			holder.tvRateBet.text = item.symb ?: ""
			holder.tvRateBet.visibility = View.VISIBLE
		}
		else holder.tvRateBet.visibility = View.GONE
		// A click listener is set only when is_live() is 0 or 1; for other values any listener
		// from an earlier bind of this recycled view is cleared.
		if (item.is_live == 0) {
			// A null id_ev navigates with event id 0.
			holder.mainCurrentBetEventView.setOnClickListener {
				navController?.navigate(
					R.id.LINE_FULL_EVENTS_SCREEN,
					LineFullEventsFragment.getDataBundle(item.id_ev?.toLong() ?: 0L)
				)
			}
		} else if (item.is_live == 1){
			// The live screen also receives id_sp, which defaults to 0, plus two null arguments.
			holder.mainCurrentBetEventView.setOnClickListener {
				navController?.navigate(
					R.id.LIVE_BET_FULL_EVENT_SCREEN,
					LiveBetFullEventsFragment.getDataBundle(item.id_ev?.toLong() ?: 0L, item.id_sp ?: 0L, null, null)
				)
			}
		} else holder.mainCurrentBetEventView.setOnClickListener(null)
	}
}
