/*
 * Binds BetResponse items to a recycled list row: it shows time, type, number, rate, stake and
 * win, then colours the row by VIP and result status, and sets up an expand arrow and a cash-out
 * button. All row styling happens in onBindViewHolder, which first resets the view to defaults and
 * then applies status-specific overrides. Expansion state is not stored here: it is read through
 * isExpand and changed through callback by the owner. Colours go through getColor and
 * getTextColor, so the SINGLE theme replaces status colours with one gray or black.
 */
package com.norlenor.android.norlenor.ui.adapterDelegates

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.adapters.AbstractAdapterDelegate
import com.norlenor.android.norlenor.base.utils.RateUtils
import com.norlenor.android.norlenor.base.utils.TextFormatUtils
import com.norlenor.android.norlenor.base.utils.TimeUtil
import com.norlenor.android.norlenor.dataClasses.ApplicationColorTheme
import com.norlenor.android.norlenor.dataClasses.MOSCOW_TIME_ZONE
import com.norlenor.android.norlenor.network.response.BetResponse
import com.norlenor.android.norlenor.singletones.LoginController

/**
 * isExpand is asked for the expansion state at bind time and on every tap. callback receives taps
 * on the whole row. The two cash-out callbacks fire only when isNeedToHideCashOutButton is false.
 */
class CurrentBetDelegateDeprecated(
    private val callback: (bet: BetResponse, indexItem: Int) -> Unit,
    private val isExpand: (bet: BetResponse, indexItem: Int) -> Boolean,
    private val checkOneBetCashOutCallback: (item: BetResponse) -> Unit,
    private val fillCashOutDialogFragmentCallback: (item: BetResponse) -> Unit,
    private val isNeedToHideCashOutButton: Boolean = true,
) : AbstractAdapterDelegate<Any, Any, CurrentBetDelegateHolder>() {

    /**
     * Claims every BetResponse in a mixed Any list, so no other delegate in the same adapter
     * should accept that type.
     */
    override fun isForViewType(item: Any, items: List<Any>, position: Int): Boolean {
        return item is BetResponse
    }

    override fun onCreateViewHolder(parent: ViewGroup): CurrentBetDelegateHolder {
        val view =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_current_bet_deprecated, parent, false)
        return CurrentBetDelegateHolder(view)
    }

    override fun onBindViewHolder(holder: CurrentBetDelegateHolder, item: Any, items: List<Any>, position: Int) {
        // The cast is safe only because isForViewType routed this item here; any other type throws
        // ClassCastException.
        item as BetResponse
        // When dt_bt is null the time text is left as is.
        item.dt_bt?.let { dtBt ->
            holder.tvTime.text =
                TimeUtil.getTime(
                        dtBt,
                        "dd.MM.yy, HH:mm",
                        MOSCOW_TIME_ZONE,
                        "yyyy-MM-dd HH:mm:ss",
                    )
        }
        val typeOfBet = item.system_info ?: holder.view.context.getString(R.string.bet_type_single)
        // An empty type string gives an empty first letter instead of throwing.
        val firstLetter = typeOfBet.firstOrNull()?.let { c -> c.uppercaseChar().toString() } ?: ""
        val otherLetters = if (typeOfBet.length > 1) typeOfBet.drop(1) else typeOfBet
        holder.tvType.text = "$firstLetter$otherLetters"

        holder.tvBetNum.text = holder.view.context.getString(R.string.nav_drawer_bet_num, item.idBt.toString())

        holder.tvCoeff.text = RateUtils.formattedViewRate(item.kf)
        // A bonus_dengi that is missing or not a number counts as 0.0. So the bonus layout needs a
        // positive parsed value and LoginController.isNeedShowBonus to both hold. In that case the
        // stake is shown without the currency icon and a fixed symbol goes in tvBetCurrency.
        if ((item.bonus_dengi?.toDoubleOrNull() ?: 0.0) > 0.0 && LoginController.isNeedShowBonus) {
            holder.tvBet.text = TextFormatUtils.interactiveBetsFormat(item.summa)
            holder.tvBetCurrency.text = "\uD83C\uDD51"
            holder.tvWinBet.text =
                LoginController.getSumWithCurrencyIco(TextFormatUtils.interactiveBetsFormat(item.win))
        } else {
            holder.tvBetCurrency.text = ""
            holder.tvBet.text =
                LoginController.getSumWithCurrencyIco(TextFormatUtils.interactiveBetsFormat(item.summa))
            holder.tvWinBet.text =
                LoginController.getSumWithCurrencyIco(TextFormatUtils.interactiveBetsFormat(item.win))
        }

        holder.ivExpand.isVisible = true

        // indexOf compares with equals and returns the first match. Equal duplicates therefore
        // share one index, and an item not found gives -1.
        val index = items.indexOf(item)

        // The arrow rotates to 0 degrees when expanded and 180 when collapsed, and the delimiter
        // follows the same state.
        if (isExpand(item, index)) {
            RateUtils.rotateArrow(holder.ivExpand, 0f, { })
            holder.delimiterView.isVisible = true
        } else {
            RateUtils.rotateArrow(holder.ivExpand, 180f, { })
            holder.delimiterView.isInvisible = true
        }

        // The listener captures item and index from this bind. It checks isExpand before invoking
        // callback, so the icon and delimiter switch to the opposite state right away, ahead of
        // any rebind.
        holder.view.setOnClickListener {
            if (isExpand(item, index)) {
                holder.ivExpand.setImageResource(R.drawable.ic_expanded_bet_more)
                holder.delimiterView.isInvisible = true
            } else {
                holder.ivExpand.setImageResource(R.drawable.ic_expanded_bet_less)
                holder.delimiterView.isVisible = true
            }
            callback.invoke(item, index)
        }

        // Set default style
        holder.tvType.setTextColor(getTextColor(holder.view.context, R.color.delimiter_gray_color))
        // Every style below is reset on each bind. A recycled holder would otherwise keep the
        // colours, icons and visibility of the bet it showed before.
        holder.view.setBackgroundColor(Color.WHITE)
        holder.ivWait.setImageResource(R.drawable.ic_wait)
        holder.ivWait.isVisible = false
        holder.winColor.setBackgroundColor(
            holder.view.context.resources.getColor(R.color.app_theme_checked_blue),
        )
        // The win text's original ColorStateList is cached in its tag on first bind and restored
        // each time. This undoes the green or red set by an earlier bet.
        if (holder.tvWinBet.tag == null) holder.tvWinBet.tag = holder.tvWinBet.textColors
        (holder.tvWinBet.tag as? ColorStateList)?.let { holder.tvWinBet.setTextColor(it) }

        if (item.betComment != null && item.betComment != "") {
            holder.llPromoPointsContent.isVisible = true
            holder.tvPromoPoints.text = item.betComment
        } else {
            holder.llPromoPointsContent.isVisible = false
        }

        // VIP bets take their colours from st_vip: 0 shows the wait icon with a gray strip, and 3
        // shows the error icon with lose colours. Any other value keeps the defaults set above.
        if (item.is_vip == 1) {
            holder.ivVip.isVisible = true
            when (item.st_vip) {
                0 -> {
                    holder.ivWait.isVisible = true
                    holder.winColor.setBackgroundColor(
                        holder.view.context.resources.getColor(R.color.grayColor),
                    )
                }

                3 -> {
                    holder.winColor.setBackgroundColor(
                        holder.view.context.resources.getColor(R.color.eventScoreColor),
                    )
                    holder.tvType.setTextColor(getTextColor(holder.view.context, R.color.eventScoreColor))
                    holder.itemView.setBackgroundColor(getColor(holder.view.context, R.color.summary_bet_lose_color))
                    holder.ivWait.isVisible = true
                    holder.ivWait.setImageResource(R.drawable.ic_error)
                }
            }
        } else {
            holder.ivVip.isVisible = false
            holder.ivWait.isVisible = false
            // Non-VIP bets take their colours from st: 2 gives win colours with green win text,
            // and 3 gives lose colours with red win text. Every other value gives the white
            // background with the blue strip.
            when (item.st) {
                2 -> {
                    holder.itemView.setBackgroundColor(getColor(holder.view.context, R.color.summary_bet_win_color))
                    holder.winColor.setBackgroundColor(
                        holder.view.context.resources.getColor(R.color.app_theme_color_green),
                    )
                    holder.tvWinBet.setTextColor(getTextColor(holder.view.context, R.color.app_theme_color_green))
                }

                3 -> {
                    holder.itemView.setBackgroundColor(getColor(holder.view.context, R.color.summary_bet_lose_color))
                    holder.winColor.setBackgroundColor(
                        holder.view.context.resources.getColor(R.color.eventScoreColor),
                    )
                    holder.tvWinBet.setTextColor(getTextColor(holder.view.context, R.color.eventScoreColor))
                }

                else -> {
                    holder.itemView.setBackgroundColor(getColor(holder.view.context, R.color.app_theme_color_white))
                    holder.winColor.setBackgroundColor(
                        holder.view.context.resources.getColor(R.color.app_theme_checked_blue),
                    )
                }
            }
        }

        // As with bonus_dengi, a missing or non-numeric bonus_prc hides the label. For example,
        // "5" is shown as "5%".
        if ((item.bonus_prc?.toDoubleOrNull() ?: 0.0) > 0.0 && LoginController.isNeedShowBonus) {
            holder.tvBonus.isVisible = true
            holder.tvBonus.text = item.bonus_prc + "%"
        } else {
            holder.tvBonus.isVisible = false
        }

        // The image is cleared first so a recycled cash-out icon never shows through before the
        // branches below set it.
        holder.ivCashOut.setImageResource(0)
        // The cash-out button can appear only for non-VIP bets whose id_sstm is not "83", "84" or
        // "81" and whose bonus_dengi does not parse above zero.
        if (item.is_vip != 1 && item.id_sstm != "83" && item.id_sstm != "84" && item.id_sstm != "81" &&
            !((item.bonus_dengi?.toDoubleOrNull() ?: 0.0) > 0.0)
        ) {
            // With the default true, only a success icon is shown, and only when st_co is 1. No
            // click listener is set in this branch.
            if (isNeedToHideCashOutButton) {
                if (item.st_co == 1) {
                    holder.ivCashOut.isVisible = true
                    holder.ivCashOut.setImageResource(R.drawable.ic_cash_out_success)
                } else {
                    holder.ivCashOut.isVisible = false
                }
            } else {
                holder.ivCashOut.isVisible = true
                holder.ivCashOut.setImageResource(
                    when (item.cashOutStatus) {
                        0 -> R.drawable.ic_get_bet_buyback
                        1 -> R.drawable.ic_icon_refresh
                        2 -> R.drawable.ic_money_in
                        else -> R.drawable.ic_get_bet_buyback
                    },
                )
                holder.ivCashOut.setOnClickListener {
                    // Only status 2 opens the cash-out dialog callback. Every other status asks
                    // for a single-bet check.
                    when (item.cashOutStatus) {
                        0 -> checkOneBetCashOutCallback(item)
                        1 -> checkOneBetCashOutCallback(item)
                        2 -> fillCashOutDialogFragmentCallback(item)
                        else -> checkOneBetCashOutCallback(item)
                    }
                }
            }
        } else {
            holder.ivCashOut.isVisible = false
        }
    }

    /**
     * Under the SINGLE theme the requested colour is ignored. For example, getColor(context,
     * R.color.summary_bet_win_color) then returns app_theme_single_gray_color, while MULTI_BRIGHT
     * and any other theme return the requested colour.
     */
    fun getColor(context: Context, color: Int): Int {
        return when (LoginController.colorTheme) {
            ApplicationColorTheme.SINGLE -> context.resources.getColor(R.color.app_theme_single_gray_color)
            ApplicationColorTheme.MULTI_BRIGHT -> context.resources.getColor(color)
            else -> context.resources.getColor(color)
        }
    }

    /**
     * Works like getColor, but the SINGLE theme forces app_theme_color_black for text.
     */
    fun getTextColor(context: Context, color: Int): Int {
        return when (LoginController.colorTheme) {
            ApplicationColorTheme.SINGLE -> context.resources.getColor(R.color.app_theme_color_black)
            ApplicationColorTheme.MULTI_BRIGHT -> context.resources.getColor(color)
            else -> context.resources.getColor(color)
        }
    }
}
