/*
 * Keeps weak references to the views of the volleyball live graphic so other code can reach them
 * by name. setView must run first: it lets the inherited statistic holder find its views, then
 * looks up each volleyball view by id. Every getter yields null before setView, when the id is
 * absent from the layout, or once the view has been collected.
 */
package com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.volleyball

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.norlenor.android.norlenor.R.id as ViewIds
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.commonGraphicEvents.statisticEvent.StatisticGraphicHolder
import java.lang.ref.WeakReference

class VolleyballGraphicHolder: StatisticGraphicHolder() {
    /**
     * A WeakReference does not keep its view from being collected, so callers must handle a null
     * from each of these getters.
     */
    private var _ivGraphicBackground: WeakReference<View>? = null
    val ivGraphicBackground get() = _ivGraphicBackground?.get()

    private var _ivBall: WeakReference<View>? = null
    val ivBall get() = _ivBall?.get()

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

    private var _ivSimpleImage: WeakReference<ImageView>? = null
    val ivSimpleImage get() = _ivSimpleImage?.get()

    /**
     * Zero means no offset has been set, so an explicit 0 is never kept and the next read
     * recomputes it.
     */
    private var _standardTranslate: Int = 0
    // Lazily falls back to half the background height while no value is set
    var standardTranslate: Int
    get() {
        // With a background 300 px tall the result is 150; while the background is missing or not
        // yet laid out, its height gives 0, which stays unset and is retried on the next read.
        if (_standardTranslate == 0){
            _standardTranslate = _ivGraphicBackground?.get()?.height?.div(2)?: 0
        }
        return _standardTranslate
    }
    set(value) { _standardTranslate = value }

    /**
     * Calling this again replaces every reference with views from the new root, while any cached
     * standardTranslate is kept.
     */
    fun setView(view: View){
        // Runs the base class lookup first so its statistic views are bound from the same root.
        findStatisticView(view)

        _ivGraphicBackground = WeakReference(view.findViewById(ViewIds.ivGraphicBackground))
        _ivBall = WeakReference(view.findViewById(ViewIds.ivGraphicBall))
        _ivGraphicShadow = WeakReference(view.findViewById(ViewIds.ivGraphicShadow))
        _tvInfoTitle = WeakReference(view.findViewById(ViewIds.tvInfoTitle))
        _tvSimpleInfoTitle = WeakReference(view.findViewById(ViewIds.tvSingleInfoTitle))
        _tvInfoContent = WeakReference(view.findViewById(ViewIds.tvInfoContent))
        _tvHomeTeamScore = WeakReference(view.findViewById(ViewIds.tvHomeTeamScore))
        _tvAwayTeamScore = WeakReference(view.findViewById(ViewIds.tvAwayTeamScore))
        _tvHomeTeamScore2 = WeakReference(view.findViewById(ViewIds.tvHomeTeamScore2))
        _tvAwayTeamScore2 = WeakReference(view.findViewById(ViewIds.tvAwayTeamScore2))
        _viewHomeTeamLine = WeakReference(view.findViewById(ViewIds.viewHomeTeamLine))
        _viewAwayTeamLine = WeakReference(view.findViewById(ViewIds.viewAwayTeamLine))
        _ivSimpleImage = WeakReference(view.findViewById(ViewIds.ivSimpleImage))
    }
}
