/*
 * Binds basket rows that show a selection's championship, event, bet and current rate, and wires
 * the remove and navigate taps. Each bind also stores a refresh closure in updatedItemsMap under
 * the event id. When the map's owner runs that closure, the row shows the old and new rates with
 * an up or down arrow. After DELAYED ms a task on the shared handler, posted with the holder as
 * its token, restores the single rate. The itemView tag and the token cancellation at the start of
 * each bind keep a recycled holder from showing another item's refresh.
 */
package com.norlenor.android.norlenor.ui.adapterDelegates

import android.graphics.Typeface
import android.os.Handler
import android.os.SystemClock
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.NavController
import androidx.recyclerview.widget.RecyclerView
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.adapters.AbstractAdapterDelegate
import com.norlenor.android.norlenor.base.utils.RateUtils
import com.norlenor.android.norlenor.dataClasses.cart.BASKET_CHANGE
import com.norlenor.android.norlenor.dataClasses.cart.BasketItem
import com.norlenor.android.norlenor.databinding.ItemBasketExpressBinding
import com.norlenor.android.norlenor.ui.line.fullEvent.LineFullEventsFragment
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.LiveBetFullEventsFragment

/**
 * updatedItemsMap is filled here and read by its owner, removeCallback receives the row's adapter
 * position plus the item, and navController opens the event screens.
 */
class BasketExpressDelegate(
	private val updatedItemsMap: HashMap<Long, () -> Unit>,
	private val removeCallback: (Int, BasketItem) -> Unit,
	private val navController: NavController
) : AbstractAdapterDelegate<BasketItem, BasketItem, BasketExpressHolder>() {

	companion object {
		/**
		 * Milliseconds a refreshed row keeps both rates and the arrow before the posted task
		 * restores the single rate.
		 */
		const val DELAYED: Long = 3000
		/**
		 * Shared across all rows; posted restore tasks are keyed by their holder and cleared
		 * when that holder is rebound.
		 */
		val handler = Handler()
	}

	override fun onCreateViewHolder(parent: ViewGroup): BasketExpressHolder {
		return BasketExpressHolder(
			ItemBasketExpressBinding.inflate(
				LayoutInflater.from(parent.context),
				parent,
				false
			)
		)
	}

	override fun onBindViewHolder(
		holder: BasketExpressHolder,
		item: BasketItem,
		items: List<BasketItem>,
		position: Int
	) {
		val context = holder.itemView.context
		// Cancels any restore still pending for this holder, so a task posted while it showed
		// another item cannot overwrite the new binding.
		handler.removeCallbacksAndMessages(holder)
		// The refresh closure compares this tag with its own item's id_ev and does nothing once
		// the holder shows another event.
		holder.itemView.tag = item.id_ev

		holder.tvChampName.text = item.name_ch
		holder.tvEventName.text = item.name_ev
		holder.tvBetName.text = item.symb

		if (item.md_kf == 1 && item.md_st == 1) {
			holder.tvMessage.visibility = View.VISIBLE
			holder.tvMessage.text = item.messages?.msgN ?: ""
		} else {
			holder.tvMessage.visibility = View.GONE
		}
		// The change marker shows only when the item is changed and no message is shown; INVISIBLE
		// keeps its layout space. Only its visibility and color are set here, green for
		// CHANGED_MORE and eventScoreColor for CHANGED_LESS.
		if (item.isWasChanged != BASKET_CHANGE.NOT_CHANGED && holder.tvMessage.visibility != View.VISIBLE) {
			when {
				item.isWasChanged == BASKET_CHANGE.CHANGED_MORE -> {
					holder.tvBetVariant.visibility = View.VISIBLE
					holder.tvBetVariant.visibility = View.VISIBLE
					holder.tvBetVariant.setTextColor(
						context.resources.getColor(R.color.app_theme_color_green)
					)
				}

				item.isWasChanged == BASKET_CHANGE.CHANGED_LESS -> {
					holder.tvBetVariant.visibility = View.VISIBLE
					holder.tvBetVariant.visibility = View.VISIBLE
					holder.tvBetVariant.setTextColor(
						context.resources.getColor(R.color.eventScoreColor)
					)
				}

			}
		} else {
			holder.tvBetVariant.visibility = View.INVISIBLE
		}

		// Shows the old and new rate side by side, then restores the plain rate after DELAYED ms
		this.updatedItemsMap[item.id_ev!!] = refresh@{
			if (holder.itemView.tag != item.id_ev) return@refresh
			if (item.md_kf == 1 && item.md_st == 1) {
				holder.tvMessage.visibility = View.VISIBLE
				holder.tvMessage.text = item.messages?.msgN ?: ""
			} else {
				holder.tvMessage.visibility = View.GONE
			}
			// With no lastRate, only the message row is updated and no restore is posted.
			if (item.lastRate != null) {
				val upperRateText = RateUtils.getViewRate(item.kf)
				val upperRate = SpannableStringBuilder(upperRateText)
				upperRate.setSpan(
					StyleSpan(Typeface.BOLD),
					0,
					upperRateText.length,
					Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
				)
				val bottomRateText = RateUtils.getViewRate(item.lastRate)
				val bottomRate = SpannableStringBuilder(bottomRateText)
				bottomRate.setSpan(
					StyleSpan(Typeface.NORMAL),
					0,
					bottomRateText.length,
					Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
				)
				if (item.isWasChanged != BASKET_CHANGE.NOT_CHANGED && holder.tvMessage.visibility != View.VISIBLE) {
					when {
						item.isWasChanged == BASKET_CHANGE.CHANGED_MORE -> {
							holder.tvBetVariant.visibility = View.VISIBLE
							holder.tvBetVariant.visibility = View.VISIBLE
							holder.tvBetVariant.setTextColor(
								context.resources.getColor(R.color.app_theme_color_green)
							)
						}

						item.isWasChanged == BASKET_CHANGE.CHANGED_LESS -> {
							holder.tvBetVariant.visibility = View.VISIBLE
							holder.tvBetVariant.visibility = View.VISIBLE
							holder.tvBetVariant.setTextColor(
								context.resources.getColor(R.color.eventScoreColor)
							)
						}

					}
				} else {
					holder.tvBetVariant.visibility = View.INVISIBLE
				}
				// A null kf counts as 0.0. Example: lastRate 1.9 and kf 2.1 puts the new rate on
				// top in bold green at 12sp and the old one below in gray at 11sp, with moreRate
				// shown. LastRate 2.3 instead puts the old rate on top and the new one below in
				// eventScoreColor, with lessRate shown.
				if (item.lastRate!! < item.kf ?: 0.0) {
					holder.tvBetValueTop.setTextSize(12f)
					holder.tvBetValueTop.setTextColor(
						context.resources.getColor(R.color.app_theme_color_green)
					)
					holder.tvBetValueTop.text = upperRate

					holder.tvBetValueBottom.setTextSize(11f)
					holder.tvBetValueBottom.setTextColor(
						context.resources.getColor(R.color.app_theme_color_gray_text)
					)
					holder.tvBetValueBottom.text = bottomRate
					holder.tvBetValueBottom.visibility = View.VISIBLE
					holder.lessRate.visibility = View.GONE
					holder.moreRate.visibility = View.VISIBLE
				} else if (item.lastRate!! > item.kf ?: 0.0) {
					holder.tvBetValueTop.setTextSize(11f)
					holder.tvBetValueTop.setTextColor(
						context.resources.getColor(R.color.app_theme_color_gray_text)
					)

					holder.tvBetValueTop.text = bottomRate

					holder.tvBetValueBottom.setTextSize(12f)
					holder.tvBetValueBottom.setTextColor(
						context.resources.getColor(R.color.eventScoreColor)
					)
					holder.tvBetValueBottom.text = upperRate
					holder.tvBetValueBottom.visibility = View.VISIBLE
					holder.lessRate.visibility = View.VISIBLE
					holder.moreRate.visibility = View.GONE
				}
				// Posted even when both rates are equal and neither branch ran; the holder is the
				// token that the next bind cancels. The restore puts the new rate back on top in
				// blue and hides the bottom text and both arrows.
				handler.postAtTime(
					{
						holder.tvBetValueTop.text = upperRate
						holder.tvBetValueTop.setTextSize(12f)
						holder.tvBetValueTop.setTextColor(
							context.resources.getColor(R.color.blue_color_for_all_themes)
						)
						holder.tvBetValueBottom.visibility = View.GONE
						holder.lessRate.visibility = View.GONE
						holder.moreRate.visibility = View.GONE
					}, holder, SystemClock.uptimeMillis() + DELAYED
				)
			}
		}

		// Every bind starts from the plain state, with the new rate bold in blue on top and the
		// bottom rate and arrows hidden, so a rebind during a refresh drops the comparison view.
		holder.tvBetValueTop.setTextSize(12f)
		holder.tvBetValueTop.setTextColor(
			context.resources.getColor(R.color.blue_color_for_all_themes)
		)
		val upperRateText = RateUtils.getViewRate(item.kf)
		val upperRate = SpannableStringBuilder(upperRateText)
		upperRate.setSpan(
			StyleSpan(Typeface.BOLD),
			0,
			upperRateText.length,
			Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
		)
		holder.tvBetValueTop.text = upperRate
		holder.tvBetValueBottom.visibility = View.GONE
		holder.lessRate.visibility = View.GONE
		holder.moreRate.visibility = View.GONE

		if (item.is_live == 1) {
			holder.ivLive.visibility = View.VISIBLE
		} else {
			holder.ivLive.visibility = View.GONE
		}
		holder.ivClose.setOnClickListener {
			// The position is read at tap time, not captured at bind.
			removeCallback(holder.adapterPosition, item)
		}

		if (item.single == 1) {
			holder.ivIsSingle.visibility = View.VISIBLE
		} else {
			holder.ivIsSingle.visibility = View.GONE
		}

		// Line events need a non-null id_ev, while live events fall back to 0L for missing ids.
		// For any other is_live value no listener is set here.
		when (item.is_live) {
			0 -> {
				holder.navigateView.setOnClickListener {
					navController.navigate(
						R.id.LINE_FULL_EVENTS_SCREEN,
						LineFullEventsFragment.getDataBundle(
							item.id_ev!!
						)
					)
				}
			}
			1 -> {
				holder.navigateView.setOnClickListener {
					navController.navigate(
						R.id.LIVE_BET_FULL_EVENT_SCREEN,
						LiveBetFullEventsFragment.getDataBundle(
							item.id_ev ?: 0L,
							item.id_sp ?: 0L,
							null,
							null
						)
					)
				}
			}
		}

	}

	override fun isForViewType(
		item: BasketItem,
		items: List<BasketItem>,
		position: Int
	): Boolean {
		// Claims every BasketItem, so this delegate takes every item it is offered.
		return true
	}

}
