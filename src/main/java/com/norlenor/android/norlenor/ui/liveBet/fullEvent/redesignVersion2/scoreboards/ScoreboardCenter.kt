/*
 * Binds a center scoreboard layout that shows a single name and flag to the shared scoreboard
 * contract, exposing its views through getters and filling in the home team's name and flag. A
 * visibility flag set by showTabloWidgetUI and hideTabloWidgetUI gates name updates. Names that
 * arrive while the widget is hidden leave the text view untouched.
 */
package com.norlenor.android.norlenor.ui.liveBet.fullEvent.redesignVersion2.scoreboards

import android.view.View
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.core.view.isVisible
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.utils.FlagsSetterUtil
import com.norlenor.android.norlenor.dataClasses.TeamsFlags
import com.norlenor.android.norlenor.dataClasses.TeamsNames
import com.norlenor.android.norlenor.databinding.ScoreboardLiveCenterBinding
import com.google.android.material.tabs.TabLayout

class ScoreboardCenter(
    private val binding: ScoreboardLiveCenterBinding,
) : AbstractScoreboard() {

    /**
     * Starts true so names apply before any show or hide call; only showTabloWidgetUI and
     * hideTabloWidgetUI change it.
     */
    private var isInfoWidgetShowing: Boolean = true

    override val scoreboardView: View get() = binding.scoreboardBackground

    override val motionLayoutView: MotionLayout get() = binding.collapsingToolbar

    override val titleTextView: AppCompatTextView get() = binding.tvTitle

    override val commentTextView: AppCompatTextView get() = binding.tvComment

    override val favouriteButton: AppCompatCheckBox get() = binding.ivFavorites

    override val statisticButton: AppCompatImageView get() = binding.ivStatistics

    override val widgetsTabLayout: TabLayout get() = binding.tabLayout

    override fun setupTeamsNames(teamsNames: TeamsNames) {
        if (isInfoWidgetShowing) {
            // The view is hidden only when both the current text and the incoming home name are
            // empty; a current "A" with an incoming empty name stays visible and has its text
            // replaced by the empty name.
            if ((binding.tvName.text.isNullOrEmpty() && teamsNames.homeTeamName.isEmpty()).not()) {
                binding.tvName.isVisible = true
                // Skipping identical text avoids a redundant setText on repeated updates with the
                // same name.
                if (binding.tvName.text != teamsNames.homeTeamName) {
                    binding.tvName.setText(teamsNames.homeTeamName)
                }
            } else {
                binding.tvName.isVisible = false
            }
        }
    }

    override fun loadTeamImages(teamsFlags: TeamsFlags) {
        // The image address is built from the home team ISO code lowercased, so "GB" and "gb" give
        // the same file name; the away team gets no flag in this layout.
        FlagsSetterUtil.loadSvgToView(
            binding.ivFlag,
            "https://media.example/static/flags/" + teamsFlags.homeTeamISO.lowercase() + ".svg"
        )
    }

    override fun showTabloWidgetUI() {
        isInfoWidgetShowing = true
        binding.tvName.isVisible = true
        binding.ivFlag.isVisible = false

        // Switching the live transition on or off together with the flag keeps the collapse
        // animation off while the info widget is hidden.
        binding.collapsingToolbar.enableTransition(R.id.liveTransition, true)
    }

    override fun hideTabloWidgetUI() {
        isInfoWidgetShowing = false
        binding.tvName.isVisible = false
        binding.ivFlag.isVisible = false

        binding.collapsingToolbar.enableTransition(R.id.liveTransition, false)
    }

}
