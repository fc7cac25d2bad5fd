/*
 * Plays a tennis score-change animation on views held by a TennisGraphicHolder. playEventAnimation
 * reveals and positions the overlay, then runs a ball animation in two chained AnimatorSets. When
 * the second set ends, changeScore slides the scoring side's new score in over the old one. After
 * a further two-second pause, stopEventAnimation hides every view and the caller's end callback
 * runs.
 */
package com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.tennis.graphicEvents

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.norlenor.android.norlenor.base.utils.float_
import com.norlenor.android.norlenor.dataClasses.LineResultsEventsDataObject
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.GraphicsEventQueue
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.interfaces.IGraphicEvent
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.tennis.TennisGraphicHolder

/**
 * The item lambda is called only when the animation starts, so the team name comes from the data
 * current at that moment.
 */
class StandartScoreGraphicEvent(override val md: Long?, private val item: () -> LineResultsEventsDataObject?, private val oldScoreHome:String, private val newScoreHome:String, private val oldScoreAway:String, private val newScoreAway:String, private val type: String, val holder: TennisGraphicHolder) : IGraphicEvent() {
	/**
	 * This is set to true on entry to playEventAnimation and back to false only in
	 * stopEventAnimation.
	 */
	override var isRunning = false

	override fun playEventAnimation(queue: GraphicsEventQueue, endAnimationEventCallback: () -> Unit) {
		isRunning = true
		holder.ivBall?.visibility = View.VISIBLE
		holder.ivBall?.alpha = 0f
		holder.viewHomeTeamLine?.visibility = View.VISIBLE
		holder.viewAwayTeamLine?.visibility = View.VISIBLE
		holder.tvHomeTeamScore?.visibility = View.VISIBLE
		holder.tvAwayTeamScore?.visibility = View.VISIBLE
		holder.ivGraphicShadow?.visibility = View.VISIBLE
		holder.tvInfoTitle?.visibility = View.VISIBLE
		holder.tvInfoContent?.visibility = View.VISIBLE

		holder.tvHomeTeamScore?.alpha = 1f
		holder.tvAwayTeamScore?.alpha = 1f
		// Each primary score view sits just above its team line, with its bottom edge on the
		// line's y.
		holder.tvHomeTeamScore?.y = holder.viewHomeTeamLine?.y.float_ - holder.tvHomeTeamScore?.height.float_
		holder.tvAwayTeamScore?.y = holder.viewAwayTeamLine?.y.float_ - holder.tvAwayTeamScore?.height.float_

		val standardTranslate: Int = holder.standardTranslate
		// The shadow, the ball path and the info text are all placed relative to the centre of the
		// graphic background.
		val centerX = holder.ivGraphicBackground?.x.float_ + holder.ivGraphicBackground?.width.float_/2
		val centerY = holder.ivGraphicBackground?.y.float_ + holder.ivGraphicBackground?.height.float_/2
		holder.ivGraphicShadow?.x = centerX - holder.ivGraphicShadow?.width.float_/2
		holder.ivGraphicShadow?.y = centerY - holder.ivGraphicShadow?.height.float_/2
		// The home side counts as the scorer only if its score text changed; otherwise the away
		// side is treated as the scorer.
		val isHomeTeamGoal = newScoreHome != oldScoreHome

		// The scoring side keeps its old score until changeScore animates the new one in
		if(isHomeTeamGoal) {
			holder.tvHomeTeamScore?.text = oldScoreHome
			holder.tvAwayTeamScore?.text = newScoreAway
		} else {
			holder.tvHomeTeamScore?.text = newScoreHome
			holder.tvAwayTeamScore?.text = oldScoreAway
		}

		holder.tvInfoTitle?.text = type
		// If the item or the team name is null, the text shows "?" instead.
		holder.tvInfoContent?.text = if(isHomeTeamGoal) { item()?.homeTeamName ?: "?" } else { item()?.awayTeamName ?: "?" }
		val infoX = centerX - holder.tvInfoTitle?.width.float_/2
		// The info block starts seven team-line heights below the home line, and the content text
		// is stacked directly under the title.
		val infoY = holder.viewHomeTeamLine?.y.float_ + 7*holder.viewHomeTeamLine?.height.float_
		holder.tvInfoTitle?.y = infoY
		holder.tvInfoContent?.y = infoY + holder.tvInfoTitle?.height.float_
		holder.tvInfoTitle?.x = infoX
		holder.tvInfoContent?.x = infoX

		// The ball starts left of centre for a home point and right of centre for an away point,
		// standardTranslate above the centre.
		val sideMult = if(isHomeTeamGoal) { -1 } else { 1 }
		holder.ivBall?.x = centerX+sideMult*standardTranslate
		holder.ivBall?.y = centerY-standardTranslate

		// In the first second the ball moves from its start point to the centre, fades in and
		// grows to 1.25x. For example, with centerX 200, standardTranslate 50 and a home point,
		// the ball starts at x 150 and moves to x 200 minus half the ball's width.
		val set = AnimatorSet().apply {
			duration = 1000L
			playTogether(ObjectAnimator.ofFloat(holder.ivBall, "x", centerX-holder.ivBall?.width.float_/2),
					ObjectAnimator.ofFloat(holder.ivBall, "y", centerY-holder.ivBall?.height.float_),
					ObjectAnimator.ofFloat(holder.ivBall, "alpha", 1f),
					ObjectAnimator.ofFloat(holder.ivBall, "scaleX", 1.25f),
					ObjectAnimator.ofFloat(holder.ivBall, "scaleY", 1.25f))
			addListener(object : Animator.AnimatorListener {
				override fun onAnimationRepeat(animation: Animator) {}
				override fun onAnimationEnd(animation: Animator) {
					val set = AnimatorSet().apply {
						duration = 1000L
						// The return leg ends at centerX - sideMult*standardTranslate, which is on
						// the opposite side. In the example above it ends at x 250, fading out and
						// shrinking to 0.8x.
						playTogether(ObjectAnimator.ofFloat(holder.ivBall, "x", centerX-sideMult*standardTranslate),
								ObjectAnimator.ofFloat(holder.ivBall, "y", centerY-standardTranslate),
								ObjectAnimator.ofFloat(holder.ivBall, "alpha", 0f),
								ObjectAnimator.ofFloat(holder.ivBall, "scaleX", 0.80f),
								ObjectAnimator.ofFloat(holder.ivBall, "scaleY", 0.80f))
						addListener(object : Animator.AnimatorListener {
							override fun onAnimationRepeat(animation: Animator?) {}
							override fun onAnimationEnd(animation: Animator?) {
								holder.tvHomeTeamScore2?.visibility = View.INVISIBLE
								holder.tvAwayTeamScore2?.visibility = View.INVISIBLE
								holder.tvHomeTeamScore2?.alpha = 1f
								holder.tvAwayTeamScore2?.alpha = 1f
								// The secondary views are loaded with the new scores and kept
								// invisible. changeScore reveals only the view for the scoring
								// side.
								holder.tvHomeTeamScore2?.text = newScoreHome
								holder.tvAwayTeamScore2?.text = newScoreAway
								// Each secondary view is placed one of its own heights above its
								// primary view, so it can slide down into the primary's place.
								holder.tvHomeTeamScore2?.y = holder.tvHomeTeamScore?.y.float_ - holder.tvHomeTeamScore2?.height.float_
								holder.tvAwayTeamScore2?.y = holder.tvAwayTeamScore?.y.float_ - holder.tvAwayTeamScore2?.height.float_
								holder.viewHomeTeamLine?.requestLayout()
								holder.viewAwayTeamLine?.requestLayout()
								if(isHomeTeamGoal) {
									changeScore(holder.tvHomeTeamScore, holder.tvHomeTeamScore2, queue, endAnimationEventCallback)
								} else {
									changeScore(holder.tvAwayTeamScore, holder.tvAwayTeamScore2, queue, endAnimationEventCallback)
								}
							}
							override fun onAnimationCancel(animation: Animator?) {}
							override fun onAnimationStart(animation: Animator?) {}
						})
					}
					set.start()
				}
				override fun onAnimationCancel(animation: Animator?) {}
				override fun onAnimationStart(animation: Animator?) {}
			})
		}
		set.start()
	}

	/**
	 * The incoming view slides down to the old view's y and fades in from 0.1. At the same time
	 * the old view moves down by its own height and fades out, all over one second.
	 */
	fun changeScore(teamScore: TextView?, teamScore2: TextView?, queue: GraphicsEventQueue, endAnimationEventCallback: () -> Unit) {
		teamScore2?.setTextColor(Color.WHITE)
		teamScore2?.setBackgroundResource(android.R.color.transparent)
		teamScore2?.visibility = View.VISIBLE
		teamScore2?.alpha = 0.1f
		teamScore?.alpha = 1f

		// The set is stored in the field so that stopEventAnimation can cancel it.
		set = AnimatorSet().apply {
			duration = 1000L
			playTogether(ObjectAnimator.ofFloat(teamScore2, "y", teamScore?.y.float_),
					ObjectAnimator.ofFloat(teamScore2, "alpha", 1f),
					ObjectAnimator.ofFloat(teamScore, "y", teamScore?.y.float_ + teamScore?.height.float_),
					ObjectAnimator.ofFloat(teamScore, "alpha", 0f))
		}
		set?.addListener(object : Animator.AnimatorListener {
			// Cancelling an Animator calls onAnimationCancel before onAnimationEnd. This flag
			// stops a cancelled run from scheduling the delayed stop and the callback.
			private var canceled = false
			override fun onAnimationRepeat(animation: Animator?) {}
			override fun onAnimationEnd(animation: Animator?) {
				if (canceled) return
				// The new score stays on screen for two seconds before the overlay is hidden and
				// the end callback runs.
				teamScore2?.postDelayed({
					stopEventAnimation()
					endAnimationEventCallback()
				}, 2000L)
			}
			override fun onAnimationCancel(animation: Animator?) { canceled = true }
			override fun onAnimationStart(animation: Animator?) {}
		})
		set?.start()
	}

	/**
	 * The ball's alpha is reset to 1 so it is not left transparent when shown next time. Every
	 * other overlay view is only hidden.
	 */
	override fun stopEventAnimation() {
		set?.cancel()
		holder.ivGraphicShadow?.visibility = View.INVISIBLE
		holder.tvInfoTitle?.visibility = View.INVISIBLE
		holder.tvInfoContent?.visibility = View.INVISIBLE
		holder.ivBall?.visibility = View.INVISIBLE
		holder.ivBall?.alpha = 1f
		holder.viewHomeTeamLine?.visibility = View.INVISIBLE
		holder.viewAwayTeamLine?.visibility = View.INVISIBLE
		holder.tvHomeTeamScore?.visibility = View.INVISIBLE
		holder.tvAwayTeamScore?.visibility = View.INVISIBLE
		holder.tvHomeTeamScore2?.visibility = View.INVISIBLE
		holder.tvAwayTeamScore2?.visibility = View.INVISIBLE
		isRunning = false
	}
	/**
	 * This holds only the AnimatorSet started in changeScore. It stays null until changeScore
	 * runs.
	 */
	private var set: AnimatorSet? = null
}
