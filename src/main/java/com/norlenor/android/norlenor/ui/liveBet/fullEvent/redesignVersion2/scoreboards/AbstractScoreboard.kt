/*
 * Binds a live event to scoreboard views that subclasses provide. initScoreboard sets the parts
 * that are set once per event (background, team images, favourite button) and then calls
 * updateScoreboard. updateScoreboard refreshes names, the statistics button, the title and the
 * comment, and then runs the optional subclass hooks. Title and comment text come from
 * ScoreboardTextsCreator.BaseCreator. Clicks go to a listener that stays a stub until
 * setScoreboardEventsListener is called.
 */
package com.norlenor.android.norlenor.ui.liveBet.fullEvent.redesignVersion2.scoreboards

import android.view.View
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.motion.widget.MotionLayout
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.analytics.lineAnalytics.FavoriteActionType
import com.norlenor.android.norlenor.analytics.lineAnalytics.LineAnalyticsConst
import com.norlenor.android.norlenor.analytics.lineAnalytics.LineAnalyticsFavoriteData
import com.norlenor.android.norlenor.commonplatformdataproviders.getLiveFavoritesCount
import com.norlenor.android.norlenor.const_.FEATURE_FLAGS
import com.norlenor.android.norlenor.const_.getSportScoreboardGradientDrawable
import com.norlenor.android.norlenor.dataClasses.LineResultsEventsDataObject
import com.norlenor.android.norlenor.dataClasses.TeamsFlags
import com.norlenor.android.norlenor.dataClasses.TeamsNames
import com.norlenor.android.norlenor.singletones.FavoritesController
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.redesignVersion2.ScoreboardTextsCreator
import com.google.android.material.tabs.TabLayout
import com.norlenor.android.norlenor.base.utils.toBoolean

abstract class AbstractScoreboard : Scoreboard {

    private val scoreboardTextsCreator = ScoreboardTextsCreator.BaseCreator()

    /**
     * These views are read on every init and update call, so subclasses must have them ready
     * before initScoreboard runs.
     */
    abstract val scoreboardView: View
    abstract val commentTextView: AppCompatTextView
    abstract val favouriteButton: AppCompatCheckBox
    abstract val titleTextView: AppCompatTextView

    abstract val statisticButton: AppCompatImageView

    abstract val motionLayoutView: MotionLayout
    abstract val widgetsTabLayout: TabLayout

    abstract fun loadTeamImages(teamsFlags: TeamsFlags)
    abstract fun setupTeamsNames(teamsNames: TeamsNames)

    /**
     * Both hooks do nothing by default; subclasses override them to draw red cards or the score.
     */
    protected open fun setupRedCardsOnScoreboard(event: LineResultsEventsDataObject) {}
    protected open fun setupEventScore(event: LineResultsEventsDataObject) {}

    /**
     * The stub default means clicks before a listener is set go to a no-op implementation instead
     * of failing.
     */
    private var scoreboardEventsListener : ScoreboardEventsListener = ScoreboardEventsListener.StubImpl()

    override fun initScoreboard(item: LineResultsEventsDataObject) {
        setupScoreboardBackground(item.idSport, scoreboardView)
        item.teamsFlags?.let { loadTeamImages(it) }
        setupFavoritesButton(item)
        updateScoreboard(item)
    }

    override fun updateScoreboard(item: LineResultsEventsDataObject) {
        item.teamsNames?.let { setupTeamsNames(it) }
        setupStatisticsButton(item)
        updateScoreboardTime(item)
        setupCommentView(item, scoreboardTextsCreator)
        setupRedCardsOnScoreboard(item)
        setupEventScore(item)
    }

    override fun setScoreboardEventsListener(listener: ScoreboardEventsListener) {
        scoreboardEventsListener = listener
    }

    override fun updateScoreboardTime(item: LineResultsEventsDataObject) {
        // The tab position is read now, before post. The deferred title therefore uses the tab
        // that was selected at call time.
        val currentTabSelectedPosition = widgetsTabLayout.selectedTabPosition

        titleTextView.apply {
            val context = context
            post {
                // post delays setting the text until the view's message queue runs this runnable.
                text = scoreboardTextsCreator.getScoreboardTitle(context, currentTabSelectedPosition, item)
            }
        }
    }

    override fun disableScene() {
        motionLayoutView.enableTransition(R.id.liveTransition, false)
    }

    override fun enableScene() {
        motionLayoutView.enableTransition(R.id.liveTransition, true)
    }

    private fun setupScoreboardBackground(sportID: Long?, scoreboardBackground: View) {
        sportID?.let {
            scoreboardBackground.background = getSportScoreboardGradientDrawable(sportID, scoreboardBackground.context)
        }
    }

    private fun setupCommentView(event: LineResultsEventsDataObject, scoreboardTextsCreator: ScoreboardTextsCreator) {
        val commentTextView = commentTextView
        val tabLayout = widgetsTabLayout
        val context = commentTextView.context

        val comment = scoreboardTextsCreator.getScoreboardComment(context, event)
        // The text is always set, but it is visible only on tab 0 and when it is non-empty.
        val isCommentVisible = tabLayout.selectedTabPosition == 0 && comment.isNotEmpty()

        commentTextView.text = comment
        commentTextView.visibility = if (isCommentVisible) View.VISIBLE else View.GONE
    }

    private fun setupFavoritesButton(event: LineResultsEventsDataObject) {
        // With the union flag on, dependent events use idEventMm and the rest use idEvent, and a
        // null result skips all button setup. With the flag off, a null idEvent becomes 0L.
        val idEvent = if (FEATURE_FLAGS.FLAG_UNION_LIVE_SCOREBOARD_EVENTS.isEnabled) {
            if (event.isDepEvent.toBoolean().not()) {
                event.idEvent
            } else {
                event.idEventMm
            }
        } else {
            event.idEvent ?: 0L
        }

        if (idEvent == null) {
            return
        }

        val favouriteButton = favouriteButton
        favouriteButton.isChecked = FavoritesController.containsInLive(idEvent)

        // The analytics payload always carries event.idEvent, even when the favourite key is
        // idEventMm.
        val data = LineAnalyticsFavoriteData(
            event.idEvent,
            event.idSport,
            eventType = LineAnalyticsConst.FavoriteEvents.EventType.LIVE
        )

        favouriteButton.setOnClickListener {
            // By the time the listener runs, the checkbox has already toggled, so checked means
            // the user asked to add the event.
            if (favouriteButton.isChecked) {
                // At 50 or more live favourites nothing is added; the check mark is reverted and
                // the listener is told the limit was hit.
                if (getLiveFavoritesCount() < 50) {
                    FavoritesController.addLiveBetFavorites(idEvent)
                    scoreboardEventsListener.onFavoriteIconClick(
                        data.copy(
                            action = FavoriteActionType.EVENT_ADD
                        )
                    )
                } else {
                    favouriteButton.isChecked = false
                    scoreboardEventsListener.onLimitFavouriteItem()
                }
            } else {
                FavoritesController.removeLiveBetFavorites(idEvent)
                scoreboardEventsListener.onFavoriteIconClick(
                    data.copy(
                        action = FavoriteActionType.EVENT_REMOVE
                    )
                )
            }
        }
    }

    private fun setupStatisticsButton(event: LineResultsEventsDataObject) {
        val statisticButton = statisticButton
        if (event.statLink.isNullOrEmpty()) {
            // INVISIBLE keeps the button's layout space, so the other views do not shift when a
            // stat link appears or disappears.
            statisticButton.visibility = View.INVISIBLE
        } else {
            statisticButton.visibility = View.VISIBLE
            // Each update replaces the listener, so a click reports the event from the latest
            // update.
            statisticButton.setOnClickListener { scoreboardEventsListener.onStatisticButtonClick(event) }
        }
    }

    override fun openVideoWidget() {
        // The title is hidden while the video widget is open, and hideVideoWidget shows it again.
        titleTextView.visibility = View.GONE
    }

    override fun hideVideoWidget() {
        titleTextView.visibility = View.VISIBLE
    }

    override fun openScoreboard() {
        // This moves the motion layout back to its start state. disableScene and enableScene turn
        // liveTransition off and on.
        motionLayoutView.transitionToStart()
    }

}
