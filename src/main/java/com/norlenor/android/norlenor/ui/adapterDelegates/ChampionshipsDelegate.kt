/*
 * Renders championship header rows in a delegate-based RecyclerView list. It claims every
 * ChampionshipResponse item, inflates the header layout and binds the name, a sport color stripe,
 * a sport icon and background and text colors picked by the global color theme. Expanded state
 * lives in the shared ChampionshipsExpandedListener, keyed by the championship's group id when it
 * has one and by its own id otherwise. The arrow icon is read back from that state on every bind
 * and after each tap. Tapping the name hands the item to itemClick.
 */
package com.norlenor.android.norlenor.ui.adapterDelegates

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.adapters.AbstractAdapterDelegate
import com.norlenor.android.norlenor.base.utils.ChampionshipsExpandedListener
import com.norlenor.android.norlenor.base.utils.precomputeText
import com.norlenor.android.norlenor.base.utils.RateUtils
import com.norlenor.android.norlenor.const_.getSportColor
import com.norlenor.android.norlenor.const_.getSportColorLightWithDarkTheme
import com.norlenor.android.norlenor.const_.getSportsIcons
import com.norlenor.android.norlenor.const_.getWhiteSportsIcons
import com.norlenor.android.norlenor.dataClasses.ApplicationColorTheme
import com.norlenor.android.norlenor.databinding.ChampionshipHeaderItemRedesignBinding
import com.norlenor.android.norlenor.network.response.ChampionshipResponse
import com.norlenor.android.norlenor.singletones.LoginController
import com.norlenor.android.norlenor.ui.championships.ChampionshipsType
import com.norlenor.android.norlenor.ui.line.events.OnStarUpdater

/**
 * T is the key type of itemsExpanded; id_ch and champGroupId are cast to T before each lookup or
 * toggle.
 */
class ChampionshipsDelegate<T>(
    private val itemClick: (ChampionshipResponse) -> Boolean,
    private val type: ChampionshipsType,
    private val starUpdateListener: HashMap<String, OnStarUpdater> = hashMapOf(),
    private var clickCallback: (ChampionshipResponse) -> Unit = {},
    private val itemsExpanded: ChampionshipsExpandedListener<T>
) :
    AbstractAdapterDelegate<Any, Any, ChampionshipsDelegate.ChampionshipsDelegateHolder>() {

    // Any ChampionshipResponse is accepted, whatever its position or neighbours.
    override fun isForViewType(item: Any, items: List<Any>, position: Int): Boolean {
        return item is ChampionshipResponse
    }

    override fun onCreateViewHolder(parent: ViewGroup): ChampionshipsDelegateHolder {
        // attachToParent is false because RecyclerView attaches the row view itself.
        val binding = ChampionshipHeaderItemRedesignBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ChampionshipsDelegateHolder(
            binding
        )
    }

    override fun onBindViewHolder(
        holder: ChampionshipsDelegateHolder,
        item: Any,
        items: List<Any>,
        position: Int
    ) {
        // The cast relies on isForViewType having accepted the item; any other type would throw
        // ClassCastException here.
        item as ChampionshipResponse
        // A null championship name shows as "-".
        holder.tvLine.precomputeText(item.name_ch ?: "-")

        // The listener is set again on every bind, so a recycled holder calls itemClick with its
        // current item rather than an earlier one.
        holder.tvLine.setOnClickListener {
            itemClick(item)
        }

        with(holder.tvLine.context) {
            // A missing id_sp falls back to sport id 1; the same fallback is repeated for each
            // icon lookup below.
            val sportId = item.id_sp?.toInt() ?: 1
            holder.viewColor.setBackgroundColor(
                getSportColor(sportId)
            )

            // SINGLE gives a gray row with the championship title color and regular icons. DARK
            // gives a light sport-colored row with theme text color and white icons. Any other
            // theme gives a full sport-colored row with white text and white icons.
            when (LoginController.colorTheme) {
                ApplicationColorTheme.SINGLE -> {
                    holder.view.setBackgroundResource(R.color.app_theme_single_gray_color)
                    holder.tvLine.setTextColor(resources.getColor(R.color.champTitleColor))
                    holder.ivLine.setImageResource(
                        getSportsIcons(
                            item.id_sp?.toInt() ?: 1,
                            this,
                            item.type_ch
                        )
                    )
                }
                ApplicationColorTheme.DARK -> {
                    holder.view.setBackgroundColor(
                        getSportColorLightWithDarkTheme(sportId)
                    )
                    holder.tvLine.setTextColor(
                        ContextCompat.getColor(holder.tvLine.context, R.color.text_black_or_white_color)
                    )
                    holder.ivLine.setImageResource(
                        getWhiteSportsIcons(
                            item.id_sp?.toInt() ?: 1,
                            this,
                            item.type_ch
                        )
                    )
                }
                else -> {
                    holder.view.setBackgroundColor(
                        getSportColor(sportId)
                    )
                    holder.tvLine.setTextColor(Color.WHITE)
                    holder.ivLine.setImageResource(
                        getWhiteSportsIcons(
                            item.id_sp?.toInt() ?: 1,
                            this,
                            item.type_ch
                        )
                    )
                }
            }


            // Grouped championships are expanded by their group id instead of their own id
            holder.ivExpand.setOnClickListener {
                // After setExpanded the icon is read back from isExpanded, so it shows whatever
                // state the listener now holds. For example, with champGroupId null and id_ch 42,
                // a tap calls setExpanded(42) and then draws the icon for isExpanded(42).
                if (item.champGroupId == null) {
                    itemsExpanded.setExpanded(item.id_ch as T)
                    holder.ivExpand.setImageResource(
                        RateUtils.getExtraIcon(
                            itemsExpanded.isExpanded(item.id_ch as T)
                        )
                    )
                } else {
                    itemsExpanded.setExpanded(item.champGroupId as T)
                    holder.ivExpand.setImageResource(
                        RateUtils.getExtraIcon(
                            itemsExpanded.isExpanded(item.champGroupId as T)
                        )
                    )
                }
            }
        }

        // The arrow is also set outside the click listener on every bind, so a recycled holder
        // never keeps the previous row's expanded icon.
        if (item.champGroupId == null) {
            holder.ivExpand.setImageResource(RateUtils.getExtraIcon(itemsExpanded.isExpanded(item.id_ch as T)))
        } else {
            holder.ivExpand.setImageResource(RateUtils.getExtraIcon(itemsExpanded.isExpanded(item.champGroupId as T)))
        }

    }

    // Caches the binding's views once per holder, so binding does not look them up again.
    class ChampionshipsDelegateHolder(binding: ChampionshipHeaderItemRedesignBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * The layout root receives the theme-dependent background in onBindViewHolder.
         */
        val view: ConstraintLayout = binding.root
        val tvLine: AppCompatTextView = binding.tvChampionShip
        val ivLine: AppCompatImageView = binding.ivChampionShip
        /**
         * Unlike the root background, this stripe gets the plain sport color in every theme.
         */
        val viewColor: View = binding.viewColor
        val ivExpand: AppCompatImageView = binding.ivExpand
    }
}
