/*
 * Fills a two-row live scoreboard, one row for the home side and one for the away side, with team
 * names, flags, running scores and a serve marker. ScoreboardTable supplies its views to
 * AbstractScoreboard and overrides the hooks that class calls. initScoreboard keeps the two score
 * rows scrolled together, and setupTeamsNames picks a single or paired layout and stores the
 * names. setupEventScore turns the event matrix into score cells at fixed positions in each row,
 * creating a cell once and then reusing it. Styling is set only when a cell is created, so each
 * position should keep the same kind of score across updates.
 */
package com.norlenor.android.norlenor.ui.liveBet.fullEvent.redesignVersion2.scoreboards

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.utils.FlagsSetterUtil
import com.norlenor.android.norlenor.const_.sportsName
import com.norlenor.android.norlenor.dataClasses.LineResultsEventsDataObject
import com.norlenor.android.norlenor.dataClasses.TeamsFlags
import com.norlenor.android.norlenor.dataClasses.TeamsNames
import com.norlenor.android.norlenor.databinding.ScoreboardLiveTableBinding
import com.norlenor.android.norlenor.databinding.ScoreboardTableScoreItemLayoutBinding
import com.google.android.material.tabs.TabLayout
import java.util.Locale

class ScoreboardTable(
    private val binding: ScoreboardLiveTableBinding
) : AbstractScoreboard() {

    /**
     * Names from the last setupTeamsNames call, or null before the first call; showTabloWidgetUI
     * reapplies them after it makes every player row visible.
     */
    private var localTeamsNames: TeamsNames? = null

    override val scoreboardView: View get() = binding.scoreboardBackground

    override val motionLayoutView: MotionLayout get() = binding.collapsingToolbar

    override val titleTextView: AppCompatTextView get() = binding.tvTitle

    override val commentTextView: AppCompatTextView get() = binding.tvComment

    override val favouriteButton: AppCompatCheckBox get() = binding.ivFavorites

    override val statisticButton: AppCompatImageView get() = binding.ivStatistics

    override val widgetsTabLayout: TabLayout get() = binding.tabLayout

    override fun initScoreboard(item: LineResultsEventsDataObject) {
        // Each listener copies its scrollX to the other row. When the echo comes back, the value
        // it sets is one the first row already has.
        super.initScoreboard(item)

        // Keep home and away score rows scrolled together
        binding.homeScoreScrollView.setOnScrollChangeListener { _, scrollX, _, _, _
            ->
            binding.awayScoreScrollView.scrollX = scrollX
        }
        binding.awayScoreScrollView.setOnScrollChangeListener { _, scrollX, _, _, _ ->
            binding.homeScoreScrollView.scrollX = scrollX
        }
    }

    override fun setupTeamsNames(teamsNames: TeamsNames) {
        localTeamsNames = teamsNames
        // A paired layout needs all four paired names to be non-empty; otherwise only homeTeamName
        // and awayTeamName are shown and both second-player rows are hidden.
        when {
            isPairedTeams(teamsNames) -> setupNamesForPairedTeams(teamsNames)
            !isPairedTeams(teamsNames) -> setupNamesForSingleTeams(teamsNames)
        }
    }

    override fun loadTeamImages(teamsFlags: TeamsFlags) {
        // An empty ISO1 falls back to the plain ISO code. Locale.ROOT lowercases the same on every
        // device, so ISO1 "" with ISO "GB" gives "gb" and the URL ends in gb.svg. The
        // second-player codes have no fallback.
        val homeTeamISO1 = teamsFlags.homeTeamISO1.ifEmpty { teamsFlags.homeTeamISO }.lowercase(Locale.ROOT)
        val awayTeamISO1 = teamsFlags.awayTeamISO1.ifEmpty { teamsFlags.awayTeamISO }.lowercase(Locale.ROOT)
        FlagsSetterUtil.loadSvgToView(
            binding.ivTeam1Player1, "https://cdn.example/static/flags/$homeTeamISO1.svg")
        FlagsSetterUtil.loadSvgToView(
            binding.ivTeam1Player2, "https://cdn.example/static/flags/${teamsFlags.homeTeamISO2.lowercase(Locale.ROOT)}.svg")
        FlagsSetterUtil.loadSvgToView(
            binding.ivTeam2Player1, "https://cdn.example/static/flags/$awayTeamISO1.svg")
        FlagsSetterUtil.loadSvgToView(
            binding.ivTeam2Player2, "https://cdn.example/static/flags/${teamsFlags.awayTeamISO2.lowercase(Locale.ROOT)}.svg")
    }

    private fun setupNamesForSingleTeams(teamsNames: TeamsNames) {
        binding.tvTeam1Player1.setText(teamsNames.homeTeamName)
        binding.tvTeam2Player1.setText(teamsNames.awayTeamName)
        binding.layoutTeam1Player2.isGone = true
        binding.layoutTeam2Player2.isGone = true
    }

    /**
     * The second-player rows are not made visible here; showTabloWidgetUI does that.
     */
    private fun setupNamesForPairedTeams(teamsNames: TeamsNames) {
        binding.tvTeam1Player1.setText(teamsNames.homeTeamName1)
        binding.tvTeam1Player2.setText(teamsNames.homeTeamName2)
        binding.tvTeam2Player1.setText(teamsNames.awayTeamName1)
        binding.tvTeam2Player2.setText(teamsNames.awayTeamName2)
    }

    /**
     * If any one of the four names is empty, the teams are treated as single.
     */
    private fun isPairedTeams(teamsNames: TeamsNames) =
        teamsNames.homeTeamName1.isNotEmpty()
                && teamsNames.homeTeamName2.isNotEmpty()
                && teamsNames.awayTeamName1.isNotEmpty()
                && teamsNames.awayTeamName2.isNotEmpty()

    override fun setupEventScore(event: LineResultsEventsDataObject) {
        super.setupEventScore(event)

        // main[0] is the total event score. A missing side defaults to "0", and the cell goes at
        // position 0 in both rows.
        event.eventMatrix?.main?.getOrNull(0)?.let { eventScores ->
            val totalEventScoreItem = TableScoreItem.TotalEventScore(
                eventScores.getOrNull(0) ?: "0",
                eventScores.getOrNull(1) ?: "0"
            )
            // The same item goes to both rows; the flag only decides which value fills the first
            // text view.
            updateScoreItem(totalEventScoreItem, binding.homeScoreContainer, 0, true)
            updateScoreItem(totalEventScoreItem, binding.awayScoreContainer, 0, false)
        }

        // main[1] is optional. When it is present it takes position 1, ahead of the current
        // scores.
        event.eventMatrix?.main?.getOrNull(1)?.let { pointsScores ->
            val totalPointsScoreItem = TableScoreItem.TotalPointsScore(
                pointsScores.getOrNull(0) ?: "0",
                pointsScores.getOrNull(1) ?: "0",
            )
            updateScoreItem(totalPointsScoreItem, binding.homeScoreContainer, 1, true)
            updateScoreItem(totalPointsScoreItem, binding.awayScoreContainer, 1, false)
        }

        // ext is shown from its last entry to its first. With three entries and main[1] present,
        // the last entry goes to position 2 and the first to position 4; without main[1] they take
        // positions 1 to 3.
        event.eventMatrix?.ext?.reversed()?.forEachIndexed { index, currentScores ->
            val currentPointsScoreItem = TableScoreItem.CurrentPointsScore(
                currentScores.getOrNull(0) ?: "0",
                currentScores.getOrNull(1) ?: "0",
            )
            // Current scores follow the total event score and, if present, the total points score
            val finalIndex = if (event.eventMatrix?.main?.getOrNull(1) != null) index + 2 else index + 1
            updateScoreItem(currentPointsScoreItem, binding.homeScoreContainer, finalIndex, true)
            updateScoreItem(currentPointsScoreItem, binding.awayScoreContainer, finalIndex, false)
        }

        // Runs after the scores, on every score update.
        setPlayerServe(event)
    }

    override fun showTabloWidgetUI() {
        //Game info
        binding.infoLayout.isVisible = true
        //Home team
        binding.layoutTeam1Player1.isVisible = true
        binding.layoutTeam1Player2.isVisible = true
        binding.homeScoreScrollView.isVisible = true
        binding.homeGivesContainer.isVisible = true
        //Divider
        binding.teamsDivider.isVisible = true
        //Away team
        binding.layoutTeam2Player1.isVisible = true
        binding.layoutTeam2Player2.isVisible = true
        binding.awayScoreScrollView.isVisible = true
        binding.awayGivesContainer.isVisible = true

        localTeamsNames?.let { setupTeamsNames(it) }
    }

    /**
     * The stored names are kept, so a later showTabloWidgetUI can restore the layout.
     */
    override fun hideTabloWidgetUI() {
        //Game info
        binding.infoLayout.isGone = true
        //Home team
        binding.layoutTeam1Player1.isGone = true
        binding.layoutTeam1Player2.isGone = true
        binding.homeScoreScrollView.isGone = true
        binding.homeGivesContainer.isGone = true
        //Divider
        binding.teamsDivider.isGone = true
        //Away team
        binding.layoutTeam2Player1.isGone = true
        binding.layoutTeam2Player2.isGone = true
        binding.awayScoreScrollView.isGone = true
        binding.awayGivesContainer.isGone = true
    }

    private fun setPlayerServe(event: LineResultsEventsDataObject) {
        // The check compares against the map entry for "cricket"; if the id differs, the
        // non-cricket branch runs.
        val isCricket = event.idSport == sportsName["cricket"]
        if (isCricket) {
            binding.homeGives.isVisible = true
            binding.awayGives.isVisible = true

            // In cricket both markers stay visible and only their icons swap. A curGives other
            // than 1 or 2 leaves the previous icons in place.
            when (event.curGives) {
                1 -> {
                    binding.homeGives.setBackgroundResource(R.drawable.ic_cricket_server)
                    binding.awayGives.setBackgroundResource(R.drawable.ic_procession_live_white)
                }

                2 -> {
                    binding.awayGives.setBackgroundResource(R.drawable.ic_cricket_server)
                    binding.homeGives.setBackgroundResource(R.drawable.ic_procession_live_white)
                }
            }
        } else {
            // Outside cricket only the serving side's marker is shown; any other curGives value
            // hides both.
            binding.homeGives.isVisible = event.curGives == 1
            binding.awayGives.isVisible = event.curGives == 2
        }
    }

    private fun updateScoreItem(
        score: TableScoreItem, container: LinearLayout, position: Int, isHomeScoreItem: Boolean
    ) {
        // The child already at this position is reused; getChildAt gives null when the position is
        // past the last child, and that leads to inflating a new cell.
        var itemBinding: ScoreboardTableScoreItemLayoutBinding? = container.getChildAt(position)?.let {
            ScoreboardTableScoreItemLayoutBinding.bind(it) }

        if (itemBinding == null) {
            val context = container.context
            itemBinding = ScoreboardTableScoreItemLayoutBinding.inflate(
                LayoutInflater.from(context), container, false
            )

            // Each score kind has a fixed look: total points have the point background, the total
            // event score has the score background with black text, and current scores have no
            // background.
            val (backgroundRes, textColorRes) = when (score) {
                is TableScoreItem.TotalPointsScore -> Pair(
                    R.drawable.scoreboard_live_point_background,
                    com.pelrora.new_ui_core_base_res.R.color.scoreboard_team_name_text_color
                )

                is TableScoreItem.TotalEventScore -> Pair(
                    R.drawable.scoreboard_live_score_background,
                    com.pelrora.new_ui_core_base_res.R.color.black
                )

                is TableScoreItem.CurrentPointsScore -> Pair(
                    null, com.pelrora.new_ui_core_base_res.R.color.scoreboard_team_name_text_color
                )
            }

            if (backgroundRes != null) {
                itemBinding.backgroundContainer.setBackgroundResource(backgroundRes)
            } else {
                // A null background clears any drawable the cell layout sets by default.
                itemBinding.backgroundContainer.background = null
            }
            itemBinding.tvScore.setTextColor(ContextCompat.getColor(context, textColorRes))

            // Inserting at position works only while position is at most childCount. Positions are
            // filled from 0 upward in setupEventScore, which keeps that true.
            container.addView(itemBinding.root, position)
        }

        // The away row mirrors the home row. With home "2" and away "1", the home row reads 2 then
        // 1 and the away row reads 1 then 2.
        if (isHomeScoreItem) {
            itemBinding.tvScore.text = score.homeTeamScore
            itemBinding.tvScoreSecond.text = score.awayHomeScore
        } else {
            itemBinding.tvScore.text = score.awayHomeScore
            itemBinding.tvScoreSecond.text = score.homeTeamScore
        }
    }

}
