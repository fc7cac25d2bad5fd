/*
 * Binds one InteractiveBet row in a list: the prize, bet and optional total amounts, the date, an
 * icon and colors that follow the status, and a nested list of InteractiveBetTax rows that can
 * expand. The owning DelegationAdapter chooses this delegate through isForViewType, creates
 * holders with onCreateViewHolder and calls onBindViewHolder on every bind or rebind. Expanded
 * state is kept in isExpandedViews, keyed by bet id, so it survives holder recycling. A row click
 * toggles that state and reports the position through callback, while the cancel icon and the
 * Tsupis button pass the bet to their own callbacks.
 */
package com.norlenor.android.norlenor.ui.information.interactiveBets

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.adapters.AbstractAdapterDelegate
import com.norlenor.android.norlenor.base.adapters.DelegationAdapter
import com.norlenor.android.norlenor.base.utils.TextFormatUtils
import com.norlenor.android.norlenor.base.utils.TimeUtil
import com.norlenor.android.norlenor.dataClasses.MOSCOW_TIME_ZONE
import com.norlenor.android.norlenor.databinding.ItemInteractiveBetBinding
import com.norlenor.android.norlenor.network.response.InteractiveBet
import com.norlenor.android.norlenor.singletones.LoginController

/**
 * isExpandedViews defaults to a new map for each delegate instance; a caller can pass its own map
 * to keep or reset expanded state. A missing entry and a false entry both mean collapsed.
 */
class InteractiveBetDelegate(
    private val callback: (Int) -> Unit,
    private val callbackCancel: (InteractiveBet) -> Unit,
    private val inTsupisCallback: (InteractiveBet) -> Unit,
    private val isExpandedViews: HashMap<Int?, Boolean> = HashMap()
) : AbstractAdapterDelegate<Any, Any, InteractiveBetDelegateHolder>() {

    override fun isForViewType(item: Any, items: List<Any>, position: Int): Boolean {
        return item is InteractiveBet
    }

    override fun onCreateViewHolder(parent: ViewGroup): InteractiveBetDelegateHolder {
        val binding =
            ItemInteractiveBetBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return InteractiveBetDelegateHolder(binding)
    }

    override fun onBindViewHolder(holder: InteractiveBetDelegateHolder, item: Any, items: List<Any>, position: Int) {
        val interactiveBet = item as InteractiveBet
        val context = holder.tvDate.context

        // Returns the amount text and, as a side effect, sets the paired currency view. For a null
        // sum both are empty. When is_bonus is "1", sum 100.0 gives the plain
        // interactiveBetsFormat text plus a marker in the currency view. Otherwise the currency
        // view is cleared and the text goes through getSumWithCurrencyIco.
        val getsumtot = fun(currencyTextView: TextView, sum: Double?): String {
            return if (sum == null) {
                currencyTextView.text = ""
                ""
            } else {
                if (interactiveBet.is_bonus == "1") {
                    currencyTextView.text = " \uD83C\uDD51"
                    TextFormatUtils.interactiveBetsFormat(sum)
                } else {
                    currencyTextView.text = ""
                    LoginController.getSumWithCurrencyIco(TextFormatUtils.interactiveBetsFormat(sum))
                }
            }

        }
        // Prize shows sum and bet shows sum_tot; the total row below uses sum_tax.
        holder.tvPrize.text = getsumtot(holder.tvPrizeCurrency, interactiveBet.sum)
        holder.tvBet.text = getsumtot(holder.tvBetCurrency, interactiveBet.sum_tot)
        // A null sum_tax hides the value, title and currency views together so no empty label is
        // left.
        if (interactiveBet.sum_tax != null) {
            holder.tvAllBank.text = getsumtot(holder.tvAllBankCurrency, interactiveBet.sum_tax)
            holder.tvAllBank.visibility = View.VISIBLE
            holder.tvAllBankTitle.visibility = View.VISIBLE
            holder.tvAllBankCurrency.visibility = View.VISIBLE
        } else {
            holder.tvAllBank.visibility = View.GONE
            holder.tvAllBankTitle.visibility = View.GONE
            holder.tvAllBankCurrency.visibility = View.GONE
        }
        // TimeUtil.getTime receives the two-line display pattern, MOSCOW_TIME_ZONE and a full
        // date-time pattern; a null dt_op leaves the date blank.
        holder.tvDate.text = if (interactiveBet.dt_op != null)
            TimeUtil.getTime(interactiveBet.dt_op!!, "dd.MM.yy\nHH:mm",
                MOSCOW_TIME_ZONE, "yyyy-MM-dd HH:mm:ss"
            ) else ""

        val iconInt: Int
        val sportColor: Int
        val moneyColor: Int

        // st 3 and any value other than 0 or 1 share the success icon and green colors. The
        // ivCancel visibility set in these branches is replaced by the st check further down.
        if (interactiveBet.st == 3) {
            iconInt = R.drawable.ic_interactive_success
            sportColor = R.color.app_theme_color_green
            moneyColor = R.color.app_theme_color_green
            holder.ivCancel.visibility = View.GONE
        } else if (interactiveBet.st == 0) {
            iconInt = R.drawable.ic_interactive_wait
            sportColor = R.color.grayColor
            moneyColor = R.color.grayColor
        } else if (interactiveBet.st == 1) {
            iconInt = R.drawable.ic_interactive_error
            sportColor = R.color.eventScoreColor
            moneyColor = R.color.grayColor
            holder.ivCancel.visibility = View.GONE
        } else {
            iconInt = R.drawable.ic_interactive_success
            sportColor = R.color.app_theme_color_green
            moneyColor = R.color.app_theme_color_green
            holder.ivCancel.visibility = View.GONE
        }
        // sportColor and moneyColor hold color resource ids, so they are resolved through
        // resources before use.
        holder.sportColor.setBackgroundColor(context.resources.getColor(sportColor))
        holder.ivSport.setImageResource(iconInt)
        holder.tvBet.setTextColor(context.resources.getColor(moneyColor))
        // Replaces any toggle listener left by an earlier bind of this recycled holder; only rows
        // with tax items get a working listener below.
        holder.view.setOnClickListener {
        }

        // A new nested adapter is built on every bind and filled with the full tax list. The arrow
        // appended to comm shows the collapsed or expanded state.
        if (interactiveBet.tax?.isNotEmpty() == true) {
            holder.tvName.text = interactiveBet.comm + " ∨"
            val subDelegationAdapter = DelegationAdapter<Any>()
            subDelegationAdapter.manager.addDelegate(InteractiveBetTaxDelegate())
            holder.rvTax.layoutManager = LinearLayoutManager(holder.tvAllBank.context)
            holder.rvTax.adapter = subDelegationAdapter
            subDelegationAdapter.addAll(interactiveBet.tax!!)
            holder.tvPrizeTitle1.visibility = View.GONE
            holder.tvSumTitle1.visibility =  View.GONE
            if (isExpandedViews[interactiveBet.id] == true) {
                holder.rvTax.visibility = View.VISIBLE
                holder.tvPrizeTitle1.visibility =  View.VISIBLE
                holder.tvSumTitle1.visibility =  View.VISIBLE
                holder.tvName.text = interactiveBet.comm + " ∧"
            } else {
                holder.rvTax.visibility = View.GONE
                holder.tvPrizeTitle1.visibility =  View.GONE
                holder.tvSumTitle1.visibility =  View.GONE
                holder.tvName.text = interactiveBet.comm + " ∨"
            }
            holder.view.setOnClickListener {
                // Toggles the state: absent or false becomes true, true becomes false. The
                // holder's current adapter position is then passed to callback so the caller can
                // rebind the row.
                isExpandedViews[interactiveBet.id] =
                    isExpandedViews[interactiveBet.id] != true
                callback.invoke(holder.adapterPosition)
            }
        } else {
            holder.rvTax.visibility = View.GONE
            holder.tvName.text = interactiveBet.comm
            holder.tvPrizeTitle1.visibility =  View.GONE
            holder.tvSumTitle1.visibility =  View.GONE
        }
        // Passes the whole bet, not its id, to callbackCancel.
        holder.ivCancel.setOnClickListener {
            callbackCancel.invoke(item)
        }

        // Final visibility of the Tsupis button and cancel icon. Both show only for st 0. The
        // button also needs a non-empty ext, and the cancel icon needs bl equal to 0 and id_type
        // equal to 2.
        if (interactiveBet.st == 0) {
            if(interactiveBet.ext.isNullOrEmpty()){
                holder.btnTsupis.visibility = View.GONE
            }else{
                holder.btnTsupis.visibility = View.VISIBLE
            }
            if (interactiveBet.bl!=null && interactiveBet.bl == 0 && interactiveBet.id_type!=null && interactiveBet.id_type == 2) {
                holder.ivCancel.visibility = View.VISIBLE
            } else {
                holder.ivCancel.visibility = View.GONE
            }
        } else {
            holder.btnTsupis.visibility = View.GONE
            holder.ivCancel.visibility = View.GONE
        }

        holder.btnTsupis.setOnClickListener {
            inTsupisCallback.invoke(item)
        }
    }
}
