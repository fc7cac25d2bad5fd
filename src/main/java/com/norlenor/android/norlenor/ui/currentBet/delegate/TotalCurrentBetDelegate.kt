/*
 * Binds bet rows whose id_sstm is "81" by inflating the superexpress item layout into a
 * TotalCurrentBetDelegateHolder and filling its views from a BetResponse. The constructor lambdas
 * are the only link to the owning screen. Binding asks them whether a row is expanded, whether a
 * cash-out or auto-cash-out dialog is open and which bet it targets, and which VIP update should
 * flash. A tap on a row with several events flips the expand icon and hands the item and its index
 * to callback. getTextColor lets the colour theme override the win amount colour.
 */
package com.norlenor.android.norlenor.ui.currentBet.delegate

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.LinearInterpolator

import androidx.core.content.ContextCompat

import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.adapters.AbstractAdapterDelegate
import com.norlenor.android.norlenor.base.utils.TextFormatUtils
import com.norlenor.android.norlenor.dataClasses.ApplicationColorTheme
import com.norlenor.android.norlenor.databinding.ItemSuperexpressBetBinding
import com.norlenor.android.norlenor.network.response.BetResponse
import com.norlenor.android.norlenor.network.response.BetResponseTop
import com.norlenor.android.norlenor.managers.appSocketManager.networkEntities.VipSocketResponse
import com.norlenor.android.norlenor.singletones.LoginController

class TotalCurrentBetDelegate(
    private val callback: (eventByDateItem: BetResponseTop, relativePosition: Int) -> Unit,
    private val isExpand: (
        timeGroupItem: BetResponse,
        relativePosition: Int
    ) -> Boolean,
    private val currentDelegateDialogIsActive: () -> Boolean,
    private val isCurrentCashoutItem: (idBt: Long?) -> Boolean,
    private val isSummaryBet: Boolean,
    private val currentDelegateAutoCashOutDialogActive: (() -> Boolean)? = null,
    private val isCurrentAutoCashOutItem: ((idBt: Long?) -> Boolean)? = null,
    private val getVipBetDataToAnimateVip: (() -> VipSocketResponse?)? = null
) : AbstractAdapterDelegate<Any, Any, TotalCurrentBetDelegateHolder>() {
    /**
     * Claims only BetResponse items whose id_sstm is exactly "81"; a null id_sstm does not match.
     */
    override fun isForViewType(item: Any, items: List<Any>, position: Int) =
        item is BetResponse && TextUtils.equals(item.id_sstm, "81")

    override fun onCreateViewHolder(parent: ViewGroup): TotalCurrentBetDelegateHolder {
        val binding = ItemSuperexpressBetBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TotalCurrentBetDelegateHolder(binding)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(
        holder: TotalCurrentBetDelegateHolder,
        item: Any,
        items: List<Any>,
        position: Int
    ) {
        item as BetResponse
        // Stores the event count on the item itself; the expand branch below reads it, so it must
        // be set first.
        item.listSize = item.eventList.size
        val vipData = getVipBetDataToAnimateVip?.invoke()
        // Flashes the row when the latest VIP update matches this bet, either by VIP request id or
        // by bet number; with no provider or no data nothing animates.
        vipData?.let { data ->
            if ((item.id_vip_request != null && item.id_vip_request == data.idVipRequest?.toLong()) ||
                (item.idBt != null && item.idBt == data.bNum?.toLong())
            ) {
                val alphaAnimation = AlphaAnimation(0.4f, 1.0f)
                alphaAnimation.duration = 500
                alphaAnimation.repeatMode = Animation.REVERSE
                // Alpha 0.4 to 1.0 over 500 ms, reversed and repeated twice: three passes, 1500 ms
                // in all, ending fully opaque.
                alphaAnimation.repeatCount = 2
                alphaAnimation.interpolator = LinearInterpolator()
                holder.view.startAnimation(alphaAnimation)
            }
        }
        // Index of the first equal item in the list, or -1 if absent; passed to isExpand and
        // callback.
        val relativePosition = items.indexOf(item)
        // While the cash-out dialog is open, every row except the bet it targets is dimmed by the
        // shadow overlay; the auto-cash-out dialog is checked only when the first is closed, and a
        // missing auto-cash-out lambda counts as closed.
        if (currentDelegateDialogIsActive()) {
            if (isCurrentCashoutItem.invoke(item.id_bt)) {
                holder.shadowView.visibility = View.GONE
            } else {
                holder.shadowView.visibility = View.VISIBLE
            }
        } else if (currentDelegateAutoCashOutDialogActive?.invoke() == true) {
            if (isCurrentAutoCashOutItem?.invoke(item.id_bt) == true) {
                holder.shadowView.visibility = View.GONE
            } else {
                holder.shadowView.visibility = View.VISIBLE
            }
        } else {
            // Cleared explicitly so a recycled holder does not keep a shadow from an earlier bind.
            holder.shadowView.visibility = View.GONE
        }
        holder.tvTime.text = item.dt_bt ?: ""
        val betType = (item.system_info ?: holder.view.context.getString(R.string.bet_type_single))
        // Capitalises the first letter, e.g. "express" becomes "Express"; an empty type gives
        // empty text.
        val b = betType.firstOrNull()?.uppercaseChar()?.toString() ?: ""
        holder.tvType.text = "$b${if (betType.length > 1) betType.drop(1) else betType}"
        // Shows the bet number only for a positive idBt; zero, negative or null leaves the text
        // empty.
        holder.tvBetNum.text = if (item.idBt != null && (item.idBt ?: 0L) > 0L) {
            holder.view.context.getString(R.string.nav_drawer_bet_num, "${item.idBt}")
        } else ""
        if (item.listSize == 1) {
            holder.ivExpand.visibility = View.GONE
            // A row with one event cannot expand; the empty listener replaces any listener left by
            // a previous bind of this recycled holder.
            holder.view.setOnClickListener {}
        } else {
            holder.ivExpand.visibility = View.VISIBLE
            if (isExpand.invoke(item, relativePosition)) {
                holder.ivExpand.setImageResource(R.drawable.ic_expanded_bet_less)
            } else {
                holder.ivExpand.setImageResource(R.drawable.ic_expanded_bet_more)
            }
            // The icon is set to the opposite of the current isExpand state before callback runs,
            // so it already shows the state the tap is expected to produce.
            holder.view.setOnClickListener {
                if (isExpand.invoke(item, relativePosition)) {
                    holder.ivExpand.setImageResource(R.drawable.ic_expanded_bet_more)
                } else {
                    holder.ivExpand.setImageResource(R.drawable.ic_expanded_bet_less)
                }
                callback.invoke(item, relativePosition)
            }
        }
        // A positive bonus_dengi marks the stake with a fixed symbol instead of the currency icon;
        // a null or non-numeric value counts as 0.
        val betBonus = if ((item.bonus_dengi?.toDoubleOrNull() ?: 0.0) > 0.0) {
            "${
                TextFormatUtils.interactiveBetsFormat(item.summa)
            } \uD83C\uDD51"
        } else LoginController.getSumWithCurrencyIco(
            TextFormatUtils.interactiveBetsFormat(item.summa)
        )
        holder.tvBet.text = betBonus
        holder.tvWinBet.text = LoginController.getSumWithCurrencyIco(TextFormatUtils.interactiveBetsFormat(item.win))
        if (isSummaryBet) {
            holder.tvWinBet.visibility = View.VISIBLE
            holder.tvWinBetTitle.visibility = View.VISIBLE
        } else {
            holder.tvWinBet.visibility = View.GONE
            holder.tvWinBetTitle.visibility = View.GONE
        }
        // Green for st == 2, grey otherwise; getTextColor may still replace it with black in the
        // single-colour theme.
        val colorResId = if (item.st == 2) {
            R.color.app_theme_color_green
        } else {
            R.color.delimiter_gray_color
        }
        holder.tvWinBet.setTextColor(getTextColor(holder.view.context, colorResId))
        // Shown only when bonus_prc parses to a positive number, e.g. "5" displays as "5%".
        if ((item.bonus_prc?.toDoubleOrNull() ?: 0.0) > 0.0) {
            holder.tvBonus.visibility = View.VISIBLE
            holder.tvBonus.text = "${item.bonus_prc}%"
        } else {
            holder.tvBonus.visibility = View.GONE
        }
        // Rate label and value are hidden together when kf_str is null or empty.
        if (item.kf_str.isNullOrEmpty()) {
            holder.tvRateTitle.visibility = View.GONE
            holder.tvRate.visibility = View.GONE
        } else {
            holder.tvRateTitle.visibility = View.VISIBLE
            holder.tvRate.visibility = View.VISIBLE
            holder.tvRate.text = item.kf_str
        }
    }
}

// The single-colour theme always shows the text in black.
fun getTextColor(context: Context, color: Int): Int = when (LoginController.colorTheme) {
    ApplicationColorTheme.SINGLE -> ContextCompat.getColor(context, R.color.app_theme_color_black)
    // Every theme other than SINGLE uses the colour resource passed in.
    ApplicationColorTheme.MULTI_BRIGHT -> ContextCompat.getColor(context, color)
    else -> ContextCompat.getColor(context, color)
}
