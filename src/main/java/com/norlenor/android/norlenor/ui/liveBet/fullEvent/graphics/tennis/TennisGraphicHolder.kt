/*
 * Holds weak references to the views of the tennis graphic layout, so graphic events can reach
 * those views without keeping the layout alive. setView must be called first. Until then every
 * getter returns null, and a getter also returns null once its view has been collected. It extends
 * StatisticGraphicHolder and binds that parent's views through findStatisticView before doing its
 * own lookups.
 */
package com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.tennis

import android.view.View
import android.widget.TextView
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.commonGraphicEvents.statisticEvent.StatisticGraphicHolder
import java.lang.ref.WeakReference

class TennisGraphicHolder : StatisticGraphicHolder() {

    /**
     * Each reference stays null until setView runs and may later yield null after its view is
     * garbage-collected.
     */
    private var _ivGraphicBackground       : WeakReference<View>?     = null
    private var _ivBall                    : WeakReference<View>?     = null
    private var _ivGraphicShadow           : WeakReference<View>?     = null
    private var _tvInfoTitle               : WeakReference<TextView>? = null
    private var _tvSimpleInfoTitle         : WeakReference<TextView>? = null
    private var _tvInfoContent             : WeakReference<TextView>? = null
    private var _tvHomeTeamScore           : WeakReference<TextView>? = null
    private var _tvAwayTeamScore           : WeakReference<TextView>? = null
    private var _tvHomeTeamScore2          : WeakReference<TextView>? = null
    private var _tvAwayTeamScore2          : WeakReference<TextView>? = null
    private var _viewHomeTeamLine          : WeakReference<View>?     = null
    private var _viewAwayTeamLine          : WeakReference<View>?     = null


    /**
     * These read through the weak references, so callers must handle null whether the reference is
     * unset or cleared.
     */
    val ivGraphicBackground get() = _ivGraphicBackground?.get()
    val ivBall get() = _ivBall?.get()
    val ivGraphicShadow get() = _ivGraphicShadow?.get()
    val tvInfoTitle get() = _tvInfoTitle?.get()
    val tvSimpleInfoTitle get() = _tvSimpleInfoTitle?.get()
    val tvInfoContent get() = _tvInfoContent?.get()
    val tvHomeTeamScore get() = _tvHomeTeamScore?.get()
    val tvAwayTeamScore get() = _tvAwayTeamScore?.get()
    val tvHomeTeamScore2 get() = _tvHomeTeamScore2?.get()
    val tvAwayTeamScore2 get() = _tvAwayTeamScore2?.get()
    val viewHomeTeamLine get() = _viewHomeTeamLine?.get()
    val viewAwayTeamLine get() = _viewAwayTeamLine?.get()
    
    // Defaults to half the background height, cached once it is non-zero
    var standardTranslate: Int = 0
        get() {
            // Zero doubles as the marker for "not computed". While the background is missing or
            // not yet laid out, with a height of 0, the getter returns 0 and retries on the next
            // read. For example, a 300 px background yields 150 on the first read after layout and
            // keeps 150 even if the height later changes.
            if (field == 0) {
                field = (_ivGraphicBackground?.get()?.height ?: 0) / 2
            }
            return field
        }

    /**
     * Expects the inflated tennis graphic root. For an id absent from that root, findViewById
     * returns null, which leaves that weak reference empty.
     */
    fun setView(view: View) {
        findStatisticView(view)

        _ivGraphicBackground = WeakReference(view.findViewById(R.id.ivGraphicBackground))
        _ivBall = WeakReference(view.findViewById(R.id.ivGraphicBall))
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
    }
}
