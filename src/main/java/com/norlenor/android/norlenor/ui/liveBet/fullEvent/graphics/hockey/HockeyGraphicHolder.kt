/*
 * Keeps weak references to the views of the hockey graphic, so event animations can reach them
 * without holding the layout in memory. setView looks up each view by ID once, after the inherited
 * findStatisticView has run on the same root. Each read-only getter then returns the view, or null
 * if setView has not run, the ID is not in the layout, or the view has been collected.
 * standardTranslate derives an offset from the background's height the first time that height is
 * nonzero.
 */
package com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.hockey

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.commonGraphicEvents.statisticEvent.StatisticGraphicHolder
import java.lang.ref.WeakReference

class HockeyGraphicHolder():StatisticGraphicHolder() {

    // Lazily computed as a quarter of the background height
    var standardTranslate: Int = 0
        get() {
            // Height is 0 before layout, and the field stays 0 when the background is null, so the
            // division is retried on every read until it yields a nonzero value, which is then
            // cached. For example, a height of 400 gives 100. A height of 1 to 3 also divides to
            // 0, so it is never cached.
            if (field == 0) field = ivGraphicBackground?.height?.div(4) ?: 0

            return field
        }

    /**
     * Every view below is held through a WeakReference, so callers must null-check each getter and
     * should read it again after any delay rather than keeping the result.
     */
    private var _ivGraphicBackground: WeakReference<View>? = null
    val ivGraphicBackground get() = _ivGraphicBackground?.get()
    
    private var _ivBall: WeakReference<View>? = null
    val ivBall get() = _ivBall?.get()

    private var _ivBallGoal: WeakReference<View>? = null
    val ivBallGoal get() = _ivBallGoal?.get()

    private var _ivCart: WeakReference<View>? = null
    val ivCart get() = _ivCart?.get()

    private var _ivSimpleImage: WeakReference<ImageView>? = null
    val ivSimpleImage get() = _ivSimpleImage?.get()

    private var _ivGraphicShadow: WeakReference<View>? = null
    val ivGraphicShadow get() = _ivGraphicShadow?.get()

    
    private var _tvInfoTitle: WeakReference<TextView>? = null
    val tvInfoTitle get() = _tvInfoTitle?.get()

    private var _tvSimpleInfoTitle: WeakReference<TextView>? = null
    val tvSimpleInfoTitle get() = _tvSimpleInfoTitle?.get()

    private var _tvInfoContent: WeakReference<TextView>? = null
    val tvInfoContent get() = _tvInfoContent?.get()

    private var _tvHomeTeamScore: WeakReference<TextView>? = null
    val tvHomeTeamScore get() = _tvHomeTeamScore?.get()

    private var _tvAwayTeamScore: WeakReference<TextView>? = null
    val tvAwayTeamScore get() = _tvAwayTeamScore?.get()

    private var _tvHomeTeamScore2: WeakReference<TextView>? = null
    val tvHomeTeamScore2 get() = _tvHomeTeamScore2?.get()

    private var _tvAwayTeamScore2: WeakReference<TextView>? = null
    val tvAwayTeamScore2 get() = _tvAwayTeamScore2?.get()

    private var _viewHomeTeamLine: WeakReference<View>? = null
    val viewHomeTeamLine get() = _viewHomeTeamLine?.get()

    private var _viewAwayTeamLine: WeakReference<View>? = null
    val viewAwayTeamLine get() = _viewAwayTeamLine?.get()

    private var _ivPossessionRight: WeakReference<View>? = null
    val ivPossessionRight get() = _ivPossessionRight?.get()

    private var _ivPossessionLeft: WeakReference<View>? = null
    val ivPossessionLeft get() = _ivPossessionLeft?.get()

    private var _ivAttackRight: WeakReference<View>? = null
    val ivAttackRight get() = _ivAttackRight?.get()

    private var _ivAttackLeft: WeakReference<View>? = null
    val ivAttackLeft get() = _ivAttackLeft?.get()

    /**
     * Must be called before the getters are useful. Calling it again with another root replaces
     * every reference, rebinding all views to the new layout. An ID missing from the layout makes
     * findViewById return null, which the matching getter then returns.
     */
    fun setView(view: View){
        // The inherited statistic views are bound from the same root before the hockey-specific
        // ones.
        findStatisticView(view)

        _ivGraphicBackground = WeakReference(view.findViewById(R.id.ivGraphicBackground))
        _ivBall = WeakReference(view.findViewById(R.id.ivGraphicBall))
        _ivBallGoal = WeakReference(view.findViewById(R.id.ivGraphicBallGoal))
        _ivCart = WeakReference(view.findViewById(R.id.ivGraphicCart))
        _ivSimpleImage = WeakReference(view.findViewById(R.id.ivSimpleImage))
        _ivGraphicShadow = WeakReference(view.findViewById(R.id.ivGraphicShadow))
        _tvInfoTitle = WeakReference(view.findViewById(R.id.tvInfoTitle))
        _tvSimpleInfoTitle = WeakReference(view.findViewById(R.id.tvSingleInfoTitle))
        _tvInfoContent = WeakReference(view.findViewById(R.id.tvInfoContent))
        _tvHomeTeamScore = WeakReference(view.findViewById(R.id.tvHomeTeamScore))
        _tvAwayTeamScore = WeakReference(view.findViewById(R.id.tvAwayTeamScore))
        _tvHomeTeamScore2 = WeakReference(view.findViewById(R.id.tvHomeTeamScore2))
        _tvAwayTeamScore2 = WeakReference(view.findViewById(R.id.tvAwayTeamScore2))
        _viewHomeTeamLine = WeakReference(view.findViewById(R.id.viewHomeTeamLine))
        _viewAwayTeamLine = WeakReference(view.findViewById(R.id.viewAwayTeamLine))
        _ivPossessionRight = WeakReference(view.findViewById(R.id.ivPossessionRight))
        _ivPossessionLeft = WeakReference(view.findViewById(R.id.ivPossessionLeft))
        _ivAttackRight = WeakReference(view.findViewById(R.id.ivAttackRight))
        _ivAttackLeft = WeakReference(view.findViewById(R.id.ivAttackLeft))
    }
}
