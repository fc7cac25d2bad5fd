/*
 * Renders the header row of a bet history entry (a BetResponseTop) inside a RecyclerView: the
 * date, the bet type with its coefficient, the bet number, an expand button and the VIP status.
 * isForViewType claims only BetResponseTop items, onCreateViewHolder inflates the row into a
 * MyBetsTopDelegateHolder, and onBindViewHolder fills every view on each bind. The expanded state
 * is kept outside this class. The delegate reads it through isExpand and reports clicks through
 * expandCallback. The time zone is fixed once, when the delegate is built.
 */
package com.norlenor.android.norlenor.ui.betHistory.delegate

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.TextViewCompat
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.adapters.AbstractAdapterDelegate
import com.norlenor.android.norlenor.base.utils.RateUtils
import com.norlenor.android.norlenor.base.utils.TimeUtil
import com.norlenor.android.norlenor.const_.response.SystemId
import com.norlenor.android.norlenor.const_.response.VipStatus
import com.norlenor.android.norlenor.dataClasses.DEFAULT_ZONE_OFFSET
import com.norlenor.android.norlenor.dataClasses.DEFAULT_ZONE_OFFSET_POSITION
import com.norlenor.android.norlenor.dataClasses.getZoneOffsetByPosition
import com.norlenor.android.norlenor.network.response.BetResponseTop
import com.norlenor.android.norlenor.singletones.LoginController
import com.norlenor.android.norlenor.translates_impl.extensions.getTranslatableText
import com.pelrora.new_ui_core_base_molecule.databinding.ItemMyBetsTopBinding
import org.threeten.bp.ZoneOffset

class MyBetsTopDelegate(
        private val expandCallback: (BetResponseTop, Int) -> Unit,
        private val isExpand: (BetResponseTop, Int) -> Boolean,
        isSummaryPage: Boolean = false
) : AbstractAdapterDelegate<Any, Any, MyBetsTopDelegateHolder>() {

    /**
     * Appended with the list size for express bets, so listSize 3 gives " x3".
     */
    private val expressPrefix = " x"

    /**
     * Only bet ids greater than this are shown; nothing in this class reassigns it, so only ids
     * above 0 qualify.
     */
    private var minBetId: Long = 0

    /**
     * On the summary page it uses the user's saved offset position, or
     * DEFAULT_ZONE_OFFSET_POSITION when none is saved; other pages use DEFAULT_ZONE_OFFSET.
     */
    private val zoneOffset: ZoneOffset =
            if (isSummaryPage) getZoneOffsetByPosition(LoginController.zoneOffsetPosition ?: DEFAULT_ZONE_OFFSET_POSITION)
            else DEFAULT_ZONE_OFFSET

    override fun isForViewType(item: Any, items: List<Any>, position: Int): Boolean = item is BetResponseTop
    override fun onCreateViewHolder(parent: ViewGroup): MyBetsTopDelegateHolder {
        return MyBetsTopDelegateHolder(ItemMyBetsTopBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: MyBetsTopDelegateHolder, item: Any, items: List<Any>, position: Int) {
        val item = item as BetResponseTop
        val context = holder.itemView.context
        // Index of the first element of items equal to this item, not the position parameter;
        // isExpand and expandCallback both receive this value.
        val position = items.indexOf(item)

        val timeFormat = context.getString(R.string.my_bets_time_delimiter_format)

        // A null or empty dt_bt leaves the date blank instead of calling TimeUtil.
        holder.tvDate.text = if (item.dt_bt?.isNotEmpty() == true) TimeUtil.getTime(item.dt_bt ?: "", timeFormat, zoneOffset) else ""
        // Fast-game and both TV bet system ids get no type text; other bets use system_info, with
        // null treated as empty.
        var betInfo = if (item.id_sstm == SystemId.FAST_GAMES.value || item.id_sstm == SystemId.TV_BET_TYPE_1.value || item.id_sstm == SystemId.TV_BET_TYPE_2.value) "" else item.system_info ?: ""

        val isTotal = item.id_sstm == SystemId.TOTAL.value

        // The visibility of the type and the coefficient is decided here, before the express
        // suffix is added, so an express bet with empty system_info keeps tvType hidden.
        if (betInfo.isEmpty()) {
            holder.tvType.visibility = View.GONE
            holder.tvBetCoef.visibility = View.GONE
        } else {
            holder.tvType.visibility = View.VISIBLE

            // The coefficient shows only when kf is present and non-zero and the bet is not a
            // total.
            if (item.kf != null && item.kf != 0.toDouble() && !isTotal) {
                holder.tvBetCoef.visibility = View.VISIBLE
                holder.tvBetCoef.text = RateUtils.getViewRate(item.kf)

            } else holder.tvBetCoef.visibility = View.GONE
        }

        betInfo += if (item.id_sstm == SystemId.EXPRESS.value) {
            "${expressPrefix}${item.listSize}"
        } else ""

        // Capitalize the first letter of the bet type
        holder.tvType.text = (betInfo.firstOrNull()?.uppercaseChar()?.toString() ?: "") + if (betInfo.length > 1) betInfo.drop(1) else betInfo

        // Both branches set the text and the visibility, so a recycled holder never keeps an
        // earlier bet's number.
        if (item.idBt != null && (item.idBt ?: minBetId) > minBetId) {
            holder.tvBetNum.visibility = View.VISIBLE
            holder.tvBetNum.text = holder.view.context.getString(R.string.nav_drawer_bet_num, item.idBt.toString())
        } else {
            holder.tvBetNum.visibility = View.GONE
            holder.tvBetNum.text = ""
        }

        item.apply {
            with(holder) {
                // A single-selection bet gets no arrow, and an empty listener replaces any toggle
                // left on a recycled row.
                if (item.listSize == 1) {
                    ivExpand.visibility = View.GONE
                    view.setOnClickListener {}
                } else {
                    ivExpand.visibility = View.VISIBLE
                    if (isExpand(item, position)) ivExpand.setExpandLessIcon()
                    else ivExpand.setExpandMoreIcon()
                    // The icon flips based on the state read before expandCallback runs, so it
                    // must be read first, or it would show the wrong direction.
                    view.setOnClickListener {
                        if (isExpand(item, position)) ivExpand.setExpandMoreIcon()
                        else ivExpand.setExpandLessIcon()
                        expandCallback(item, position)
                    }
                }

                if (item.is_vip == 1) {
                    ivVip.visibility = View.VISIBLE
                } else {
                    ivVip.visibility = View.GONE
                }

                with(tvVipState.context) {
                    // Only ON_CONFIRM and REJECTED set the label text and style; other statuses
                    // hide the label further down.
                    when (item.st_vip) {
                        VipStatus.ON_CONFIRM.value -> {
                            tvVipState.text = getTranslatableText(R.string.fragment_current_bet_vip_status_0)
                            TextViewCompat.setTextAppearance(tvVipState, com.pelrora.new_ui_core_base_atom.R.style.robotoRegular_14_SecondaryTextStyle)
                        }
                        VipStatus.REJECTED.value -> {
                            tvVipState.text = getTranslatableText(R.string.fragment_current_bet_vip_status_3)
                            TextViewCompat.setTextAppearance(tvVipState, com.pelrora.new_ui_core_base_atom.R.style.robotoRegular_14_ErrorTextStyle)
                        }
                    }
                }

                // Always assigned, so a recycled row never shows the previous bet's comment.
                tvVipStateMessage.text = betComment ?: ""

                if (st_vip != VipStatus.ON_CONFIRM.value && st_vip != VipStatus.REJECTED.value) {
                    tvVipState.visibility = View.GONE
                    tvVipStateMessage.visibility = View.GONE
                } else {
                    tvVipState.visibility = View.VISIBLE
                    // The message appears only for those two statuses and only when betComment is
                    // non-empty.
                    if (betComment.isNullOrEmpty().not()) {
                        tvVipStateMessage.visibility = View.VISIBLE
                    } else {
                        tvVipStateMessage.visibility = View.GONE
                    }

                    // For a VIP bet with the decline flag set, the status label is hidden, while
                    // the comment message may stay visible.
                    if (is_vip == 1 && amount_decline_flag.toBoolean()) {
                        tvVipState.visibility = View.GONE
                    }
                }
            }
        }
    }
}
