/*
 * Binds one bet row in a list of current bets: it accepts bet items, inflates the row layout and
 * fills it from a BetResponse. Each bind runs as fixed steps: a short blink when the latest VIP
 * update matches the bet, then the shadow and enabled state driven by the two dialog predicates
 * supplied by the owner. After that come the amounts, the status colours and VIP icons, then one
 * cash-out area chosen from several exclusive cases, and last the auto cash-out button. User
 * actions go back to the owner only through the constructor callbacks; the delegate keeps no state
 * of its own between binds.
 */
package com.norlenor.android.norlenor.ui.currentBet.delegate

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
import com.norlenor.android.norlenor.base.utils.RateUtils
import com.norlenor.android.norlenor.base.utils.TextFormatUtils
import com.norlenor.android.norlenor.const_.FEATURE_FLAGS
import com.norlenor.android.norlenor.dataClasses.ApplicationColorTheme
import com.norlenor.android.norlenor.databinding.ItemCurrentBetBinding
import com.norlenor.android.norlenor.network.response.BetResponse
import com.norlenor.android.norlenor.managers.appSocketManager.networkEntities.VipSocketResponse
import com.norlenor.android.norlenor.singletones.LoginController

/**
 * Every callback is owned by the caller, and the two required predicates are queried on each bind
 * and each cash-out click. The optional auto cash-out callbacks default to null, and a null
 * predicate counts as inactive because its result is compared with true.
 */
class CurrentBetDelegate(
    private val checkOneBetCashOutCallback: (item: BetResponse) -> Unit,
    private val fillCashOutDialogFragmentCallback: (item: BetResponse) -> Unit,
    private val isNeedToHideCashOutButton: Boolean = true,
    private val currentDelegateDialogIsActive: () -> Boolean,
    private val isCurrentCashoutItem: (itemBt: Long?) -> Boolean,
    private val showAutoCashOutDialogCallback: ((item: BetResponse) -> Unit)? = null,
    private val showAutoCashOutButton: Boolean = false,
    private val currentDelegateAutoCashOutDialogActive: (() -> Boolean)? = null,
    private val isCurrentAutoCashOutItem: ((itemBt: Long?) -> Boolean)? = null,
    private val getVipBetDataToAnimateVip: (() -> VipSocketResponse?)? = null,
    private val addVipBetToCartCallback: ((item: BetResponse) -> Unit)? = null
) : AbstractAdapterDelegate<Any, Any, CurrentBetDelegateHolder>() {

    /**
     * Accepts only BetResponse items whose id_sstm is not "81"; TextUtils.equals also treats a
     * null id_sstm as not equal, so such items are accepted.
     */
    override fun isForViewType(item: Any, items: List<Any>, position: Int): Boolean {
        return (item is BetResponse) && (!TextUtils.equals(item.id_sstm, "81"))
    }

    override fun onCreateViewHolder(parent: ViewGroup): CurrentBetDelegateHolder {
        // attachToRoot is false because the list attaches the row itself; the holder wraps the
        // binding.
        val view = ItemCurrentBetBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CurrentBetDelegateHolder(view)
    }

    override fun onBindViewHolder(
        holder: CurrentBetDelegateHolder,
        item: Any,
        items: List<Any>,
        position: Int
    ) {
        // Relies on isForViewType having accepted the item, since any other type fails this cast
        // with ClassCastException.
        item as BetResponse
        val context = holder.shadowView.context

        val viewType81 = TextUtils.equals(item.id_sstm, "81")
        // Read once per bind; with no provider or no current data the blink step is skipped.
        val vipBetData = getVipBetDataToAnimateVip?.invoke()

        // Blink the bet that the latest VIP update refers to
        vipBetData?.let {
            // Each side first checks that the bet's own id is non-null, so a null id never matches
            // a null id from the update.
            if ((item.id_vip_request != null && item.id_vip_request == vipBetData.idVipRequest?.toLong()) ||
                (item.idBt != null && item.idBt == vipBetData.bNum?.toLong())
            ) {
                // Fades from 40% to full opacity over 500 ms. Two reverse repeats make three runs
                // (up, down, up), so it lasts 1500 ms and ends fully opaque.
                val anim = AlphaAnimation(0.4f, 1.0f)
                anim.duration = 500


                anim.repeatMode = Animation.REVERSE
                anim.repeatCount = 2
                anim.interpolator = LinearInterpolator()

                holder.view.startAnimation(anim)
            }
        }

        // Three dialog states. With the cash-out dialog open, the row being cashed out stays
        // unshadowed with its cash-out area disabled, and every other row is shadowed. With the
        // auto cash-out dialog open, the same holds for the auto cash-out buttons. With neither
        // open, nothing is shadowed. Each branch sets all four properties because a reused holder
        // keeps whatever the previous bind left.
        if (currentDelegateDialogIsActive.invoke()) {
            if (isCurrentCashoutItem.invoke(item.id_bt)) {
                with(holder) {
                    shadowView.visibility = View.GONE
                    layoutCashOut.isEnabled = false
                    llAutoCashOutButton.isEnabled = true
                    clAutoCashOutButton.isEnabled = true
                }
            } else {
                with(holder) {
                    shadowView.visibility = View.VISIBLE
                    layoutCashOut.isEnabled = true
                    llAutoCashOutButton.isEnabled = true
                    clAutoCashOutButton.isEnabled = true
                }
            }
        } else {
            if (currentDelegateAutoCashOutDialogActive?.invoke() == true) {
                if (isCurrentAutoCashOutItem?.invoke(item.id_bt) == true) {
                    with(holder) {
                        shadowView.visibility = View.GONE
                        llAutoCashOutButton.isEnabled = false
                        clAutoCashOutButton.isEnabled = false
                        layoutCashOut.isEnabled = true
                    }
                } else {
                    with(holder) {
                        shadowView.visibility = View.VISIBLE
                        llAutoCashOutButton.isEnabled = true
                        clAutoCashOutButton.isEnabled = true
                        layoutCashOut.isEnabled = true
                    }
                }
            } else {
                with(holder) {
                    shadowView.visibility = View.GONE
                    llAutoCashOutButton.isEnabled = true
                    clAutoCashOutButton.isEnabled = true
                    layoutCashOut.isEnabled = true
                }
            }
        }

        // The combined coefficient and its title show only when the bet holds more than one event.
        if ((item.eventList.size > 1) && (!viewType81)) {
            holder.tvCoeff.text = RateUtils.getViewRate(item.kf)
            holder.tvCoeff.visibility = View.VISIBLE
            holder.tvCoefTitle.visibility = View.VISIBLE
        } else {
            holder.tvCoeff.visibility = View.GONE
            holder.tvCoefTitle.visibility = View.GONE
        }

        // Elvis binds tighter than the comparison, so a null or unparsable bonus_dengi counts as
        // 0.0. For example "5" gives 5.0 > 0 and the bonus suffix, while "abc" gives 0.0 and the
        // currency form.
        if ((item.bonus_dengi?.toDoubleOrNull() ?: 0.0 > 0) && LoginController.isNeedShowBonus) {
            holder.tvBet.text =
                "${TextFormatUtils.interactiveBetsFormat(item.summa)} \uD83C\uDD51"
        } else {
            holder.tvBet.text =
                LoginController.getSumWithCurrencyIco(TextFormatUtils.interactiveBetsFormat(item.summa))
        }

        if (!viewType81) {
            holder.tvWinBet.visibility = View.VISIBLE
        } else {
            holder.tvWinBet.visibility = View.GONE
        }

        holder.tvWinBet.text =
            LoginController.getSumWithCurrencyIco(TextFormatUtils.interactiveBetsFormat(value = item.win))
        // Resets the icon because the st_vip 3 branch below swaps in the cancel icon, and a reused
        // holder would otherwise keep it.
        holder.ivWait.setImageResource(R.drawable.ic_wait)

        // Hidden by default; only the settled cash-out branch further down can show it again.
        holder.ivMadeByAutoCashOut.visibility = View.GONE

        // Only st 2 gets green, but in the SINGLE theme getTextColor returns black for both cases.
        when (item.st) {
            2 -> {
                holder.tvWinBet.setTextColor(
                    getTextColor(
                        holder.view.context,
                        R.color.app_theme_color_green
                    )
                )
            }
            else -> {
                holder.tvWinBet.setTextColor(
                    getTextColor(
                        holder.view.context,
                        R.color.delimiter_gray_color
                    )
                )
            }
        }

        // For VIP bets, st_vip 0 shows the wait icon and 3 shows the cancel icon; any other value
        // hides it. Non-VIP bets hide both icons.
        when (item.is_vip) {
            1 -> {
                with(holder) {
                    ivVip.visibility = View.VISIBLE
                    when (item.st_vip) {
                        0 -> {
                            ivWait.visibility = View.VISIBLE
                        }
                        3 -> {
                            ivWait.visibility = View.VISIBLE
                            ivWait.setImageResource(R.drawable.ic_cancel)
                        }
                        else -> {
                            ivWait.visibility = View.GONE
                        }
                    }
                }
            }
            else -> {
                with(holder) {
                    ivVip.visibility = View.GONE
                    ivWait.visibility = View.GONE
                }
            }
        }

        when (item.is_vip) {
            1 -> {
                // The flag is compared as the string "true", so any other value, null included,
                // hides the add-to-cart area.
                if (item.amount_decline_flag == "true") {
                    with(holder) {
                        clAddToCart.visibility = View.VISIBLE
                        clAddToCart?.setOnClickListener {
                            addVipBetToCartCallback?.invoke(item)
                        }
                    }
                } else {
                    holder.clAddToCart.visibility = View.GONE
                }
            }
            else -> {
                holder.clAddToCart.visibility = View.GONE
            }
        }

        // A null or unparsable bonus_prc counts as 0.0 and hides the label. The label shows the
        // raw string, so "10.0" is shown as "10.0%".
        when (item.bonus_prc?.toDoubleOrNull() ?: 0.0 > 0.0) {
            true -> {
                holder.tvBonus.visibility = View.VISIBLE
                holder.tvBonus.text = "${item.bonus_prc}%"
            }
            else -> {
                holder.tvBonus.visibility = View.GONE
            }
        }

        // Resource id 0 clears the image, so a hidden or settled row never shows the icon from a
        // previous bind.
        holder.ivCashOut.setImageResource(0)

        // Branches are tried in order and the first match wins. VIP bets with st_vip 0 or 3,
        // id_sstm "83"/"84" or the "81" flag, and bets with bonus money all hide the cash-out area
        // before the interactive or settled cases are reached.
        when {
            ((item.is_vip == 1) &&
                    (((item.st_vip == 0) || (item.st_vip == 3)))) -> {
                holder.layoutCashOut.visibility = View.GONE
            }
            ((item.id_sstm == "83") || (item.id_sstm == "84") || (viewType81)) -> {
                holder.layoutCashOut.visibility = View.GONE
            }
            (item.bonus_dengi?.toDoubleOrNull() ?: 0.0 > 0.0) -> {
                holder.layoutCashOut.visibility = View.GONE
            }
            else -> {
                if (!isNeedToHideCashOutButton) {
                    // Hidden when the auto cash-out flag is on and the settings' co_auto is the
                    // string "false". With settings null, the comparison is false and the button
                    // shows.
                    if (
                        FEATURE_FLAGS.FLAG_AUTO_CASH_OUT.isEnabled()
                        &&
                        LoginController
                            .setttings
                            ?.co_auto == "false"
                    ) {
                        holder.layoutCashOut.visibility = View.GONE
                    } else {
                        holder.layoutCashOut.visibility = View.VISIBLE
                        var resourseId = 0

                        // The image id comes from the when below, which also sets the label.
                        // Status 2 shows cashOutValue in the currency form (an empty string when
                        // null), 1 shows the refresh state, and 0 or any other value shows the
                        // buyback state.
                        holder.ivCashOut
                            .setImageResource(
                                when (item.cashOutStatus) {
                                    2 -> {
                                        with(holder.tvCashOutName) {
                                            var coefficient = ""
                                            if (item.cashOutValue != null) {
                                                coefficient = item.cashOutValue.toString()
                                            }
                                            text =
                                                LoginController
                                                    .getSumWithCurrencyIco(
                                                        holder.ivCashOut
                                                            .context
                                                            .getString(
                                                                R.string.fragment_current_bet_cash_out_button_status_2,
                                                                coefficient
                                                            )
                                                    )
                                        }
                                        resourseId = R.drawable.ic_money_in
                                        resourseId
                                    }
                                    1 -> {
                                        holder.tvCashOutName.text =
                                            holder.ivCashOut
                                                .context
                                                .getString(
                                                    R.string.fragment_current_bet_cash_out_button_status_1
                                                )
                                        resourseId = R.drawable.ic_icon_refresh
                                        resourseId
                                    }
                                    0 -> {
                                        holder.tvCashOutName.text =
                                            holder.ivCashOut
                                                .context
                                                .getString(
                                                    R.string.fragment_current_bet_cash_out_button_status_0
                                                )
                                        resourseId = R.drawable.ic_get_bet_buyback
                                        resourseId
                                    }
                                    else -> {
                                        holder.tvCashOutName.text =
                                            holder.ivCashOut
                                                .context
                                                .getString(
                                                    R.string.fragment_current_bet_cash_out_button_status_0
                                                )
                                        resourseId = R.drawable.ic_get_bet_buyback
                                        resourseId
                                    }
                                }
                            )
                        // Clicks are ignored while the cash-out dialog is open. Status 2 opens the
                        // fill dialog, and every other status, unknown ones included, asks for a
                        // fresh cash-out check.
                        holder.layoutCashOut.setOnClickListener {
                            if (!currentDelegateDialogIsActive()) {
                                when (item.cashOutStatus) {
                                    0 -> {
                                        checkOneBetCashOutCallback(item)
                                    }
                                    1 -> {
                                        checkOneBetCashOutCallback(item)
                                    }
                                    2 -> {
                                        fillCashOutDialogFragmentCallback(item)
                                    }
                                    else -> {
                                        checkOneBetCashOutCallback(item)
                                    }
                                }
                            }
                        }
                    }
                } else {
                    // Reached when the cash-out button is to be hidden, which is the constructor
                    // default. Only a bet with st_co 1 shows a cash-out area here, as a completed
                    // cash-out.
                    holder.textView80.text = context.getString(R.string.basket_win_type)
                    if (item.st_co == 1) {
                        holder.layoutCashOut.visibility = View.VISIBLE

                        holder.layoutCashOut.setBackgroundResource(android.R.color.transparent)

                        // Uses ContextCompat directly, so this green is not replaced by the SINGLE
                        // theme colour.
                        holder.tvCashOutName.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.app_theme_color_green
                            )
                        )
                        holder.tvCashOutName.text =
                            context.getString(R.string.fragment_summary_bet_cash_out_button)

                        holder.ivCashOut.setImageResource(R.drawable.ic_cash_out_success)

                        // Marks a completed cash-out that st_co_au flags as done automatically.
                        if (item.st_co_au == 1) {
                            holder.ivMadeByAutoCashOut.visibility = View.VISIBLE
                        } else {
                            holder.ivMadeByAutoCashOut.visibility = View.GONE
                        }

                    } else {
                        holder.layoutCashOut.visibility = View.GONE
                    }
                }
            }
        }

        // The button needs both the feature flag and the constructor switch. It then shows when
        // the status is 2 or either bound is non-null. For example, status 1 with coMinSum 0.0 and
        // coMaxSum null shows the button.
        if (FEATURE_FLAGS.FLAG_AUTO_CASH_OUT.isEnabled() && showAutoCashOutButton) {
            if (
                ((item.cashOutStatus == 2) ||
                        item.coMinSum != null ||
                        item.coMaxSum != null)
            ) {
                holder.clAutoCashOutButton.visibility = View.VISIBLE

                // The indicator shows only when a bound is above zero. INVISIBLE keeps its space
                // so the button's layout does not shift, so in the example above the indicator is
                // invisible.
                if (
                    ((item.coMinSum ?: 0.0 > 0.0) ||
                            (item.coMaxSum ?: 0.0 > 0.0))
                ) {
                    holder.ivAutoCashOutEnabled.visibility = View.VISIBLE
                } else {
                    holder.ivAutoCashOutEnabled.visibility = View.INVISIBLE
                }

                // Tags the button with the bet's id_head, and the click hands the whole item to
                // the optional dialog callback.
                holder.clAutoCashOutButton.tag = item.id_head
                holder.clAutoCashOutButton.setOnClickListener {
                    showAutoCashOutDialogCallback?.invoke(item)
                }
            } else {
                holder.clAutoCashOutButton.visibility = View.GONE
            }
        } else {
            holder.clAutoCashOutButton.visibility = View.GONE
        }
    }

    /**
     * In the SINGLE theme every requested colour becomes the same gray; otherwise the given
     * resource is resolved as is.
     */
    fun getColor(context: Context, color: Int): Int {
        return when (LoginController.colorTheme) {
            ApplicationColorTheme.SINGLE -> context.resources.getColor(R.color.app_theme_single_gray_color)
            else -> context.resources.getColor(color)
        }
    }

    /**
     * Text variant: in the SINGLE theme any requested colour becomes black, so status colours are
     * not shown in that theme.
     */
    fun getTextColor(context: Context, color: Int): Int {
        return when (LoginController.colorTheme) {
            ApplicationColorTheme.SINGLE -> context.resources.getColor(R.color.app_theme_color_black)
            else -> context.resources.getColor(color)
        }
    }

}
