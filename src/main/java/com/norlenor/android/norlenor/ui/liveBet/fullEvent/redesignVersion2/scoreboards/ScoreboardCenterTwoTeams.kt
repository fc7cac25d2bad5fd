package com.norlenor.android.norlenor.ui.liveBet.fullEvent.redesignVersion2.scoreboards

import android.view.View
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.motion.widget.MotionLayout
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.utils.FlagsSetterUtil
import com.norlenor.android.norlenor.dataClasses.LineResultsEventsDataObject
import com.norlenor.android.norlenor.dataClasses.TeamsFlags
import com.norlenor.android.norlenor.dataClasses.TeamsNames
import com.norlenor.android.norlenor.databinding.ScoreboardLiveCenterCountBinding
import com.norlenor.android.norlenor.network.response.TeamImageData
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.redesignVersion2.ScoreboardTextsCreator
import com.google.android.material.tabs.TabLayout

/**
 * Scoreboard for a two-team event: one team-name line, two team images, two score fields and
 * per-team red card counts.
 */
class ScoreboardCenterTwoTeams(
    private val binding: ScoreboardLiveCenterCountBinding
) : AbstractScoreboard() {
    /**
     * Starts true; when the info widget is hidden, setupTeamsNames leaves the name view untouched
     * so hideTabloWidgetUI's GONE is not undone.
     */
    private var isInfoWidgetShowing = true

    private val scoreboardTextCreator = ScoreboardTextsCreator.BaseCreator()

    override val scoreboardView: View get() = binding.scoreboardBackground

    override val motionLayoutView: MotionLayout get() = binding.collapsingToolbar

    override val titleTextView: AppCompatTextView get() = binding.tvTitle

    override val commentTextView: AppCompatTextView get() = binding.tvComment

    override val favouriteButton: AppCompatCheckBox get() = binding.ivFavorites

    override val statisticButton: AppCompatImageView get() = binding.ivStatistics

    override val widgetsTabLayout: TabLayout get() = binding.tabLayout

    override fun setupTeamsNames(teamsNames: TeamsNames) {
        if (isInfoWidgetShowing) {
            val teamsNamesText = scoreboardTextCreator.createTeamsNames(binding.tvTeamName.context, teamsNames)
            // Hidden only when both the current text and the new text are empty; an existing name
            // stays visible if an update brings an empty one.
            if ((binding.tvTeamName.text.isNullOrEmpty() && teamsNamesText.isEmpty()).not()) {
                binding.tvTeamName.visibility = View.VISIBLE
                // Skips rewriting when the view already holds the bare home team name, and never
                // overwrites existing text with an empty string.
                if (binding.tvTeamName.text != teamsNames.homeTeamName && teamsNamesText.isNotEmpty()) {
                    binding.tvTeamName.text = teamsNamesText
                }
            } else {
                binding.tvTeamName.visibility = View.GONE
            }
        }
    }

    override fun loadTeamImages(teamsFlags: TeamsFlags) {
        // Both teams share one jersey path and version; the team id and the 1 or 2 position tell
        // the two images apart.
        val imageData: TeamImageData = TeamImageData(teamsFlags.jerseyPath, teamsFlags.jerseyVersion)
        FlagsSetterUtil.setTeamImageToView(imageData, binding.ivTeam1, teamsFlags.homeTeamId.toString(), 1, teamsFlags.sportId)
        FlagsSetterUtil.setTeamImageToView(imageData, binding.ivTeam2, teamsFlags.awayTeamId.toString(), 2, teamsFlags.sportId)
    }

    override fun setupRedCardsOnScoreboard(event: LineResultsEventsDataObject) {
        // Red cards show only on the first tab; any other tab hides both counts.
        if (getWidgetsTabLayout().selectedTabPosition == 0) {
            // Index 0 is the home team and index 1 the away team; a missing list, a missing entry
            // or a count of zero hides that count.
            event.redCards?.getOrNull(0)?.takeIf { it > 0 }?.also { count ->
                binding.redCardsTeam1.visibility = View.VISIBLE
                binding.redCardsTeam1.text = count.toString()
            } ?: run { binding.redCardsTeam1.visibility = View.GONE }
            event.redCards?.getOrNull(1)?.takeIf { it > 0 }?.also { count ->
                binding.redCardsTeam2.visibility = View.VISIBLE
                binding.redCardsTeam2.text = count.toString()
            } ?: run { binding.redCardsTeam2.visibility = View.GONE }
        } else {
            binding.redCardsTeam1.visibility = View.GONE
            binding.redCardsTeam2.visibility = View.GONE
        }
    }

    override fun setupEventScore(event: LineResultsEventsDataObject) {
        binding.scoreLayout.visibility = if (getWidgetsTabLayout().selectedTabPosition == 0) View.VISIBLE else View.GONE
        // With no matrix the previous score stays; with a matrix but no first main row, each side
        // shows "0".
        event.eventMatrix?.also { matrix ->
            binding.tvTeam1Score.text = matrix.main?.firstOrNull()?.getOrNull(0) ?: "0"
            binding.tvTeam2Score.text = matrix.main?.firstOrNull()?.getOrNull(1) ?: "0"
        }
    }

    override fun showTabloWidgetUI() {
        isInfoWidgetShowing = true
        binding.tvTeamName.visibility = View.VISIBLE
        binding.ivTeam1.visibility = View.VISIBLE
        binding.ivTeam2.visibility = View.VISIBLE
        // The live collapse transition runs only while the info widget is shown and is disabled
        // again in hideTabloWidgetUI.
        binding.collapsingToolbar.enableTransition(R.id.liveTransition, true)
    }

    override fun hideTabloWidgetUI() {
        isInfoWidgetShowing = false
        binding.tvTeamName.visibility = View.GONE
        binding.ivTeam1.visibility = View.GONE
        binding.ivTeam2.visibility = View.GONE
        binding.collapsingToolbar.enableTransition(R.id.liveTransition, false)
    }


}
