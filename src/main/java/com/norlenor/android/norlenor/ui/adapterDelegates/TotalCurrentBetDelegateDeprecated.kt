/*
 * Binds the header row of a bet whose id_sstm is "81". The row shows placement time, type and bet
 * number, plus an expand icon whose state is asked of the isExpand lambda. A tap reports the bet
 * and its adapter position through callback. The owner of both lambdas decides what expanding
 * means, so this delegate keeps no state of its own.
 */
package com.norlenor.android.norlenor.ui.adapterDelegates

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup

import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.adapters.AbstractAdapterDelegate
import com.norlenor.android.norlenor.base.utils.TimeUtil
import com.norlenor.android.norlenor.dataClasses.MOSCOW_TIME_ZONE
import com.norlenor.android.norlenor.network.response.BetResponse

/**
 * callback receives tap events, and isExpand is asked once per bind for which icon to show.
 */
class TotalCurrentBetDelegateDeprecated(private val callback: (BetResponse, Int) -> Unit,
                              private val isExpand: (BetResponse, Int) -> Boolean): AbstractAdapterDelegate<Any, Any, TotalCurrentBetDelegateHolder>() {
    /**
     * TextUtils.equals tolerates a null id_sstm and returns false for it, so such responses fall
     * through to other delegates.
     */
    override fun isForViewType(item: Any, items: List<Any>, position: Int): Boolean = run {
        item is BetResponse
                && TextUtils.equals(item.id_sstm, "81")
    }

    override fun onCreateViewHolder(parent: ViewGroup): TotalCurrentBetDelegateHolder {
        return TotalCurrentBetDelegateHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_superexpress_bet, parent, false)
        )
    }

    override fun onBindViewHolder(holder: TotalCurrentBetDelegateHolder, item: Any) {
        item as BetResponse
        val dtBt = item.dt_bt
        // A missing dt_bt leaves the time blank instead of keeping a recycled row's old text.
        holder.tvTime.text = if (dtBt != null) TimeUtil.getTime(
            dtBt,
            "dd.MM.yy, HH:mm",
            MOSCOW_TIME_ZONE,
            "yyyy-MM-dd HH:mm:ss"
        ) else ""
        // Only null falls back to the single-bet label, so an empty system_info shows as empty.
        holder.tvType.text = if (item.system_info!=null) {
            item.system_info
        } else {
            holder.view.context.getString(R.string.basket_single)
        }
        holder.tvBetNum.text = holder.view.context.getString(R.string.nav_drawer_bet_num, item.id_bt.toString())
        // The icon shows the bet's expand state; a tap on the row hands the bet and its position to
        // the callback.
        holder.ivExpand.setImageResource(if (isExpand(item, holder.adapterPosition)) R.drawable.ic_expanded_bet_less else R.drawable.ic_expanded_bet_more)
        // adapterPosition is read when the tap happens, not at bind time, so it follows later
        // moves. It can be RecyclerView.NO_POSITION if the row is being removed.
        holder.view.setOnClickListener { callback(item, holder.adapterPosition) }
    }

}
