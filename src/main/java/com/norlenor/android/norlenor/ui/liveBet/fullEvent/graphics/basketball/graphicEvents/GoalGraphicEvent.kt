/*
 * Plays a basketball scoring animation on the views of a shared BasketballGraphicHolder, then
 * hands control back to the queue. playEventAnimation shows the side's panel and label and flies
 * the ball along an arc into the cart. When that animation ends it stacks the old and new scores
 * and calls changeScore, which slides the new score into place. After a 2 s hold a posted Runnable
 * resets the views through stopEventAnimation and invokes the queue callback. The fields set and
 * delayedEnd always hold the current animation and pending Runnable, so stopEventAnimation can
 * cancel whichever phase is active.
 */
package com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.basketball.graphicEvents

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.utils.float_
import com.norlenor.android.norlenor.dataClasses.LineResultsEventsDataObject
import com.norlenor.android.norlenor.extention.animateShow
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.GraphicsEventQueue
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.basketball.BasketballGraphicHolder
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.interfaces.IGraphicEvent
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sqrt

class GoalGraphicEvent(
override val md: Long?,
private val item: () -> LineResultsEventsDataObject?,
val oldScoreHome: String,
val newScoreHome: String,
val oldScoreAway: String,
val newScoreAway: String,
private val holder: BasketballGraphicHolder
) : IGraphicEvent() {

override var isRunning: Boolean = false

/**
 * Holds the ball-flight AnimatorSet first and is then replaced by the score-slide set, so a cancel
 * only reaches the phase currently running.
 */
private var set: AnimatorSet? = null
/**
 * The Runnable is posted on whichever score view belongs to the scoring team, so
 * stopEventAnimation tries to remove it from both the home and away views.
 */
private var delayedEnd: Runnable? = null

override fun playEventAnimation(queue: GraphicsEventQueue, endAnimationEventCallback: () -> Unit) {
isRunning = true
holder.run {
// The side is chosen only by whether the home string changed. If both scores changed, it counts as
// a home goal. If neither changed, it falls through to away.
val isHomeTeamGoal = oldScoreHome != newScoreHome
ivCart?.visibility = View.VISIBLE
ivGraphicShadow?.visibility = View.VISIBLE
var score = 0
var oldScore = 0
if (isHomeTeamGoal) {
score = newScoreHome.toIntOrNull() ?: 0
oldScore = oldScoreHome.toIntOrNull() ?: 0
} else {
score = newScoreAway.toIntOrNull() ?: 0
oldScore = oldScoreAway.toIntOrNull() ?: 0
}
// Unparseable strings count as 0. For example, "78" to "80" gives 2, and "" to "3" gives 3; the
// result is used as the plural quantity and the format argument.
val scoreDiff = score - oldScore
if (isHomeTeamGoal) {
ivGraphicWallLeft?.visibility = View.VISIBLE
ivGraphicWallRight?.visibility = View.INVISIBLE
tvInfoTitle?.run {
text = context?.resources?.getQuantityString(R.plurals.score, scoreDiff, scoreDiff)
}
tvInfoContent?.run {
text = item()?.homeTeamName ?: ""
}
} else {
ivGraphicWallLeft?.visibility = View.INVISIBLE
ivGraphicWallRight?.visibility = View.VISIBLE
tvInfoTitle?.run {
text = context?.resources?.getQuantityString(R.plurals.score, scoreDiff, scoreDiff)
}
tvInfoContent?.run {
text = item()?.awayTeamName ?: ""
}
}
tvInfoTitle?.animateShow()
tvInfoContent?.animateShow()
val translate = standardTranslate
val backgroundX = ivGraphicBackground?.x.float_() + ivGraphicBackground?.width.float_() / 2
val cartX = (ivCart?.x ?: 0f) + (ivCart?.width ?: 0) / 2 - (ivBall?.width ?: 0) / 2
val cartY = ivCart?.y ?: 0f
// The ball starts one translate above the cart and to its left for home or its right for away. For
// example, with cartX 100 and translate 50, a home goal starts at x 50 and y cartY-50.
val ballStartX = cartX + translate * if (isHomeTeamGoal) -1 else 1
val ballStartY = cartY - translate
val formulaCenterX = { a: Float, b: Float ->
if (isHomeTeamGoal) min(a, b) else max(a, b)
}
// The centre is (startX, cartY), so the start point is the top of a circle of radius translate and
// cartX lies exactly translate away at cartY. The arc therefore ends where sqrt(0) puts the ball
// at cartY.
val ballCenterX = formulaCenterX(ballStartX, cartX)
val ballCenterY = max(ballStartY, cartY)
ivBall?.visibility = View.VISIBLE
ivBall?.x = ballStartX
ivBall?.y = ballStartY
tvInfoTitle?.x = backgroundX - tvInfoTitle?.width.float_() / 2
tvInfoContent?.x = backgroundX - tvInfoTitle?.width.float_() / 2
// Animates whole pixels, so the update listener skips frames where x has not changed.
val animator = ValueAnimator.ofInt(ballStartX.toInt(), cartX.toInt())
animator.addUpdateListener {
// On the final frame the ball is hidden instead of being placed on the cart.
if (it.animatedFraction == 1f) {
ivBall?.visibility = View.INVISIBLE
return@addUpdateListener
}
val animX = (it.animatedValue as Int).toFloat()
if (ivBall?.x != animX) {
ivBall?.x = animX
// the ball follows a circular arc of radius translate around the center point
val animY = -sqrt(
translate * translate - (animX - ballCenterX) * (animX - ballCenterX)
) + ballCenterY
ivBall?.y = animY
}
}
animator.addListener(object : Animator.AnimatorListener {
// onAnimationEnd is also delivered after a cancel, and this flag keeps a cancelled flight from
// starting the score phase.
private var cancelled = false

override fun onAnimationEnd(p0: Animator?) {
if (cancelled) return
viewHomeTeamLine?.visibility = View.VISIBLE
viewAwayTeamLine?.visibility = View.VISIBLE
tvHomeTeamScore?.visibility = View.VISIBLE
tvAwayTeamScore?.visibility = View.VISIBLE
tvHomeTeamScore?.alpha = 1f
tvAwayTeamScore?.alpha = 1f
tvHomeTeamScore2?.visibility = View.INVISIBLE
tvAwayTeamScore2?.visibility = View.INVISIBLE
tvHomeTeamScore2?.alpha = 1f
tvAwayTeamScore2?.alpha = 1f
tvHomeTeamScore?.text = oldScoreHome
tvAwayTeamScore?.text = oldScoreAway
tvHomeTeamScore2?.text = newScoreHome
tvAwayTeamScore2?.text = newScoreAway
// The old score sits directly on its team line, and the new score is stacked one text height above
// it, ready to slide down.
tvHomeTeamScore?.y = viewHomeTeamLine?.y.float_() - tvHomeTeamScore?.height.float_()
tvAwayTeamScore?.y = viewAwayTeamLine?.y.float_() - tvAwayTeamScore?.height.float_()
tvHomeTeamScore2?.y = tvHomeTeamScore?.y.float_() - tvHomeTeamScore2?.height.float_()
tvAwayTeamScore2?.y = tvAwayTeamScore?.y.float_() - tvAwayTeamScore2?.height.float_()
viewHomeTeamLine?.requestLayout()
viewAwayTeamLine?.requestLayout()
if (isHomeTeamGoal) {
changeScore(
tvHomeTeamScore,
tvHomeTeamScore2,
queue,
endAnimationEventCallback
)
} else {
changeScore(
tvAwayTeamScore,
tvAwayTeamScore2,
queue,
endAnimationEventCallback
)
}
}

override fun onAnimationStart(p0: Animator?) {

}

override fun onAnimationCancel(p0: Animator?) {
cancelled = true
}

override fun onAnimationRepeat(p0: Animator?) {

}

})
set = AnimatorSet().apply {
// The set's 1000 ms duration is applied to the child animator, which starts after a 1 ms delay.
play(animator).after(1L)
duration = 1000L
start()
}
}
}

/**
 * Expects teamScore to rest on its line with teamScore2 stacked above it, as arranged in the
 * flight animation's end listener. The new score starts white and nearly transparent.
 */
fun changeScore(
teamScore: TextView?,
teamScore2: TextView?,
queue: GraphicsEventQueue,
endAnimationEventCallback: () -> Unit
) {
teamScore2?.setTextColor(Color.WHITE)
teamScore2?.setBackgroundResource(android.R.color.transparent)
teamScore2?.visibility = View.VISIBLE
teamScore2?.alpha = 0.1f
teamScore?.alpha = 1f
set = AnimatorSet().apply {
duration = 1000L
// Target positions are read when the animators are built. The new score moves into the old score's
// y while fading in, and the old score drops by its own height while fading out.
playTogether(
ObjectAnimator.ofFloat(
teamScore2,
"y",
teamScore?.y.float_()
),
ObjectAnimator.ofFloat(
teamScore2,
"alpha",
1f
),
ObjectAnimator.ofFloat(
teamScore,
"y",
teamScore?.y.float_() + teamScore?.height.float_()
),
ObjectAnimator.ofFloat(
teamScore,
"alpha",
0f
)
)
addListener(object : Animator.AnimatorListener {
private var cancelled = false

override fun onAnimationStart(p0: Animator?) {

}

override fun onAnimationEnd(p0: Animator?) {
if (cancelled) return
teamScore2?.apply {
context?.run {
// Goal colours are applied only after the slide completes. The next changeScore call resets them
// to white with a transparent background.
setTextColor(ContextCompat.getColor(context, R.color.graphic_goal_text_color))
setBackgroundResource(R.drawable.background_graphic_goal_score)
}
}
// The final score stays on screen for 2 s. The callback then runs so the queue can move on, unless
// stopEventAnimation removed it first; the views are reset only if the event is still running.
val end = Runnable {
if (isRunning) {
stopEventAnimation()
}
endAnimationEventCallback()
}
delayedEnd = end
teamScore2?.postDelayed(end, 2000L)
}

override fun onAnimationCancel(p0: Animator?) {
cancelled = true
}

override fun onAnimationRepeat(p0: Animator?) {

}

})
start()
}
}

/**
 * Cancelling the current set raises its listener's cancelled flag, so no later phase starts. The
 * pending Runnable is removed, so the queue callback does not run from here, and every holder view
 * is hidden.
 */
override fun stopEventAnimation() {
set?.cancel()
delayedEnd?.let {
holder.tvHomeTeamScore2?.removeCallbacks(it)
holder.tvAwayTeamScore2?.removeCallbacks(it)
}
delayedEnd = null
holder.run {
ivCart?.visibility = View.INVISIBLE
ivGraphicShadow?.visibility = View.INVISIBLE
ivGraphicWallLeft?.visibility = View.INVISIBLE
ivGraphicWallRight?.visibility = View.INVISIBLE
tvInfoTitle?.visibility = View.INVISIBLE
tvInfoContent?.visibility = View.INVISIBLE
ivBall?.visibility = View.INVISIBLE
// Restores ball alpha so the next event starts fully opaque.
ivBall?.alpha = 1f
viewHomeTeamLine?.visibility = View.INVISIBLE
viewAwayTeamLine?.visibility = View.INVISIBLE
tvHomeTeamScore?.visibility = View.INVISIBLE
tvAwayTeamScore?.visibility = View.INVISIBLE
tvHomeTeamScore2?.visibility = View.INVISIBLE
tvAwayTeamScore2?.visibility = View.INVISIBLE
}
isRunning = false
}
}
