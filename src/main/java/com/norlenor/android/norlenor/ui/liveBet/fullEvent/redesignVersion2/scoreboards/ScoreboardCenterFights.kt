/*
 * Binds a head-to-head center scoreboard layout to the shared scoreboard contract, exposing its
 * views through getters. The layout shows two team images, a versus label and one combined names
 * text. The names text is built by ScoreboardTextsCreator and is only applied while the info
 * widget is showing. showTabloWidgetUI and hideTabloWidgetUI flip that flag together with the
 * visibility of all four views and the layout's live transition.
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
import com.norlenor.android.norlenor.databinding.ScoreboardLiveCenterFightsBinding
import com.norlenor.android.norlenor.network.response.TeamImageData
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.redesignVersion2.ScoreboardTextsCreator
import com.google.android.material.tabs.TabLayout

class ScoreboardCenterFights(
    val binding: ScoreboardLiveCenterFightsBinding,
) : AbstractScoreboard() {

    /**
     * One creator instance is reused for every names update.
     */
    private val scoreboardTextCreator = ScoreboardTextsCreator.BaseCreator()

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
            // The combined text is built before the checks because its emptiness, not the raw home
            // name, decides whether the view stays shown.
            val namesHtml = scoreboardTextCreator.createTeamsNames(binding.tvNames.context, teamsNames)
            // The view is hidden only when both the current text and the built text are empty.
            if ((binding.tvNames.text.isNullOrEmpty() && namesHtml.isEmpty()).not()) {
                binding.tvNames.isVisible = true
                if (binding.tvNames.text != teamsNames.homeTeamName) {
                    // An empty built text never overwrites existing text, so a name already shown
                    // survives an empty update while the view stays visible.
                    if (namesHtml.isNotEmpty()) {
                        binding.tvNames.text = namesHtml
                    }
                }
            } else {
                binding.tvNames.isVisible = false
            }
        }
    }

    override fun loadTeamImages(teamsFlags: TeamsFlags) {
        // Both calls below share this one path and version; only the ISO code, team number and
        // target view differ between home and away.
        val teamImageData = TeamImageData(teamsFlags.flagPath, teamsFlags.flagVersion)

        FlagsSetterUtil.setTeamImageToView(
            teamImage = teamImageData,
            targetView = binding.ivTeam1,
            teamISO = teamsFlags.homeTeamISO,
            teamNumber = 1,
            sportId = teamsFlags.sportId
        )
        FlagsSetterUtil.setTeamImageToView(
            teamImage = teamImageData,
            targetView = binding.ivTeam2,
            teamISO = teamsFlags.awayTeamISO,
            teamNumber = 2,
            sportId = teamsFlags.sportId
        )
    }

    override fun showTabloWidgetUI() {
        isInfoWidgetShowing = true

        binding.tvNames.isVisible = true
        binding.ivTeam1.isVisible = true
        binding.ivTeam2.isVisible = true
        binding.tvVS.isVisible = true

        // Switching the live transition on or off together with the widget views keeps the
        // collapse animation off while the info widget is hidden.
        binding.collapsingToolbar.enableTransition(R.id.liveTransition, true)
    }

    override fun hideTabloWidgetUI() {
        isInfoWidgetShowing = false

        binding.tvNames.isVisible = false
        binding.ivTeam1.isVisible = false
        binding.ivTeam2.isVisible = false
        binding.tvVS.isVisible = false

        binding.collapsingToolbar.enableTransition(R.id.liveTransition, false)
    }

}
