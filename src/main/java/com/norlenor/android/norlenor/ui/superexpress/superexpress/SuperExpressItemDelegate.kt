/*
 * Renders super express rows in a delegate-based RecyclerView adapter. An OutItem row appears only
 * while its championship is expanded, and binding fills the event number, name, date, sport colour
 * and three odds columns with checkboxes. Checkbox state is read from betsInfo, and taps go out
 * through callback with the column number. Taps while unauthorized instead park the choice in
 * BasketController and open authorization. A later bind after login finds that parked choice,
 * applies it to the matching row and clears it, so the order is tap, log in, rebind.
 */
package com.norlenor.android.norlenor.ui.superexpress.superexpress

import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.adapters.AbstractAdapterDelegate
import com.norlenor.android.norlenor.base.utils.ChampionshipsExpandedListener
import com.norlenor.android.norlenor.base.utils.TextFormatUtils
import com.norlenor.android.norlenor.base.utils.TimeUtil
import com.norlenor.android.norlenor.const_.getSportColor
import com.norlenor.android.norlenor.dataClasses.MOSCOW_TIME_ZONE
import com.norlenor.android.norlenor.dataClasses.getCompositeBetId
import com.norlenor.android.norlenor.databinding.ItemSuperExpressItemBinding
import com.norlenor.android.norlenor.network.response.OutItem
import com.norlenor.android.norlenor.network.response.toResultBet
import com.norlenor.android.norlenor.singletones.BasketController
import com.norlenor.android.norlenor.singletones.LoginController
import com.norlenor.android.norlenor.ui.line.fullEvent.LineFullEventsFragment
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.LiveBetFullEventsFragment
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationDrawerActivity
import java.util.HashMap

/**
 * callback receives the item, the column 1 to 3 and the new checked state; betsInfo maps keys such
 * as b1[id_tt] to "1" for a selected column; itemsExpanded decides which championships show rows.
 */
class SuperExpressItemDelegate(private val callback: (OutItem, Int, Boolean) -> Unit,
                               private val betsInfo: HashMap<String, String>,
                               private val itemsExpanded: ChampionshipsExpandedListener<Long>
)
    : AbstractAdapterDelegate<Any, Any, CashBoxItemDelegateHolder>() {
    /**
     * Claims only OutItem rows, and only while their championship id_ch is expanded, so collapsed
     * championships render no rows through this delegate.
     */
    override fun isForViewType(item: Any, items: List<Any>, position: Int): Boolean {
        return if(item is OutItem){
            itemsExpanded.isExpanded(item.id_ch)
        }else{
            false
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup): CashBoxItemDelegateHolder {
        return CashBoxItemDelegateHolder(ItemSuperExpressItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }


    override fun onBindViewHolder(holder: CashBoxItemDelegateHolder, item: Any, items: List<Any>, position: Int) {
        // The cast relies on isForViewType having accepted only OutItem; any other type would
        // throw ClassCastException here.
        item as OutItem
        // A missing list number shows as "#0".
        holder.tvNumber.text = "#${item.numInList ?: 0}"
        holder.tvName.text = item.name_ev ?: ""

        // Line takes precedence over live when both flags are "1"; with neither flag, or with no
        // activity or navigator, the tap does nothing.
        holder.tvName.setOnClickListener {

            fun getNavigationParent() =  NavigationDrawerActivity.activity?.get()?.navigatorController
                when {
                    item.is_in_line == "1" -> {
                        getNavigationParent()?.navigate(R.id.LINE_FULL_EVENTS_SCREEN, LineFullEventsFragment.getDataBundle(item.id_bl ?: 0L))
                    }
                    item.is_in_live == "1" -> {
                        getNavigationParent()?.navigate(R.id.LIVE_BET_FULL_EVENT_SCREEN, LiveBetFullEventsFragment.getDataBundle(item.id_bl, item.id_sp,false,1))
                    }
                }
        }

        // The three odds columns are win first, draw and win second, matching choice numbers 1, 2
        // and 3 used below.
        holder.tvName1.text = TextFormatUtils.getRateSuperexpressStr(item.pwin_first)
        holder.tvName2.text = TextFormatUtils.getRateSuperexpressStr(item.pdraw)
        holder.tvName3.text = TextFormatUtils.getRateSuperexpressStr(item.pwin_second)
        // A null dt_bet leaves the date empty; otherwise TimeUtil converts it using the two
        // patterns and Moscow time.
        holder.tvDate.text = item.dt_bet?.let { TimeUtil.getTime(it, "dd.MM, HH:mm", MOSCOW_TIME_ZONE, "yyyy-MM-dd HH:mm:ss") } ?: ""
        // A missing sport id falls back to the colour for sport 1.
        val color = getSportColor(item.id_sp?.toInt() ?: 1)
        holder.sportColor.setBackgroundColor(color)
        // Listeners are cleared before isChecked is set, so a recycled holder cannot report the
        // programmatic state change through a listener left over from a previous bind.
        holder.checkChoice1.setOnCheckedChangeListener(null)
        holder.checkChoice2.setOnCheckedChangeListener(null)
        holder.checkChoice3.setOnCheckedChangeListener(null)
        // A missing key yields null, which is not equal to "1", so the column shows unchecked; for
        // example, id_tt 42 with b1[42] = "1" checks the first box.
        holder.checkChoice1.isChecked = betsInfo.get("b1[${item.id_tt}]").equals("1")
        holder.checkChoice2.isChecked = betsInfo.get("b2[${item.id_tt}]").equals("1")
        holder.checkChoice3.isChecked = betsInfo.get("b3[${item.id_tt}]").equals("1")
        // Checked columns get a transparent box on a gold container, and unchecked columns get a
        // white container with the themed box background; the click listeners and the restore
        // block repeat this same pairing, so all of them must stay in sync.
        if (holder.checkChoice1.isChecked) {
            holder.checkChoice1.setBackgroundColor(Color.TRANSPARENT)
            holder.flContainer1.setBackgroundResource(R.drawable.gold_rect_with_blue_stroke)
        } else {
            holder.flContainer1.setBackgroundResource(R.drawable.white_rect_with_blue_stroke)
            holder.checkChoice1.setBackgroundResource(R.drawable.app_theme_right_bet_background)
        }
        if (holder.checkChoice2.isChecked) {
            holder.checkChoice2.setBackgroundColor(Color.TRANSPARENT)
            holder.flContainer2.setBackgroundResource(R.drawable.gold_rect_with_blue_stroke)
        } else {
            holder.flContainer2.setBackgroundResource(R.drawable.white_rect_with_blue_stroke)
            holder.checkChoice2.setBackgroundResource(R.drawable.app_theme_right_bet_background)
        }
        if (holder.checkChoice3.isChecked) {
            holder.checkChoice3.setBackgroundColor(Color.TRANSPARENT)
            holder.flContainer3.setBackgroundResource(R.drawable.gold_rect_with_blue_stroke)
        } else {
            holder.flContainer3.setBackgroundResource(R.drawable.white_rect_with_blue_stroke)
            holder.checkChoice3.setBackgroundResource(R.drawable.app_theme_right_bet_background)
        }
        // The click has already toggled the box when this runs, so isChecked is the new state
        // passed to callback.
        holder.checkChoice1.setOnClickListener {
            if (LoginController.isAuthorized()) {
                if (holder.checkChoice1.isChecked) {
                    holder.checkChoice1.setBackgroundColor(Color.TRANSPARENT)
                    holder.flContainer1.setBackgroundResource(R.drawable.gold_rect_with_blue_stroke)
                } else {
                    holder.flContainer1.setBackgroundResource(R.drawable.white_rect_with_blue_stroke)
                    holder.checkChoice1.setBackgroundResource(R.drawable.app_theme_right_bet_background)
                }
                callback(item, 1, holder.checkChoice1.isChecked)
            } else {
                // While unauthorized, the choice is stored as a pending bet for column 1 and the
                // authorization dialog opens; the restore block below applies it on a later bind.
                BasketController.betAfterAuthItem = item.toResultBet(1)
                NavigationDrawerActivity.activity?.get()?.navigatorController?.navigate(R.id.AUTHORIZATION_DIALOG_SCREEN)
            }
        }
        // Same flow as column 1, reporting column 2.
        holder.checkChoice2.setOnClickListener {
            if (LoginController.isAuthorized()) {
                if (holder.checkChoice2.isChecked) {
                    holder.checkChoice2.setBackgroundColor(Color.TRANSPARENT)
                    holder.flContainer2.setBackgroundResource(R.drawable.gold_rect_with_blue_stroke)
                } else {
                    holder.flContainer2.setBackgroundResource(R.drawable.white_rect_with_blue_stroke)
                    holder.checkChoice2.setBackgroundResource(R.drawable.app_theme_right_bet_background)
                }
                callback(item, 2, holder.checkChoice2.isChecked)
            } else {
                BasketController.betAfterAuthItem = item.toResultBet(2)
                NavigationDrawerActivity.activity?.get()?.navigatorController?.navigate(R.id.AUTHORIZATION_DIALOG_SCREEN)
            }
        }
        // Same flow as column 1, reporting column 3.
        holder.checkChoice3.setOnClickListener {
            if (LoginController.isAuthorized()) {
                if (holder.checkChoice3.isChecked) {
                    holder.checkChoice3.setBackgroundColor(Color.TRANSPARENT)
                    holder.flContainer3.setBackgroundResource(R.drawable.gold_rect_with_blue_stroke)
                } else {
                    holder.flContainer3.setBackgroundResource(R.drawable.white_rect_with_blue_stroke)
                    holder.checkChoice3.setBackgroundResource(R.drawable.app_theme_right_bet_background)
                }
                callback(item, 3, holder.checkChoice3.isChecked)
            } else {
                BasketController.betAfterAuthItem = item.toResultBet(3)
                NavigationDrawerActivity.activity?.get()?.navigatorController?.navigate(R.id.AUTHORIZATION_DIALOG_SCREEN)
            }
        }

        // The delimiter shows only when the next list entry is another OutItem; for example, with
        // 5 items and position 3, 5 >= 5, so items[4] is checked, while at position 4 the size
        // test fails and the delimiter stays hidden.
        val position = items.indexOf(item)
        if (items.size >= position+2) {
            if (items[position + 1] is OutItem) {
                holder.delimiterView.isVisible = true
            } else {
                holder.delimiterView.isVisible = false
            }
        }else{
            holder.delimiterView.isVisible = false
        }

        // Restores the choice the user made before being sent to authorization
        if (BasketController.betAfterAuthItem != null && LoginController.isAuthorized()) {
            // Matching is by composite bet id, with the item converted through toResultBet(0) so
            // both sides go through the same id derivation.
            if (TextUtils.equals(BasketController.betAfterAuthItem?.getCompositeBetId()?.id, item.toResultBet(0).getCompositeBetId().id)) {
                // st holds the parked column; a value other than 1, 2 or 3 checks nothing but
                // still clears the pending bet.
                when (BasketController.betAfterAuthItem?.st) {
                    1 -> {
                        // The box is checked directly, so no click listener runs and the
                        // explicit callback reports the choice once.
                        holder.checkChoice1.isChecked = true
                        holder.checkChoice1.setBackgroundColor(Color.TRANSPARENT)
                        holder.flContainer1.setBackgroundResource(R.drawable.gold_rect_with_blue_stroke)
                        callback(item, 1, true)
                    }
                    2 -> {
                        holder.checkChoice2.isChecked = true
                        holder.checkChoice2.setBackgroundColor(Color.TRANSPARENT)
                        holder.flContainer2.setBackgroundResource(R.drawable.gold_rect_with_blue_stroke)
                        callback(item, 2, true)
                    }
                    3 -> {
                        holder.checkChoice3.isChecked = true
                        holder.checkChoice3.setBackgroundColor(Color.TRANSPARENT)
                        holder.flContainer3.setBackgroundResource(R.drawable.gold_rect_with_blue_stroke)
                        callback(item, 3, true)
                    }
                }
                // The pending bet is cleared only on a match, so it survives binds of other rows
                // until its own row is bound.
                BasketController.betAfterAuthItem = null
            }
        }
    }
}
