/*
 * Renders championship header rows in a results list. It claims any ResultChampionshipResponse
 * item and inflates the header layout into the holder type shared with ChampionshipsDelegate. On
 * bind it fills in the title, the colours and the sport icon. The colours depend on the global
 * colour theme read from LoginController at bind time, so a theme change shows only after rows are
 * rebound. The expand arrow writes to and reads from the shared itemsExpanded listener, keyed by
 * championship id, so expansion state outlives recycled holders.
 */
package com.norlenor.android.norlenor.ui.adapterDelegates

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.adapters.AbstractAdapterDelegate
import com.norlenor.android.norlenor.base.utils.ChampionshipsExpandedListener
import com.norlenor.android.norlenor.base.utils.RateUtils
import com.norlenor.android.norlenor.base.utils.precomputeText
import com.norlenor.android.norlenor.const_.getSportColor
import com.norlenor.android.norlenor.const_.getSportsIcons
import com.norlenor.android.norlenor.const_.getWhiteSportsIcons
import com.norlenor.android.norlenor.dataClasses.ApplicationColorTheme
import com.norlenor.android.norlenor.databinding.ChampionshipHeaderItemRedesignBinding
import com.norlenor.android.norlenor.network.response.ResultChampionshipResponse
import com.norlenor.android.norlenor.singletones.LoginController
import com.norlenor.android.norlenor.ui.championships.ChampionshipsType
import com.norlenor.android.norlenor.ui.line.events.OnStarUpdater

class ChampionshipResultsDelegate(
    private val itemClick: (ResultChampionshipResponse) -> Boolean,
    private val type: ChampionshipsType,
    private val starUpdateListener: HashMap<String, OnStarUpdater> = HashMap(),
    private val isHideItems: HashMap<Long, Boolean> = HashMap(),
    private var clickCallback: (ResultChampionshipResponse) -> Unit = {},
    private val itemsExpanded: ChampionshipsExpandedListener<Long>
) : AbstractAdapterDelegate<Any, Any, ChampionshipsDelegate.ChampionshipsDelegateHolder>() {
    // Matching only on the item's class lets this delegate share a mixed list of Any with other
    // delegates.
    override fun isForViewType(item: Any, items: List<Any>, position: Int): Boolean {
        return item is ResultChampionshipResponse
    }

    override fun onCreateViewHolder(parent: ViewGroup): ChampionshipsDelegate.ChampionshipsDelegateHolder {
        return ChampionshipsDelegate.ChampionshipsDelegateHolder(
            ChampionshipHeaderItemRedesignBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(
        holder: ChampionshipsDelegate.ChampionshipsDelegateHolder,
        item: Any
    ) {
        // The cast holds for items routed here, because isForViewType accepts only
        // ResultChampionshipResponse.
        item as ResultChampionshipResponse
        // A null championship name shows as empty text, which also clears text left over from a
        // recycled holder.
        holder.tvLine.precomputeText(item.name_ch ?: "")
        val view = holder.tvLine.context
        // A missing sport id falls back to 1, so the colour and icon lookups always receive a
        // number; for example, an id_sp of null is looked up as sport 1.
        val id = item.id_sp?.toInt() ?: 1
        when (LoginController.colorTheme) {
            // The single theme keeps the sport colour only on viewColor and gives the row a fixed
            // gray background with the normal coloured icon.
            ApplicationColorTheme.SINGLE -> {
                holder.viewColor.setBackgroundColor(
                    getSportColor(id)
                )
                holder.view.setBackgroundResource(R.color.app_theme_single_gray_color)
                holder.tvLine.setTextColor(view.resources.getColor(R.color.champTitleColor))
                holder.ivLine.setImageResource(getSportsIcons(id, view, item.type_ch))
            }
            ApplicationColorTheme.MULTI_BRIGHT -> {
                holder.viewColor.setBackgroundColor(
                    getSportColor(id)
                )
                holder.view.setBackgroundColor(
                    getSportColor(id)
                )
                holder.tvLine.setTextColor(Color.WHITE)
                holder.ivLine.setImageResource(getWhiteSportsIcons(id, view, item.type_ch))
            }
            // The dark theme ignores the sport colour entirely and uses theme colour resources,
            // keeping only the sport-specific white icon.
            ApplicationColorTheme.DARK -> {
                holder.viewColor.setBackgroundColor(
                    ContextCompat.getColor(
                        holder.viewColor.context,
                        R.color.championshipBackgroundColor
                    )
                )
                holder.view.setBackgroundColor(
                    ContextCompat.getColor(
                        holder.viewColor.context,
                        R.color.white_or_light_grey_for_headers
                    )
                )
                holder.tvLine.setTextColor(
                    ContextCompat.getColor(
                        holder.viewColor.context,
                        R.color.text_white_or_dark_white_color
                    )
                )
                holder.ivLine.setImageResource(getWhiteSportsIcons(id, view, item.type_ch))
            }
            else -> {
                // Like MULTI_BRIGHT, any other theme paints both viewColor and the row in the
                // sport colour, with white text and the white icon set.
                holder.viewColor.setBackgroundColor(
                    getSportColor(id)
                )
                holder.view.setBackgroundColor(
                    getSportColor(id)
                )
                holder.tvLine.setTextColor(Color.WHITE)
                holder.ivLine.setImageResource(getWhiteSportsIcons(id, view, item.type_ch))
            }
        }

        // The Boolean returned by itemClick is discarded here.
        holder.tvLine.setOnClickListener { itemClick(item) }
        holder.ivExpand.setOnClickListener {
            val i = item
            // The listener is updated first and the icon is then read back from isExpanded, so the
            // arrow reflects the stored state rather than flipping locally.
            itemsExpanded.setExpanded(i.id_ch)
            holder.ivExpand.setImageResource(
                RateUtils.getExtraIcon(isExpand = itemsExpanded.isExpanded(i.id_ch))
            )
        }
        // The icon is set on every bind because holders are recycled; without this, a row could
        // show another championship's arrow.
        holder.ivExpand.setImageResource(
            RateUtils.getExtraIcon(isExpand = itemsExpanded.isExpanded(item.id_ch))
        )
    }
}
