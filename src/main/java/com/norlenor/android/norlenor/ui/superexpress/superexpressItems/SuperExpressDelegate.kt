/*
 * Binds TotosSuperExpressItem entries of a mixed RecyclerView list to the item_super_express
 * layout. The adapter first asks isForViewType; for matching items it inflates the layout once per
 * holder and then calls onBindViewHolder on every bind, including for recycled holders. Binding
 * fills the name, the jackpot, bet and pool amounts and the date, then picks colors and the sport
 * icon from LoginController.colorTheme. A tap on the row passes the bound item to the constructor
 * callback.
 */
package com.norlenor.android.norlenor.ui.superexpress.superexpressItems

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.adapters.AbstractAdapterDelegate
import com.norlenor.android.norlenor.base.utils.TextFormatUtils
import com.norlenor.android.norlenor.base.utils.TimeUtil
import com.norlenor.android.norlenor.const_.getSportColor
import com.norlenor.android.norlenor.const_.getSportColorLightWithDarkTheme
import com.norlenor.android.norlenor.const_.getSportsIcons
import com.norlenor.android.norlenor.const_.getWhiteSportsIcons
import com.norlenor.android.norlenor.dataClasses.ApplicationColorTheme
import com.norlenor.android.norlenor.dataClasses.MOSCOW_TIME_ZONE
import com.norlenor.android.norlenor.databinding.ItemSuperExpressBinding
import com.norlenor.android.norlenor.network.response.TotosSuperExpressItem
import com.norlenor.android.norlenor.singletones.LoginController

import kotlin.math.roundToInt

/**
 * The callback is given the item whose row was tapped.
 */
class SuperExpressDelegate(
    private val callback: (item: TotosSuperExpressItem) -> Unit
) : AbstractAdapterDelegate<Any, Any, SuperExpressDelegateHolder>() {

    /**
     * Matches by runtime type only, and onBindViewHolder's unchecked cast depends on this check.
     */
    override fun isForViewType(item: Any, items: List<Any>, position: Int): Boolean {
        return item is TotosSuperExpressItem
    }

    /**
     * Inflates with attachToRoot false, because RecyclerView attaches the holder's view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup): SuperExpressDelegateHolder {
        val inflater = LayoutInflater.from(parent.context)
        return SuperExpressDelegateHolder(
            ItemSuperExpressBinding.inflate(
                inflater,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(
        holder: SuperExpressDelegateHolder,
        item: Any,
        items: List<Any>,
        position: Int
    ) {
        // Привязываем все значения к вьюхам и задаем клики
        val itemsList = item as TotosSuperExpressItem

        val context = holder.tvDate.context
        // The status suffix is appended only for status 4; any other status, null included,
        // appends an empty string.
        holder.tvName.text = "${itemsList?.name_tt}${when (itemsList.status) {
            4 -> context.getString(R.string.super_express_status_4)
            else -> ""
        }}"
        // The jackpot is formatted by replenishmentFormat first, and only then is the currency
        // icon attached by LoginController.
        holder.tvPrize.text = LoginController.getJackpotSumWithCurrencyIco(
            itemsList,
            TextFormatUtils.replenishmentFormat(itemsList?.jackpot),
            itemsList?.cur_ico
        )
        // A null bcount shows 0. roundToInt rounds to the nearest whole number, so 12.5 becomes
        // 13, and it throws on NaN.
        holder.tvBet.text = TextFormatUtils.replenishmentFormat(itemsList?.bcount?.roundToInt() ?: 0)
        holder.tvAllBank.text = LoginController.getSumWithCurrencyIco(
            TextFormatUtils.replenishmentFormat(itemsList?.pool), itemsList?.cur_ico
        )

        // A null dt_tt clears the field, so a recycled row never keeps an older date.
        holder.tvDate.text =
            if (itemsList.dt_tt != null) {
                TimeUtil.getTime(
                    itemsList.dt_tt!!,
                    "dd.MM.yy, HH:mm",
                    MOSCOW_TIME_ZONE,
                    "yyyy-MM-dd HH:mm:ss"
                )
            } else {
                ""
            }

        (itemsList.sportId ?: 0).getSportsIcons(context, null)
        // A null sportId falls back to 0 for the color lookup, as it does for every sport lookup
        // below.
        holder.sportColor.setBackgroundColor(
            getSportColor(itemsList?.sportId ?: 0)
        )
        // Every branch sets the same four properties: the viewColor background, the title color,
        // the date color and the icon. Because of this, a recycled row carries nothing over from
        // an earlier bind.
        when (LoginController.colorTheme) {
            // SINGLE is the only theme that uses a fixed gray background and the regular sport
            // icon, not the white one.
            ApplicationColorTheme.SINGLE -> {
                holder.viewColor.setBackgroundResource(R.color.app_theme_single_gray_color)
                holder.tvName.setTextColor(holder.tvName.context.resources.getColor(R.color.superExpressTitleColor))
                holder.tvDate.setTextColor(holder.tvName.context.resources.getColor(R.color.delimiter_gray_color))
                holder.ivSport.setImageResource(
                    (itemsList.sportId ?: 0).getSportsIcons(
                        holder.tvName.context
                    )
                )
            }
            // MULTI_BRIGHT fills the stripe with the sport color and uses white text on it.
            ApplicationColorTheme.MULTI_BRIGHT -> {
                holder.viewColor.setBackgroundColor(getSportColor(itemsList?.sportId ?: 0))
                holder.tvName.setTextColor(Color.WHITE)
                holder.tvDate.setTextColor(Color.WHITE)
                holder.ivSport.setImageResource(
                    (itemsList.sportId ?: 0).getWhiteSportsIcons(
                        holder.tvName.context
                    )
                )
            }
            // DARK takes the stripe color from getSportColorLightWithDarkTheme and the text color
            // from a color resource.
            ApplicationColorTheme.DARK -> {
                holder.viewColor.setBackgroundColor(getSportColorLightWithDarkTheme(itemsList?.sportId ?: 0, ApplicationColorTheme.DARK))
                holder.tvName.setTextColor(ContextCompat.getColor(holder.tvName.context,R.color.text_black_or_white_color))
                holder.tvDate.setTextColor(ContextCompat.getColor(holder.tvDate.context,R.color.text_black_or_white_color))
                holder.ivSport.setImageResource(
                    (itemsList.sportId ?: 0).getWhiteSportsIcons(
                        holder.tvName.context
                    )
                )
            }
            else -> {
                // Any theme not listed above gets the same look as MULTI_BRIGHT.
                holder.viewColor.setBackgroundColor(getSportColor(itemsList?.sportId ?: 0))
                holder.tvName.setTextColor(Color.WHITE)
                holder.tvDate.setTextColor(Color.WHITE)
                holder.ivSport.setImageResource(
                    (itemsList.sportId ?: 0).getWhiteSportsIcons(
                        holder.tvName.context
                    )
                )
            }
        }
        // Each bind replaces the listener, so a reused view always reports the item bound to it
        // most recently.
        holder.view.setOnClickListener { callback(itemsList) }
    }
}
