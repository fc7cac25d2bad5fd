/*
 * Binds GridItem score cells: two score strings, a title and one minimum width for all three
 * views. Each score is parsed to an integer, using only the text before "/" for sports in
 * sportsWithBigScore. The higher score, or a side showing "A", is coloured with the theme yellow.
 * Non-main cells of those sports get a wider minimum width. isForViewType accepts every item, so
 * each item this delegate receives is cast to GridItem.
 */
package com.norlenor.android.norlenor.ui.liveBet.fullEvent

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.adapters.AbstractAdapterDelegate
import com.norlenor.android.norlenor.base.utils.DimensionUtil
import com.norlenor.android.norlenor.databinding.LiveGridItemBinding
import com.norlenor.android.norlenor.network.response.GridItem

class ScoreDelegate : AbstractAdapterDelegate<Any, Any, ScoreDelegateHolder>() {

    companion object {

        // For these sports only the part before "/" is compared
        private val sportsWithBigScore = setOf<Long>(
            74
        )
        /**
         * Minimum widths in dp; getDefaultMinWidth converts the chosen one to pixels.
         */
        private const val defaultSmallScoreMinWidthInDp = 24
        private const val defaultBigScoreMinWidthInDp = 85
    }

    override fun onCreateViewHolder(parent: ViewGroup): ScoreDelegateHolder {
        val binding = LiveGridItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ScoreDelegateHolder(binding)
    }

    override fun onBindViewHolder(
        holder: ScoreDelegateHolder,
        item: Any,
        items: List<Any>,
        position: Int
    ) {
        val context = holder.itemView.context
        val gridItem = item as GridItem

        val sportId = gridItem.sportId
        // A missing list or entry becomes an empty string, which parses to 0 below.
        var topScore = gridItem.items?.getOrNull(0) ?: ""
        var bottomScore = gridItem.items?.getOrNull(1) ?: ""


        val topScoreInt = if(sportId != null && sportsWithBigScore.contains(sportId)) {
            // For example "6/3" gives 6; text that is not a number gives 0.
            topScore.split("/").getOrNull(0)?.toIntOrNull() ?: 0
        } else {
            topScore.toIntOrNull() ?: 0
        }

        val bottomScoreInt = if(sportId != null && sportsWithBigScore.contains(sportId)) {
            bottomScore.split("/").getOrNull(0)?.toIntOrNull() ?: 0
        } else {
            bottomScore.toIntOrNull() ?: 0
        }



        // The top branch is tested first, so it wins whenever both sides qualify. Top "A" against
        // bottom "15" highlights the top, because "A" parses to 0 and would otherwise lose. Equal
        // values such as "2" and "2" highlight neither side.
        if(topScoreInt > bottomScoreInt || topScore == "A") {
            holder.tvExt1Top.text = getSpannableStr(topScore, context)
            holder.tvExt1Bottom.text = bottomScore
        } else if(bottomScoreInt > topScoreInt || bottomScore == "A")  {
            holder.tvExt1Top.text = topScore
            holder.tvExt1Bottom.text = getSpannableStr(bottomScore, context)
        } else {
            holder.tvExt1Top.text = topScore
            holder.tvExt1Bottom.text = bottomScore
        }

        holder.tvExt1TopTitle.text = gridItem.title

        // INVISIBLE still reserves the title's space, which GONE would not.
        if(gridItem.isHideTitle) {
            holder.tvExt1TopTitle.visibility = View.INVISIBLE
        } else {
            holder.tvExt1TopTitle.visibility = View.VISIBLE
        }


        // The title and both scores share one minimum width.
        val defaultMinWidth = getDefaultMinWidth(
            sportId = sportId,
            isMain = gridItem.isMain
        )
        holder.tvExt1Top.minWidth = defaultMinWidth
        holder.tvExt1Bottom.minWidth = defaultMinWidth
        holder.tvExt1TopTitle.minWidth = defaultMinWidth

    }

    /**
     * For example sport 74 in a non-main cell gets 85 dp; a main cell, a null sportId or any other
     * sport gets 24 dp.
     */
    private fun getDefaultMinWidth(sportId: Long?, isMain: Boolean): Int {
        val minDefaultSize = if (sportId != null && sportsWithBigScore.contains(sportId) && !isMain) {
            defaultBigScoreMinWidthInDp
        } else {
            defaultSmallScoreMinWidthInDp
        }
        return DimensionUtil.dpToPx(minDefaultSize)
    }

    /**
     * The colour span covers the whole string; for an empty string the span is zero-length.
     */
    private fun getSpannableStr(str: String, context: Context): SpannableString {
        val span = SpannableString(str)
        span.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, R.color.app_theme_color_yellow)),
            0,span.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return span
    }

    /**
     * Matches every item, so any non-GridItem reaching onBindViewHolder fails the cast there.
     */
    override fun isForViewType(item: Any, items: List<Any>, position: Int) = true

}
