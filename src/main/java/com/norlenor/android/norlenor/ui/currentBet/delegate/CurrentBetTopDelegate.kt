/*
 * Renders bet summary rows in a delegate-based RecyclerView adapter: isForViewType claims
 * BetResponseTop items, onCreateViewHolder inflates the row and onBindViewHolder fills it. Binding
 * reads state through the constructor lambdas (dialog activity, which bet a cashout dialog
 * targets, expansion state and an optional VIP socket event) and reports clicks back through
 * callback. Every bind sets the shadow, expand icon, VIP views and click listener again, so a
 * recycled holder does not keep those from an earlier row.
 */
package com.norlenor.android.norlenor.ui.currentBet.delegate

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
import com.norlenor.android.norlenor.dataClasses.MOSCOW_TIME_ZONE
import com.norlenor.android.norlenor.databinding.ItemCurrentBetTopBinding
import com.norlenor.android.norlenor.network.response.BetResponseTop
import com.norlenor.android.norlenor.managers.appSocketManager.networkEntities.VipSocketResponse
import org.threeten.bp.ZoneOffset

class CurrentBetTopDelegate(
    private val callback:( item:BetResponseTop, position: Int ) -> Unit,
    private val isExpand: ( item: BetResponseTop, position: Int) -> Boolean,
    private val currentDelegateDialogIsActive:() -> Boolean,
    private val isCurrentCashoutItem: ( BT: Long? ) -> Boolean,
    private val currentDelegateAutoCashOutDialogActive: (() -> Boolean)? = null,
    private val isCurrentAutoCashOutItem: ((BT: Long?) -> Boolean)? = null,
    private val zoneOffset: ZoneOffset = MOSCOW_TIME_ZONE,
    private val getVipBetDataToAnimateVip: (() -> VipSocketResponse?)? = null
): AbstractAdapterDelegate<Any, Any, CurrentBetTopDelegateHolder>() {
    /**
     * Accepts a BetResponseTop unless its id_sstm equals "81"; TextUtils.equals treats a null
     * id_sstm as unequal, so such items are accepted too, and any other item type is left to other
     * delegates.
     */
    override fun isForViewType(item: Any, items: List<Any>, position: Int): Boolean {
        return if (item is BetResponseTop) {
            !TextUtils.equals(item.id_sstm, "81")
        } else {
            false
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup): CurrentBetTopDelegateHolder {
        val binding = ItemCurrentBetTopBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CurrentBetTopDelegateHolder(binding)
    }

    override fun onBindViewHolder(
        holder: CurrentBetTopDelegateHolder,
        item: Any,
        items: List<Any>,
        position: Int
    ) {
        val data = item as BetResponseTop

        // The index comes from an equals search over items rather than from position: it is the
        // first equal item, or -1 if none, and it is the value isExpand and callback receive.
        val currentItemPosition = items.indexOf(item)

        getVipBetDataToAnimateVip?.invoke()?.let { vipBetToAnimate ->
            val isAnimatedVipBetFromSocket =
                (data.id_vip_request != null && data.id_vip_request == vipBetToAnimate.idVipRequest?.toLong())
                ||
                        (data.idBt != null && data.idBt == vipBetToAnimate.bNum?.toLong())

            if (isAnimatedVipBetFromSocket) {
                val anim: Animation = AlphaAnimation(0.4f, 1.0f)
                anim.duration = 500
                anim.repeatMode = Animation.REVERSE //Reverse animation at the end so the view fades back in
                // With REVERSE and two repeats the fade plays three passes, 0.4 to 1, 1 to 0.4,
                // 0.4 to 1, each 500 ms, so the row blinks for 1500 ms and ends fully opaque.
                anim.repeatCount = 2
                anim.interpolator = LinearInterpolator()

                holder.view.startAnimation(anim)
            }
        }

        // While a cashout dialog is open, every row except the one whose id_bt it targets gets the
        // shadow; the auto-cashout dialog is checked only when the first is closed, and a null
        // lambda counts as closed or not matching.
        if(currentDelegateDialogIsActive()){
            if(isCurrentCashoutItem.invoke(data.id_bt)){
                holder.shadowView.visibility = View.GONE
            }else{
                holder.shadowView.visibility = View.VISIBLE
            }
        }else {
            if (currentDelegateAutoCashOutDialogActive?.invoke() == true) {
                if (isCurrentAutoCashOutItem?.invoke(data.id_bt) == true) {
                    holder.shadowView.visibility = View.GONE
                } else {
                    holder.shadowView.visibility = View.VISIBLE
                }
            } else {
                holder.shadowView.visibility = View.GONE
            }
        }
        // A null dt_bt leaves whatever time text the holder already shows.
        data.dt_bt?.let {
            holder.tvTime.text = it
        }

        val systemInfo = data.system_info ?: holder.view.context.getString(R.string.bet_type_single)
        // Example: system_info "system", id_sstm "2", listSize 3 and is_vip 1 give "System x3,
        // VIP"; a null system_info falls back to the single-bet string.
        val suffix = when {
            data.id_sstm == "2" -> " x${data.listSize}"
            else -> ""
        }
        val vip = when(data.is_vip == 1){
            true -> ", VIP"
            false -> ""
        }

        val typeText = "${systemInfo}${suffix}${vip}"
        val firstLetter = typeText.firstOrNull()?.uppercaseChar()?.toString() ?: ""
        holder.tvType.text = firstLetter + if (typeText.length > 1) typeText.drop(1) else typeText

        // Null, zero or negative bet numbers show no text.
        if(data.idBt == null || data.idBt!! <= 0L){
            holder.tvBetNum.text = ""
        }else{
            holder.tvBetNum.text = holder.view.context.getString(R.string.nav_drawer_bet_num, "${data.idBt!!}")
        }

        if(data.listSize == 1){
            holder.ivExpand.visibility = View.GONE
            // The no-op listener replaces any expand listener left from a recycled holder, so
            // tapping a single-item bet does nothing.
            holder.view.setOnClickListener {
                //nothing to do
            }
        }else{
            holder.ivExpand.visibility = View.VISIBLE
            when(isExpand.invoke(data, currentItemPosition)){
                false -> {
                    holder.ivExpand.setImageResource(R.drawable.ic_expanded_bet_more)
                }
                true -> {
                    holder.ivExpand.setImageResource(R.drawable.ic_expanded_bet_less)
                }
            }

            // On click the icon switches to the opposite of the state isExpand reports now, then
            // callback gets the item and its index; the click code itself does not change the
            // expansion state.
            holder.view.setOnClickListener {
                when(isExpand.invoke(data, currentItemPosition)){
                    false -> {
                        holder.ivExpand.setImageResource(R.drawable.ic_expanded_bet_less)
                    }
                    true -> {
                        holder.ivExpand.setImageResource(R.drawable.ic_expanded_bet_more)
                    }
                }

                callback.invoke(data, currentItemPosition)
            }
        }

        val context = holder.tvVipTitle.context
        // Only st_vip 0 and 3 set title text and colour; for other values the old text stays but
        // the views are hidden below.
        when(data.st_vip){
            0 -> {
                holder.tvVipTitle.text = context.getString(R.string.fragment_current_bet_vip_status_0)
                holder.tvVipTitle.setTextColor(ContextCompat.getColor(context, R.color.grayColor))
            }
            3 -> {
                holder.tvVipTitle.text = context.getString(R.string.fragment_current_bet_vip_status_3)
                holder.tvVipTitle.setTextColor(ContextCompat.getColor(context, R.color.eventScoreColor))
            }
        }
        holder.tvVipContent.text = data.betComment ?: ""

        when(data.st_vip){
            0, 3 -> {
                holder.tvVipTitle.visibility = View.VISIBLE

                // The comment view appears only when betComment is non-null and non-empty.
                if(data.betComment != null && data.betComment!!.isNotEmpty()){
                    holder.tvVipContent.visibility = View.VISIBLE
                }else{
                    holder.tvVipContent.visibility = View.GONE
                }

                // Если есть amount_decline_flag
                if(data.is_vip == 1 && data.amount_decline_flag == "true"){
                    // VIP bets whose amount_decline_flag is the string "true" hide the title while
                    // the comment follows the rule above.
                    holder.tvVipTitle.visibility = View.GONE
                }
            }
            else -> {
                holder.tvVipTitle.visibility = View.GONE
                holder.tvVipContent.visibility = View.GONE
            }
        }
    }
}
