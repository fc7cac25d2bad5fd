/*
 * Binds championship header rows in search results. isForViewType claims every
 * ChampionshipResponse, onCreateViewHolder inflates the header layout into a holder, and
 * onBindViewHolder colors the row by sport id and the current LoginController theme. It also
 * highlights the next_ev match inside name_ch and wires the row and expand clicks. Expansion state
 * is not kept here: it lives in the shared itemsExpanded listener, keyed by expandedGroupId, and
 * the expand button both changes it and reads it back to refresh this row.
 */
package com.norlenor.android.norlenor.ui.search

import android.annotation.SuppressLint
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.adapters.AbstractAdapterDelegate
import com.norlenor.android.norlenor.base.utils.ChampionshipsExpandedListener
import com.norlenor.android.norlenor.base.utils.RateUtils
import com.norlenor.android.norlenor.base.utils.precomputeText
import com.norlenor.android.norlenor.const_.getSportColor
import com.norlenor.android.norlenor.const_.getSportColorLightWithDarkTheme
import com.norlenor.android.norlenor.const_.getSportsIcons
import com.norlenor.android.norlenor.const_.getWhiteSportsIcons
import com.norlenor.android.norlenor.dataClasses.ApplicationColorTheme
import com.norlenor.android.norlenor.databinding.ChampionshipHeaderItemRedesignBinding
import com.norlenor.android.norlenor.network.response.ChampionshipResponse
import com.norlenor.android.norlenor.singletones.LoginController

class ChampionshipSearchDelegate(
        private val itemClick: (ChampionshipResponse) -> Boolean,
        private val itemsExpanded: ChampionshipsExpandedListener<Int>
) :
        AbstractAdapterDelegate<Any, Any, ChampionshipSearchDelegate.ChampionshipSearchDelegateHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup): ChampionshipSearchDelegateHolder {
        val binding = ChampionshipHeaderItemRedesignBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
        )
        return ChampionshipSearchDelegateHolder(binding)
    }

    override fun isForViewType(item: Any, items: List<Any>, position: Int): Boolean =
            item is ChampionshipResponse

    @SuppressLint("NewApi")
    override fun onBindViewHolder(
            holder: ChampionshipSearchDelegateHolder,
            item: Any,
            items: List<Any>,
            position: Int
    ) {
        // The cast holds because isForViewType routes only ChampionshipResponse items to this
        // delegate.
        item as ChampionshipResponse
        val context = holder.tvLine.context
        // A null id_sp falls back to sport 1, so every row still gets a color and icons.
        val sportId: Int = item.id_sp?.toInt() ?: 1
        val sportColor = sportId.getSportColor()
        with(holder) {
            viewColor.setBackgroundColor(sportColor)
            // SINGLE gives a fixed gray row, dark blue text and regular icons. DARK gives a
            // lighter sport color, theme-dependent text and white icons. Any other theme gives the
            // full sport color, white text and white icons.
            when (LoginController.colorTheme) {
                ApplicationColorTheme.SINGLE -> {
                    view.setBackgroundResource(R.color.app_theme_single_gray_color)
                    tvLine.setTextColor(
                            ResourcesCompat.getColor(
                                    tvLine.context.resources,
                                    R.color.app_theme_dark_blue,
                                    null
                            )
                    )
                    ivLine.setImageResource(sportId.getSportsIcons(context, item.type_ch))

                }
                ApplicationColorTheme.DARK -> {
                    view.setBackgroundColor(sportId.getSportColorLightWithDarkTheme())
                    tvLine.setTextColor(
                            ContextCompat.getColor(tvLine.context, R.color.text_black_or_white_color)
                    )
                    ivLine.setImageResource(sportId.getWhiteSportsIcons(context, item.type_ch))

                }
                else -> {
                    view.setBackgroundColor(sportColor)
                    tvLine.setTextColor(Color.WHITE)
                    ivLine.setImageResource(sportId.getWhiteSportsIcons(context, item.type_ch))

                }
            }
        }
        val spannableString = SpannableString(item.name_ch ?: "")
        // The search term next_ev is found ignoring case. With next_ev null the term is empty, so
        // the match is at 0 and the span runs from 0 to 0. With name_ch null the position is -1.
        val eventPosition =
                item.name_ch?.indexOf(item.next_ev ?: "", 0, true) ?: -1
        // The end is the start plus the term length. For example, name_ch "Premier League" with
        // next_ev "league" matches at 8 and ends at 14.
        val eventPositionEnd =
                eventPosition + (item.next_ev?.length ?: 0)
        if (eventPosition != -1) {
            // SINGLE skips the black foreground and keeps its dark blue text. The other themes
            // force black so the text stays readable on the yellow highlight.
            when(LoginController.colorTheme) {
                ApplicationColorTheme.SINGLE -> {}

                else -> {
                    spannableString.setSpan(
                            ForegroundColorSpan(Color.BLACK),
                            eventPosition,
                            eventPositionEnd,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
            // The yellow background span is applied under every theme whenever a match was found.
            spannableString.setSpan(
                    BackgroundColorSpan(
                            holder.tvLine.context.resources.getColor(R.color.app_theme_color_bright_yellow)
                    ),
                    eventPosition,
                    eventPositionEnd,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        // ivExpand is used only through safe calls, so a missing view skips the icon and its click
        // listener.
        holder.ivExpand?.setImageResource(
                RateUtils.getExtraIcon(itemsExpanded.isExpanded(item.expandedGroupId))
        )
        // The delimiter shows only while this championship's group is expanded.
        holder.delimiterView.visibility = if (!itemsExpanded.isExpanded(item.expandedGroupId)) {
            View.INVISIBLE
        } else View.VISIBLE
        precomputeText(holder.tvLine, spannableString)
        // The Boolean returned by itemClick is ignored here.
        holder.tvLine.setOnClickListener { itemClick(item) }
        holder.ivExpand?.setOnClickListener {
            // After setExpanded, the state is read again so the icon and delimiter match whatever
            // the listener now holds, not an assumed toggle.
            itemsExpanded.setExpanded(item.expandedGroupId)
            holder.ivExpand?.setImageResource(
                    RateUtils.getExtraIcon(itemsExpanded.isExpanded(item.expandedGroupId))
            )
            holder.delimiterView.visibility =
                    if (itemsExpanded.isExpanded(item.expandedGroupId)) {
                        View.VISIBLE
                    } else View.INVISIBLE
        }
    }

    /**
     * Caches the binding's views once per holder, so rebinding reuses them.
     */
    class ChampionshipSearchDelegateHolder(
            binding: ChampionshipHeaderItemRedesignBinding
    ) :
            RecyclerView.ViewHolder(binding.root) {
        val view = binding.root
        val tvLine = binding.tvChampionShip
        val ivLine: AppCompatImageView = binding.ivChampionShip
        val viewColor = binding.viewColor
        val delimiterView = binding.delimiterView
        val ivExpand = binding.ivExpand
    }
}
