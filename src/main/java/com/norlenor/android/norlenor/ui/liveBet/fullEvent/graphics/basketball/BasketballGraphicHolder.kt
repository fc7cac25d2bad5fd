/*
 * Binds a basketball graphic layout's views and hands them out through nullable getters. After the
 * parent holder binds its statistic views, setView looks up each basketball view by id once and
 * keeps it only as a WeakReference, so the holder never keeps a view alive. Each getter
 * dereferences its reference on every call. It returns null until setView has run, when the id is
 * missing from the layout, or when the view has been collected. Graphic events such as
 * FaceOffGraphicEvent read these getters to position and animate views, and read standardTranslate
 * as a distance derived from the background's height.
 */
package com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.basketball

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.commonGraphicEvents.statisticEvent.StatisticGraphicHolder
import java.lang.ref.WeakReference

class BasketballGraphicHolder : StatisticGraphicHolder() {

    /**
     * Each reference field stays null until setView runs. Calling setView again replaces every
     * reference with one from the new root.
     */
    private var _ivGraphicBackground: WeakReference<View?>? = null
    private var _ivBall: WeakReference<View?>? = null
    private var _ivCart: WeakReference<View?>? = null
    private var _ivSimpleImage: WeakReference<ImageView?>? = null
    private var _ivGraphicShadow: WeakReference<View?>? = null
    private var _ivGraphicWallLeft: WeakReference<View?>? = null
    private var _ivGraphicWallRight: WeakReference<View?>? = null

    private var _tvInfoTitle: WeakReference<TextView?>? = null
    private var _tvSimpleInfoTitle: WeakReference<TextView?>? = null
    private var _tvInfoContent: WeakReference<TextView?>? = null
    private var _tvHomeTeamScore: WeakReference<TextView?>? = null
    private var _tvAwayTeamScore: WeakReference<TextView?>? = null
    private var _tvHomeTeamScore2: WeakReference<TextView?>? = null
    private var _tvAwayTeamScore2: WeakReference<TextView?>? = null

    private var _viewHomeTeamLine: WeakReference<View?>? = null
    private var _viewAwayTeamLine: WeakReference<View?>? = null

    private var _ivPossessionRight: WeakReference<View?>? = null
    private var _ivPossessionLeft: WeakReference<View?>? = null

    /**
     * Call this before reading any getter. findViewById yields null for an id absent from the
     * given root, so that reference then wraps null rather than failing.
     */
    fun setView(view: View) {
        // The parent's lookup runs first, on the same root view.
        findStatisticView(view)
        _ivGraphicBackground = WeakReference(view.findViewById(R.id.ivGraphicBackground))
        _ivBall = WeakReference(view.findViewById(R.id.ivGraphicBall))
        _ivCart = WeakReference(view.findViewById(R.id.ivGraphicCart))
        _ivSimpleImage = WeakReference(view.findViewById(R.id.ivSimpleImage))
        _ivGraphicShadow = WeakReference(view.findViewById(R.id.ivGraphicShadow))
        _ivGraphicWallLeft = WeakReference(view.findViewById(R.id.ivGraphicWallLeft))
        _ivGraphicWallRight = WeakReference(view.findViewById(R.id.ivGraphicWallRight))

        _tvInfoTitle = WeakReference(view.findViewById(R.id.tvInfoTitle))
        // The field named tvSimpleInfoTitle is bound to the tvSingleInfoTitle id.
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
    }

    /**
     * Each getter reads through the weak reference on every access, so two reads can differ if the
     * view is collected between them.
     */
    val ivGraphicBackground: View? get() = _ivGraphicBackground?.get()

    val ivBall: View? get() = _ivBall?.get()

    val ivCart: View? get() = _ivCart?.get()

    val ivSimpleImage: ImageView? get() = _ivSimpleImage?.get()

    val ivGraphicShadow: View? get() = _ivGraphicShadow?.get()

    val ivGraphicWallLeft: View? get() = _ivGraphicWallLeft?.get()

    val ivGraphicWallRight: View? get() = _ivGraphicWallRight?.get()

    val tvInfoTitle: TextView? get() = _tvInfoTitle?.get()

    val tvSimpleInfoTitle: TextView? get() = _tvSimpleInfoTitle?.get()

    val tvInfoContent: TextView? get() = _tvInfoContent?.get()

    val tvHomeTeamScore: TextView? get() = _tvHomeTeamScore?.get()

    val tvAwayTeamScore: TextView? get() = _tvAwayTeamScore?.get()

    val tvHomeTeamScore2: TextView? get() = _tvHomeTeamScore2?.get()

    val tvAwayTeamScore2: TextView? get() = _tvAwayTeamScore2?.get()

    val viewHomeTeamLine: View? get() = _viewHomeTeamLine?.get()
    val viewAwayTeamLine: View? get() = _viewAwayTeamLine?.get()

    val ivPossessionRight: View? get() = _ivPossessionRight?.get()
    val ivPossessionLeft: View? get() = _ivPossessionLeft?.get()

    // Lazily computed as a quarter of the background height once it is known
    var standardTranslate: Int = 0
        get() {
            // Zero doubles as the "not yet computed" marker. While the background is absent or not
            // yet laid out, the height is 0, nothing is cached, and the next read tries again. For
            // example, a height of 400 caches 100, but heights 1 to 3 also give 0 and are
            // recomputed on every read. Assigning a nonzero value makes the getter return it
            // unchanged.
            if (field == 0) {
                field = (ivGraphicBackground?.height ?: 0) / 4
            }
            return field
        }

}
