/*
 * Caches weak references to the football graphic's child views, so event animations can reach them
 * through nullable getters without keeping the layout alive. setView must run first. It calls the
 * inherited findStatisticView, then looks up each view by id and replaces every reference, so
 * calling it again with a new layout rebinds all getters. Until then, or once a view is collected
 * or its id is absent from the layout, the matching getter returns null, which is why callers use
 * safe calls throughout. standardTranslate derives a distance from the background's height and
 * keeps it once it is non-zero.
 */
package com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.football

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.norlenor.android.norlenor.R.id
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.commonGraphicEvents.statisticEvent.StatisticGraphicHolder
import java.lang.ref.WeakReference

class FootballGraphicHolder : StatisticGraphicHolder() {

    /**
     * Each private WeakReference pairs with a public getter that dereferences it on every read, so
     * a getter can turn from a view into null between reads, but it can only point at a view again
     * after another setView call.
     */
    private var _ivGraphicBackground: WeakReference<View>? = null
    val ivGraphicBackground: View? get() = _ivGraphicBackground?.get()

    private var _ivBall: WeakReference<View>? = null
    val ivBall: View? get() = _ivBall?.get()

    private var _ivCart: WeakReference<View>? = null
    val ivCart: View? get() = _ivCart?.get()

    private var _ivSimpleImage: WeakReference<ImageView>? = null
    val ivSimpleImage: ImageView? get() = _ivSimpleImage?.get()

    private var _ivGraphicShadow: WeakReference<View>? = null
    val ivGraphicShadow: View? get() = _ivGraphicShadow?.get()

    private var _ivGraphicWallLeft: WeakReference<View>? = null
    val ivGraphicWallLeft: View? get() = _ivGraphicWallLeft?.get()

    private var _ivGraphicWallRight: WeakReference<View>? = null
    val ivGraphicWallRight: View? get() = _ivGraphicWallRight?.get()

    private var _tvInfoTitle: WeakReference<TextView>? = null
    val tvInfoTitle: TextView? get() = _tvInfoTitle?.get()

    private var _tvSimpleInfoTitle: WeakReference<TextView>? = null
    val tvSimpleInfoTitle: TextView? get() = _tvSimpleInfoTitle?.get()

    private var _tvInfoContent: WeakReference<TextView>? = null
    val tvInfoContent: TextView? get() = _tvInfoContent?.get()

    private var _tvHomeTeamScore: WeakReference<TextView>? = null
    val tvHomeTeamScore: TextView? get() = _tvHomeTeamScore?.get()

    private var _tvAwayTeamScore: WeakReference<TextView>? = null
    val tvAwayTeamScore: TextView? get() = _tvAwayTeamScore?.get()

    private var _tvHomeTeamScore2: WeakReference<TextView>? = null
    val tvHomeTeamScore2: TextView? get() = _tvHomeTeamScore2?.get()

    private var _tvAwayTeamScore2: WeakReference<TextView>? = null
    val tvAwayTeamScore2: TextView? get() = _tvAwayTeamScore2?.get()

    private var _viewHomeTeamLine: WeakReference<View>? = null
    val viewHomeTeamLine: View? get() = _viewHomeTeamLine?.get()

    private var _viewAwayTeamLine: WeakReference<View>? = null
    val viewAwayTeamLine: View? get() = _viewAwayTeamLine?.get()

    private var _ivPossessionRight: WeakReference<View>? = null
    val ivPossessionRight: View? get() = _ivPossessionRight?.get()

    private var _ivPossessionLeft: WeakReference<View>? = null
    val ivPossessionLeft: View? get() = _ivPossessionLeft?.get()

    private var _ivAttackRight: WeakReference<View>? = null
    val ivAttackRight: View? get() = _ivAttackRight?.get()

    private var _ivAttackLeft: WeakReference<View>? = null
    val ivAttackLeft: View? get() = _ivAttackLeft?.get()

    private var _ivDangerousAttackRight: WeakReference<View>? = null
    val ivDangerousAttackRight: View? get() = _ivDangerousAttackRight?.get()

    private var _ivDangerousAttackLeft: WeakReference<View>? = null
    val ivDangerousAttackLeft: View? get() = _ivDangerousAttackLeft?.get()

    private var _ivGraphicGate: WeakReference<View>? = null
    val ivGraphicGate: View? get() = _ivGraphicGate?.get()

    // Lazily falls back to a quarter of the background height while unset
    var standardTranslate = 0
        get() {
            // Zero doubles as the not-yet-computed marker. With a 400 px background, the first
            // read stores 100 and later reads return that. While the background is unbound, not
            // yet measured (height 0) or shorter than 4 px, the result is 0 and the next read
            // tries again.
            if (field == 0) {
                field = (_ivGraphicBackground?.get()?.height ?: 0) / 4
            }
            return field
        }

    /**
     * Binds every reference from the given root; findViewById returns null for an id the layout
     * lacks, which leaves that getter null instead of failing here.
     */
    fun setView(view: View) {
        findStatisticView(view)
        _ivGraphicBackground = WeakReference(view.findViewById(id.ivGraphicBackground))
        // The getter names differ from the layout ids here: ivBall is bound to ivGraphicBall and
        // ivCart to ivGraphicCart, so search by id when tracing the layout.
        _ivBall = WeakReference(view.findViewById(id.ivGraphicBall))
        _ivCart = WeakReference(view.findViewById(id.ivGraphicCart))
        _ivSimpleImage = WeakReference(view.findViewById(id.ivSimpleImage))
        _ivGraphicShadow = WeakReference(view.findViewById(id.ivGraphicShadow))
        _ivGraphicWallLeft = WeakReference(view.findViewById(id.ivGraphicWallLeft))
        _ivGraphicWallRight = WeakReference(view.findViewById(id.ivGraphicWallRight))
        _tvInfoTitle = WeakReference(view.findViewById(id.tvInfoTitle))
        // Likewise tvSimpleInfoTitle is bound to the tvSingleInfoTitle id, not to an id of the
        // same name.
        _tvSimpleInfoTitle = WeakReference(view.findViewById(id.tvSingleInfoTitle))
        _tvInfoContent = WeakReference(view.findViewById(id.tvInfoContent))
        _tvHomeTeamScore = WeakReference(view.findViewById(id.tvHomeTeamScore))
        _tvAwayTeamScore = WeakReference(view.findViewById(id.tvAwayTeamScore))
        _tvHomeTeamScore2 = WeakReference(view.findViewById(id.tvHomeTeamScore2))
        _tvAwayTeamScore2 = WeakReference(view.findViewById(id.tvAwayTeamScore2))
        _viewHomeTeamLine = WeakReference(view.findViewById(id.viewHomeTeamLine))
        _viewAwayTeamLine = WeakReference(view.findViewById(id.viewAwayTeamLine))
        _ivPossessionRight = WeakReference(view.findViewById(id.ivPossessionRight))
        _ivPossessionLeft = WeakReference(view.findViewById(id.ivPossessionLeft))
        _ivGraphicGate = WeakReference(view.findViewById(id.ivGraphicGate))
        _ivAttackRight = WeakReference(view.findViewById(id.ivAttackRight))
        _ivAttackLeft = WeakReference(view.findViewById(id.ivAttackLeft))
        _ivDangerousAttackRight = WeakReference(view.findViewById(id.ivDangerousAttackRight))
        _ivDangerousAttackLeft = WeakReference(view.findViewById(id.ivDangerousAttackLeft))
    }
}
